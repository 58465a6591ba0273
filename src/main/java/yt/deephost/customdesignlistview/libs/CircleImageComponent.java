/*
 * Builds a circular image cell for a list item. The constructor only stores the settings, and each
 * getView call builds a new ImageView from them. Each call sizes the view, clips it to an oval,
 * draws a ring over it, starts the image load through the owner, and sends taps back to the owner
 * with the stored list and item indexes.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * Builds an image list cell clipped to a circle, with a ring of the stroke width and colour.
 */
public final class CircleImageComponent extends AndroidViewComponent {

    private CustomDesignListView owner;
    /**
     * Both indexes are read only when the cell is tapped, and are passed to onClickCircleImage so
     * the handler can tell which cell it was.
     */
    private int listIndex;
    private int itemIndex;
    // Properties
    private DensityHelper converter;
    private int strokeWidth, strokeColor;
    private int width, height;
    private YailList marginsYail, paddingYail;
    private int[] margins, padding;
    private String path;
    private boolean weight, crop;

    public CircleImageComponent(CustomDesignListView Owner, ComponentContainer container, DensityHelper converter, int strokeWidth, int strokeColor,
            int width, int height, YailList marginsYail, int[] margins, YailList paddingYail, int[] padding, String path,
            boolean weight, boolean crop, int listIndex, int itemIndex) {
        super(container);
        owner = Owner;
        this.converter = converter;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.width = width;
        this.height = height;
        this.marginsYail = marginsYail;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.path = path;
        this.weight = weight;
        this.crop = crop;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        ImageView view = new ImageView(owner.context);

        // Width and height are used as pixels exactly as given; only margins, padding and stroke
        // width go through dpToPx.
        LayoutParams params = new LayoutParams(width, height);
        // Here weight is only a flag: when it is set the cell gets weight 1, whatever else is
        // passed.
        if (weight) {
            params.weight = 1;
        }
        // The YailList only decides whether margins apply, and it must hold exactly four entries.
        // The values come from the int array in left, top, right, bottom order, each multiplied by
        // the density. For example, margins 1, 2, 3, 4 on an xhdpi screen (density 2) become 2, 4,
        // 6, 8 px.
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        // Padding works the same way, so 5, 6, 7, 8 dp becomes 10, 12, 14, 16 px at density 2, and
        // it insets the image inside the circle.
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);

        if (crop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The oval background gives the outline that the view is clipped to; the ring is drawn over
        // the image.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        view.setBackground(circle);
        view.setClipToOutline(true);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        // The stroke is in dp, so 3 dp draws a 6 px ring at density 2.
        ring.setStroke(converter.dpToPx(strokeWidth), strokeColor);
        view.setForeground(ring);
        CustomDesignListView.loadImage(owner, view, path);

        // The listener captures this component's indexes, so a tap reports the cell's own list and
        // item index.
        view.setOnClickListener(v -> owner.onClickCircleImage(listIndex, itemIndex));

        return view;
    }
}
