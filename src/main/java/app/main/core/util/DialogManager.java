/*
 * Plays the platform's built-in key sound effects through the system AudioManager. Every factory
 * name makes a new instance that looks up the audio service from the given context, so nothing is
 * cached between calls.
 */
package app.main.core.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Sound feedback for taps and rewards. The accessor and click names the callers use are the same
 * calls.
 */
public class DialogManager {
    private final AudioManager audio;

    private DialogManager(Context context) {
        audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static DialogManager get(Context context) {
        return new DialogManager(context);
    }

    public static DialogManager from(Context context) {
        return get(context);
    }

    public static DialogManager with(Context context) {
        return get(context);
    }

    public static DialogManager getInstance(Context context) {
        return get(context);
    }

    public void playClick() {
        audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    /**
     * dismiss and onViewClick only play the click sound; neither closes anything.
     */
    public void dismiss() {
        playClick();
    }

    public void onViewClick() {
        playClick();
    }

    /**
     * Reward and coin use the return-key and standard keypress effects.
     */
    public void playReward() {
        audio.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
    }

    public void playCoin() {
        audio.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
    }
}
