/*
 * Holds one sign-in outcome fixed at construction; getResult and isSigned both read that same
 * flag.
 */
package app.common.base.event;

/**
 * A sign-in was made (signed) or failed.
 */
public class SignResultEvent {
    private final boolean signed;

    public SignResultEvent(boolean signed) {
        this.signed = signed;
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean getResult() {
        return isSigned();
    }
}
