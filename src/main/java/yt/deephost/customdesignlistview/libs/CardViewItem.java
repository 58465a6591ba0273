/*
 * Describes a card container in a custom list item and builds a new CardView, with its child
 * components' views inside, each time getView runs. Elevation, corner radius, margins and padding
 * are converted from dp to pixels, and the background colour is parsed from a hex or decimal
 * string. When clickable is set, taps reach the owning list view through CardViewClickListener,
 * which reads the package-visible owner and index fields.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import androidx.cardview.widget.CardView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class CardViewItem extends AndroidViewComponent {

    CustomDesignListView owner;
    int listIndex;
    int itemIndex;
    // Properties
    private DensityHelper converter;
    private int elevation, cornerRadius;
    private int cardWidth, cardHeight;
    private YailList marginsYail;
    private int[] margins;
    private YailList paddingYail;
    private int[] padding;
    private String backgroundColor;
    /**
     * Child components; each entry is cast to AndroidViewComponent when the card is built.
     */
    private List children;
    private boolean clickable;

    public CardViewItem(CustomDesignListView Owner, ComponentContainer container, DensityHelper converter, int elevation, int cornerRadius,
            int cardWidth, int cardHeight, YailList marginsYail, int[] margins, YailList paddingYail, int[] padding,
            String backgroundColor, List children, boolean clickable, int listIndex, int itemIndex) {
        super(container);
        owner = Owner;
        this.converter = converter;
        this.elevation = elevation;
        this.cornerRadius = cornerRadius;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.marginsYail = marginsYail;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.children = children;
        this.clickable = clickable;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        CardView view = new CardView(owner.context);

        view.setCardElevation(converter.dpToPx(elevation));
        view.setRadius(converter.dpToPx(cornerRadius));

        // These are FrameLayout params, since CardView is a FrameLayout; width and height are used
        // unconverted, while margins apply only when marginsYail has exactly four entries.
        LayoutParams params = new LayoutParams(cardWidth, cardHeight);
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);

        try {
            // A string containing "#" goes to Color.parseColor; any other string must be a decimal
            // ARGB int such as -1 for white.
            if (backgroundColor.contains("#")) {
                view.setCardBackgroundColor(Color.parseColor(backgroundColor));
            } else {
                view.setCardBackgroundColor(Integer.parseInt(backgroundColor));
            }
        } catch (IllegalArgumentException e) {
            // If the hex or integer parse fails, the card keeps its default background colour.
            e.printStackTrace();
        }

        // Each child's view is added in list order, so an entry that is not an
        // AndroidViewComponent fails the cast and stops the build.
        if (!children.isEmpty()) {
            for (int i = 1; i <= children.size(); i++) {
                AndroidViewComponent child = (AndroidViewComponent) children.get(i);
                view.addView(child.getView());
            }
        }

        // Without clickable the card gets no listener and reports no taps.
        if (clickable) {
            view.setOnClickListener(new CardViewClickListener(this));
        }

        return view;
    }
}
