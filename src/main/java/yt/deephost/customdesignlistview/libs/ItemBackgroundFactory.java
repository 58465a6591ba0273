/*
 * Builds item backgrounds from two stored colours. Each createBackground call returns a new
 * drawable.
 */
package yt.deephost.customdesignlistview.libs;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Makes item backgrounds: the highlight colour rippling over the background colour.
 */
public final class ItemBackgroundFactory {

    private int backgroundColor, highlightColor;

    public ItemBackgroundFactory(int backgroundColor, int highlightColor) {
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public Drawable createBackground() {
        // A new drawable is made on every call because one drawable's bounds and pressed state can
        // serve only one view.
        return new RippleDrawable(ColorStateList.valueOf(highlightColor), new ColorDrawable(backgroundColor), null);
    }
}
