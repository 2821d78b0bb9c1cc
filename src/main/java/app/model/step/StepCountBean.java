/*
 * Packs six opened flags into one int so the day's state can be stored as a number and restored
 * with setValue; describe renders it as readable text.
 */
package app.model.step;

/**
 * Which of the day's six step red packets are opened: slot n (1 to 6) is bit n - 1 of the stored
 * value.
 */
public class StepCountBean {
    private int value;

    public void setValue(int value) {
        this.value = value;
    }

    public int toValue() {
        return value;
    }

    public boolean isOpened(int slot) {
        // Slot 3 tests mask 4, so a value of 5 (binary 101) has slots 1 and 3 opened and the rest
        // closed.
        return (value & (1 << (slot - 1))) != 0;
    }

    public void setOpened(int slot, boolean opened) {
        if (opened) {
            value |= 1 << (slot - 1);
        } else {
            // Clearing ANDs with the inverted mask, so the other slots' bits stay as they were.
            value &= ~(1 << (slot - 1));
        }
    }

    public String describe() {
        StringBuilder text = new StringBuilder();
        for (int slot = 1; slot <= 6; slot++) {
            text.append(slot).append(isOpened(slot) ? ":opened " : ":closed ");
        }
        // trim drops the space left after the sixth slot.
        return text.toString().trim();
    }
}
