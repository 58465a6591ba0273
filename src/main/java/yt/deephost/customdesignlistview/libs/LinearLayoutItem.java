/*
 * Holds size, weight and background colour for a plain LinearLayout and builds a new, empty one
 * from them on each getView call.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class LinearLayoutItem extends AndroidViewComponent {

    private CustomDesignListView owner;
    // Properties
    private int width, height;
    private float weight;
    private int backgroundColor;

    /*
     * Component that creates a LinearLayout with the given size, weight and
     * background colour.
     */
    public LinearLayoutItem(CustomDesignListView Owner, ComponentContainer container, int Width, int Height, float Weight, int BackgroundColor) {
        super(container);
        owner = Owner;
        width = Width;
        height = Height;
        weight = Weight;
        backgroundColor = BackgroundColor;
    }

    @Override
    public View getView() {
        LinearLayout view = new LinearLayout(owner.context);
        // Width and height are used unconverted, unlike the dp margins of the other item types, so
        // they are pixels or layout constants; weight shares out spare space when the parent is a
        // LinearLayout.
        LayoutParams params = new LayoutParams(width, height, weight);
        view.setLayoutParams(params);
        // The background colour is an int applied directly, with no string parsing or fallback.
        view.setBackgroundColor(backgroundColor);
        return view;
    }
}
