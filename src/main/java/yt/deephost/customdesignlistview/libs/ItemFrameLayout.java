/*
 * Describes a frame container in a custom list item and builds a new FrameLayout, with its
 * children's views inside, on each getView call. Margins, padding, corner radius and stroke width
 * are converted from dp, the owner applies gravity to the params, and a rounded, stroked
 * background is filled with a colour parsed from a hex or decimal string. Clickable frames report
 * their list and item indexes to the owner through ItemFrameClickListener.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class ItemFrameLayout extends AndroidViewComponent {

    CustomDesignListView owner;
    int listIndex;
    int itemIndex;
    // Properties
    private int width, height;
    private YailList marginsYail, paddingYail;
    private DensityHelper converter;
    private int[] margins, padding;
    private String gravity, backgroundColor;
    /**
     * strokeColor is already an int colour, unlike backgroundColor, which is parsed from text each
     * time the view is built.
     */
    private int cornerRadius, strokeWidth, strokeColor;
    private List children;
    private boolean clickable;

    public ItemFrameLayout(CustomDesignListView Owner, ComponentContainer container, int Width, int Height, YailList marginsYail, DensityHelper converter,
            int[] margins, YailList paddingYail, int[] padding, String gravity, int cornerRadius, int strokeWidth, int strokeColor,
            String backgroundColor, List children, boolean clickable, int listIndex, int itemIndex) {
        super(container);
        owner = Owner;
        width = Width;
        height = Height;
        this.marginsYail = marginsYail;
        this.converter = converter;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.gravity = gravity;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.backgroundColor = backgroundColor;
        this.children = children;
        this.clickable = clickable;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        FrameLayout view = new FrameLayout(owner.context);

        // Width and height go in unconverted, so they are pixels or layout constants.
        LayoutParams params = new LayoutParams(width, height);
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        // The owner receives the params together with the gravity string before the params are
        // attached to the view below.
        owner.Gravity_FrameLayout(params, gravity);

        // The drawable gets its corners and stroke first, but it only becomes the background if
        // the colour parses.
        GradientDrawable stroke = new GradientDrawable();
        stroke.setCornerRadius(converter.dpToPx(cornerRadius));
        stroke.setStroke(converter.dpToPx(strokeWidth), strokeColor);

        view.setLayoutParams(params);
        // A value containing "#" goes to Color.parseColor. A malformed hex string, like a value
        // that is no integer, falls back to transparent.
        try {
            if (backgroundColor.contains("#")) {
                stroke.setColor(Color.parseColor(backgroundColor));
                view.setBackground(stroke);
            } else {
                stroke.setColor(Integer.parseInt(backgroundColor));
                view.setBackground(stroke);
            }
        } catch (IllegalArgumentException e) {
            // On a bad colour the drawable is dropped, so the frame also loses its rounded corners
            // and stroke.
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        
        // Children are added in list order, and FrameLayout draws later ones over earlier ones;
        // each entry has to be an AndroidViewComponent or the cast fails.
        if (!children.isEmpty()) {
            for (int i = 1; i <= children.size(); i++) {
                AndroidViewComponent child = (AndroidViewComponent) children.get(i);
                view.addView(child.getView());
            }
        }

        // A frame without clickable gets no listener and reports no taps.
        if (clickable) {
            view.setOnClickListener(new ItemFrameClickListener(this));
        }

        return view;
    }
}
