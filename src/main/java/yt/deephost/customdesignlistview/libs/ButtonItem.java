/*
 * Describes one button inside a custom list item and builds it on request: the constructor only
 * stores the settings, and getView creates a new Button on each call. Margins and padding are
 * converted from dp to pixels through the shared DensityHelper, while width and height go to the
 * layout params unchanged. The background is a rounded GradientDrawable whose fill and stroke
 * colours come from strings, with a white fallback. Clicks go back to the owning
 * CustomDesignListView through ButtonClickListener, which reads the owner, itemIndex and tag
 * fields directly.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class ButtonItem extends AndroidViewComponent {

    /**
     * Package-visible so ButtonClickListener can read owner, itemIndex and tag when a click
     * arrives.
     */
    CustomDesignListView owner;
    int itemIndex;
    int tag;
    // Properties
    private int width, height;
    private float weight;
    private YailList marginsYail;
    private DensityHelper converter;
    /**
     * Margin values in dp, in left, top, right, bottom order; they are used only when marginsYail
     * has exactly four entries.
     */
    private int[] margins;
    private YailList paddingYail;
    private int[] padding;
    private String text;
    private int textSize;
    private String startColor, endColor;
    private int cornerRadius, strokeWidth, textColor;
    private String fontName, fontStyle;

    public ButtonItem(CustomDesignListView Owner, ComponentContainer container, int width, int height, float weight, YailList marginsYail, DensityHelper dp,
            int[] margins, YailList paddingYail, int[] padding, String text, int textSize, int tag, String startColor,
            String endColor, int cornerRadius, int strokeWidth, int textColor, String fontName, String fontStyle, int itemIndex) {
        super(container);
        owner = Owner;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.marginsYail = marginsYail;
        this.converter = dp;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.text = text;
        this.textSize = textSize;
        this.tag = tag;
        this.startColor = startColor;
        this.endColor = endColor;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.textColor = textColor;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        Button view = new Button(owner.context);

        // Width and height are passed as they are, so they are pixel sizes or layout constants;
        // weight shares out spare space when the parent is a LinearLayout.
        LayoutParams params = new LayoutParams(width, height, weight);
        // Only the Yail list's size is checked before margins is indexed 0 to 3, so the array has
        // to hold four values whenever the list does; any other list length leaves the margins at
        // zero.
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            // Padding is set on the Button itself, replacing its default padding, and only for a
            // four-entry padding list.
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);

        view.setAllCaps(false);
        view.setText(text);
        // A plain number here is taken in scaled pixels, so 14 gives 14sp.
        view.setTextSize(textSize);
        // The view tag holds the tag as a string; ButtonClickListener reports the int field
        // instead.
        view.setTag(String.valueOf(tag));

        GradientDrawable gradient;
        // The hex path is used only when both colours contain "#". If just one does, both colours
        // go through Integer.parseInt, so a hex value throws there and the white fallback is used,
        // as it is for a malformed hex code such as "#FFF".
        try {
            if (startColor.contains("#") && endColor.contains("#")) {
                // Both gradient stops use startColor, so the fill is solid and endColor only
                // colours the stroke; for example "#FF0000" and "#000000" give a red button with a
                // black border strokeWidth dp wide.
                gradient = new GradientDrawable(Orientation.BOTTOM_TOP, new int[]{Color.parseColor(startColor), Color.parseColor(startColor)});
                gradient.setCornerRadius(converter.dpToPx(cornerRadius));
                gradient.setStroke(converter.dpToPx(strokeWidth), Color.parseColor(endColor));
                view.setBackground(gradient);
            } else {
                // Strings without "#" are read as signed decimal ARGB ints, for example -16777216
                // for opaque black.
                gradient = new GradientDrawable(Orientation.BOTTOM_TOP, new int[]{Integer.parseInt(startColor), Integer.parseInt(startColor)});
                gradient.setCornerRadius(converter.dpToPx(cornerRadius));
                gradient.setStroke(converter.dpToPx(strokeWidth), Integer.parseInt(endColor));
                view.setBackground(gradient);
            }
        } catch (IllegalArgumentException e) {
            // Fallback keeps the same corner radius and stroke width but uses a white fill with a
            // light gray border.
            gradient = new GradientDrawable(Orientation.BOTTOM_TOP, new int[]{Color.WHITE, Color.WHITE});
            gradient.setCornerRadius(converter.dpToPx(cornerRadius));
            gradient.setStroke(converter.dpToPx(strokeWidth), Color.LTGRAY);
            view.setBackground(gradient);
        }

        view.setTextColor(textColor);

        // Styles are matched by substring in the order NORMAL, BOLD, ITALIC, so a style string
        // containing several takes the first match, and one containing none leaves the Button's
        // own typeface.
        if (fontName.contains(owner.DEFAULT())) {
            if (fontStyle.contains(owner.NORMAL())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            } else if (fontStyle.contains(owner.BOLD())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else if (fontStyle.contains(owner.ITALIC())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
            }
        } else {
            // Any other font name is loaded through the owner's assetLoader and then combined with
            // the matched style.
            Typeface font = owner.assetLoader.getTypeface(fontName);
            if (fontStyle.contains(owner.NORMAL())) {
                view.setTypeface(font, Typeface.NORMAL);
            } else if (fontStyle.contains(owner.BOLD())) {
                view.setTypeface(font, Typeface.BOLD);
            } else if (fontStyle.contains(owner.ITALIC())) {
                view.setTypeface(font, Typeface.ITALIC);
            }
        }

        // Each built view gets its own listener, bound to this component and so to its itemIndex
        // and tag.
        view.setOnClickListener(new ButtonClickListener(this));

        return view;
    }
}
