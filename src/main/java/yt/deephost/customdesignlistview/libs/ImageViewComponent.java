/*
 * Builds an image cell for a list item in which other cells can sit over the picture. Each getView
 * call makes a new FrameLayout, puts a full-size ImageView in it first, starts the image load
 * through the owner, and then adds each child component's view on top. Taps anywhere on the frame
 * go to the owner's onClickImage with the stored list and item indexes.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * Builds an image list cell: the image fills a FrameLayout and the children are laid over it.
 */
public final class ImageViewComponent extends AndroidViewComponent {

    private CustomDesignListView owner;
    private int listIndex;
    private int itemIndex;
    // Properties
    private int width, height;
    private float weightSum;
    private YailList marginsYail, paddingYail;
    /**
     * Converts margins and padding from dp to pixels. Width and height skip it and are used as
     * pixels.
     */
    private DensityHelper converter;
    private int[] margins, padding;
    private String path;
    private boolean weight, crop;
    private List children;

    public ImageViewComponent(CustomDesignListView Owner, ComponentContainer container, int width, int height, float weightSum, YailList marginsYail,
            DensityHelper converter, int[] margins, YailList paddingYail, int[] padding, String path, boolean weight, boolean crop,
            int listIndex, int itemIndex, List children) {
        super(container);
        owner = Owner;
        this.width = width;
        this.height = height;
        this.weightSum = weightSum;
        this.marginsYail = marginsYail;
        this.converter = converter;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.path = path;
        this.weight = weight;
        this.crop = crop;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
        this.children = children;
    }

    @Override
    public View getView() {
        FrameLayout view = new FrameLayout(owner.context);
        ImageView image = new ImageView(owner.context);

        // Unlike the circle cell, the weight flag here applies the float weightSum as the cell's
        // weight, so weightSum 2 gives weight 2.
        LayoutParams params = new LayoutParams(width, height);
        if (weight) {
            params.weight = weightSum;
        }
        // Applies only when the YailList holds exactly four entries; the values come from the int
        // array, in dp, for left, top, right and bottom.
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            // The padding goes on the frame, not on the image, so it insets both the picture and
            // every child laid over it.
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);

        if (crop) {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The image is added before any child, and a FrameLayout draws later children above
        // earlier ones, so the children appear over the picture.
        view.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CustomDesignListView.loadImage(owner, image, path);

        if (!children.isEmpty()) {
            // Indexes run from 1 through size() because a YailList keeps its list header at 0 and
            // its items after it, and size() counts only the items. Each item must be an
            // AndroidViewComponent, or the cast fails.
            for (int i = 1; i <= children.size(); i++) {
                AndroidViewComponent child = (AndroidViewComponent) children.get(i);
                // A child's getView is called anew on every build of this cell, so each build gets
                // fresh child views.
                view.addView(child.getView());
            }
        }

        // The listener is on the frame, so taps on children that take no clicks themselves still
        // raise onClickImage.
        view.setOnClickListener(v -> owner.onClickImage(listIndex, itemIndex));

        return view;
    }
}
