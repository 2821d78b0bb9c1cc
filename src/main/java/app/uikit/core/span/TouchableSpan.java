/*
 * The four colour attributes are resolved against the text view's theme once, at construction.
 * Each time the span is drawn, it picks the text and background colours from the pressed flag.
 * Subclasses supply onSpanClick, a touch handler calls setPressed, and the text must be redrawn
 * for the new colours to show.
 */
package app.uikit.core.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.uikit.core.util.SkinHelper;

/**
 * A tappable span drawn in the skin's colours, pressed colours while a finger is on it.
 */
public abstract class TouchableSpan extends ClickableSpan {
    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBgColor;
    private final int pressedBgColor;
    private boolean pressed;

    public TouchableSpan(TextView textView, int normalTextColorAttr, int pressedTextColorAttr,
                         int normalBgColorAttr, int pressedBgColorAttr) {
        Context context = textView.getContext();
        // The colours are fixed here, so a later theme change on the view isn't picked up by a
        // span that already exists.
        normalTextColor = SkinHelper.getAttrColor(context, normalTextColorAttr);
        pressedTextColor = SkinHelper.getAttrColor(context, pressedTextColorAttr);
        normalBgColor = SkinHelper.getAttrColor(context, normalBgColorAttr);
        pressedBgColor = SkinHelper.getAttrColor(context, pressedBgColorAttr);
    }

    public abstract void onSpanClick(View widget);

    public void setPressed(boolean pressed) {
        // Only stores the flag; it takes effect at the next updateDrawState.
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBgColor : normalBgColor;
        // Turns off the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
