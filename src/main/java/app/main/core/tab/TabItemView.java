/*
 * Builds a bottom-bar tab as a vertical column of an image view, a glyph text view and a title,
 * keeping only one of the first two visible. init makes an image tab with a normal and a selected
 * drawable, setup a glyph tab. Both end with setChecked(false), and the tab strip's setChecked
 * switches between grey and the selected colour.
 */
package app.main.core.tab;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.core.util.helper.DensityUtils;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: an icon (or an icon-font glyph) over a title, in the selected look when checked.
 */
public class TabItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView glyph;
    private final TextView title;
    private int iconRes;
    private int selectedIconRes;
    /**
     * Selected colour for the title and glyph; init with isYellow replaces it.
     */
    private int selectedColor = Color.rgb(0xFF, 0x5A, 0x36);

    public TabItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        glyph = new TextView(context);
        glyph.setGravity(Gravity.CENTER);
        glyph.setTextSize(20);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(12);
        // The icon is 24 dp square, converted to pixels for this screen; the text sizes set above
        // are in sp.
        column.addView(icon, new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24)));
        column.addView(glyph);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An image tab; a yellow one is drawn in yellow when selected.
     */
    public void init(int iconRes, int selectedIconRes, String title, boolean isYellow) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title.setText(title);
        glyph.setVisibility(GONE);
        if (isYellow) {
            selectedColor = Color.rgb(0xF5, 0xB8, 0x00);
        }
        // Runs after the drawables are stored, so the unselected icon is drawn at once.
        setChecked(false);
    }

    /**
     * A glyph tab: the icon-font glyph text and the title.
     */
    public void setup(int glyphRes, String title) {
        glyph.setText(glyphRes);
        this.title.setText(title);
        icon.setVisibility(GONE);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        int color = checked ? selectedColor : Color.rgb(0x99, 0x99, 0x99);
        title.setTextColor(color);
        glyph.setTextColor(color);
        // Glyph tabs never set iconRes, so it stays 0 and their hidden image view is left alone.
        if (iconRes != 0) {
            icon.setImageResource(checked ? selectedIconRes : iconRes);
        }
    }
}
