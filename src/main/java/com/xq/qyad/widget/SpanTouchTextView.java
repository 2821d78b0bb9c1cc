/*
 * Handles span taps itself. On down it remembers the TouchableSpan under the finger and marks it
 * pressed while the gesture moves. It clicks the span when the finger lifts over that same span,
 * and clears it on up or cancel.
 */
package com.xq.qyad.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.uikit.core.span.TouchableSpan;

/**
 * A TextView whose TouchableSpans take taps once initSpanTouch is called. With
 * setNeedForceEventToParent(true), a touch outside every span goes on to the parent.
 */
public class SpanTouchTextView extends AppCompatTextView {
    private boolean spanTouch;
    private boolean needForceEventToParent;
    private TouchableSpan pressedSpan;

    public SpanTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initSpanTouch() {
        spanTouch = true;
        // A transparent highlight hides the default tap highlight, leaving only the span's own
        // pressed look.
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setNeedForceEventToParent(boolean need) {
        needForceEventToParent = need;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!spanTouch || !(getText() instanceof Spanned)) {
            return super.onTouchEvent(event);
        }
        TouchableSpan span = spanAt(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only a down chooses the span, and a down outside every span sets null. Later events
            // of the gesture follow that choice even if the finger leaves the span.
            pressedSpan = span;
        }
        boolean handled = pressedSpan != null;
        if (pressedSpan != null) {
            // Pressed stays on for down and move, and goes off for up, cancel and any other
            // action.
            pressedSpan.setPressed(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE);
            // Lifting over another span or over plain text releases the span without a click.
            if (action == MotionEvent.ACTION_UP && pressedSpan == span) {
                span.onClick(this);
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                pressedSpan = null;
            }
            invalidate();
        }
        // handled is read before pressedSpan is cleared, so the final up is still consumed. A
        // gesture on a span never reaches super.onTouchEvent; with forcing set, a gesture off
        // every span returns false so the parent gets it.
        return handled || (!needForceEventToParent && super.onTouchEvent(event));
    }

    private TouchableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Moves the touch into layout coordinates by removing padding and adding scroll.
        // getOffsetForHorizontal returns the nearest offset, so a tap past a line's end maps to
        // that end.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        TouchableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, TouchableSpan.class);
        // Where spans overlap, the first one getSpans returns wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
