// Stand-in for the pager-bottom-tab-strip library (me.majiajie, not served by the registry here):
// the members the app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A tab of the strip; it draws itself checked or not.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public abstract void setChecked(boolean checked);
}
