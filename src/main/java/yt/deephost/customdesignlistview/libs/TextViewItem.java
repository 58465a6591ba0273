/*
 * Describes a text view in a custom list item and builds a new TextView on each getView call. The
 * text can be plain or HTML and is cut to maxLines with a trailing ellipsis. Its size, a colour
 * parsed from a hex or decimal string, a default or asset font with a style, and gravity set
 * through the owner are applied in turn. Margins and padding are converted from dp when their Yail
 * lists have four entries, and clickable views report their list and item indexes through
 * TextViewClickListener.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils.TruncateAt;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.YailList;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class TextViewItem extends AndroidViewComponent {

    /**
     * Package-visible so TextViewClickListener can read the owner and both indexes.
     */
    CustomDesignListView owner;
    int listIndex;
    int itemIndex;
    // Properties
    private int maxLines, width, height;
    private float weight;
    private YailList marginsYail;
    private DensityHelper converter;
    private int[] margins;
    private YailList paddingYail;
    private int[] padding;
    private boolean html;
    private String text;
    private int textSize;
    private String textColor, fontName, fontStyle, gravity;
    private boolean clickable;

    /*
     * Component that creates a TextView with the given text, font, colour and
     * layout settings.
     */
    public TextViewItem(CustomDesignListView Owner, ComponentContainer container, int maxLines, int width, int height, float weight, YailList marginsYail,
            DensityHelper converter, int[] margins, YailList paddingYail, int[] padding, boolean html, String text, int textSize,
            String textColor, String fontName, String fontStyle, String gravity, boolean clickable, int listIndex, int itemIndex) {
        super(container);

        owner = Owner;
        this.maxLines = maxLines;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.marginsYail = marginsYail;
        this.converter = converter;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.html = html;
        this.text = text;
        this.textSize = textSize;
        this.textColor = textColor;
        this.fontName = fontName;
        this.fontStyle = fontStyle;
        this.gravity = gravity;
        this.clickable = clickable;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        TextView view = new TextView(owner.context);

        // With END ellipsizing, text longer than maxLines lines is cut; for example maxLines 2
        // shows two lines, the second ending in an ellipsis.
        view.setEllipsize(TruncateAt.END);
        view.setMaxLines(maxLines);

        // Width and height are passed unconverted; weight applies only when the parent is a
        // LinearLayout.
        LayoutParams params = new LayoutParams(width, height, weight);
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);

        if (html) {
            // HTML text goes through the App Inventor helper, which renders the markup as styled
            // text instead of showing the tags.
            TextViewUtil.setTextHTML(view, text);
        } else {
            view.setText(text);
        }

        // A plain number here is taken in scaled pixels, so 16 gives 16sp.
        view.setTextSize(textSize);

        // A text colour that fails the hex or integer parse falls back to gray.
        try {
            // Hex strings such as "#FF336699" go to Color.parseColor, and any other string must be
            // a decimal ARGB int; a short hex code such as "#FFF" is rejected by parseColor and
            // also ends in gray.
            if (textColor.contains("#")) {
                view.setTextColor(Color.parseColor(textColor));
            } else {
                view.setTextColor(Integer.parseInt(textColor));
            }
        } catch (IllegalArgumentException e) {
            view.setTextColor(Color.GRAY);
        }

        // Styles are matched by substring in the order NORMAL, BOLD, ITALIC; a style string
        // matching none keeps the TextView's current typeface.
        if (fontName.contains(owner.DEFAULT())) {
            if (fontStyle.contains(owner.NORMAL())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            } else if (fontStyle.contains(owner.BOLD())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else if (fontStyle.contains(owner.ITALIC())) {
                view.setTypeface(Typeface.DEFAULT, Typeface.ITALIC);
            }
        } else {
            // For any name other than the default, the typeface comes from the app's assets.
            Typeface font = owner.assetLoader.getTypeface(fontName);
            if (fontStyle.contains(owner.NORMAL())) {
                view.setTypeface(font, Typeface.NORMAL);
            } else if (fontStyle.contains(owner.BOLD())) {
                view.setTypeface(font, Typeface.BOLD);
            } else if (fontStyle.contains(owner.ITALIC())) {
                view.setTypeface(font, Typeface.ITALIC);
            }
        }

        owner.Gravity_Text(view, gravity);

        // Only clickable views get a listener; the others report no taps.
        if (clickable) {
            view.setOnClickListener(new TextViewClickListener(this));
        }

        return view;
    }
}
