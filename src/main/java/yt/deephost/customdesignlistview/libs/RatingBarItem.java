/*
 * Describes a rating bar in a custom list item and builds a new RatingBar on each getView call.
 * The small flag picks the platform's small rating bar style. Margins and padding are converted
 * from dp when their Yail lists have four entries. Star count, step size, rating, indicator mode
 * and tints are then applied from the stored fields.
 */
package yt.deephost.customdesignlistview.libs;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RatingBar;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import yt.deephost.customdesignlistview.CustomDesignListView;

public final class RatingBarItem extends AndroidViewComponent {

    private CustomDesignListView owner;
    // Properties
    private boolean small;
    private int width, height;
    private YailList marginsYail;
    private DensityHelper converter;
    private int[] margins;
    private YailList paddingYail;
    private int[] padding;
    private int numStars;
    private float stepSize, rating;
    private boolean indicatorOnly;
    private int progressTint, backgroundTint;
    private float scale;

    public RatingBarItem(CustomDesignListView Owner, ComponentContainer container, boolean small, int width, int height, YailList marginsYail, DensityHelper dp,
            int[] margins, YailList paddingYail, int[] padding, int numStars, float stepSize, float rating, boolean indicatorOnly,
            int progressTint, int backgroundTint, float scale) {
        super(container);

        owner = Owner;
        this.small = small;
        this.width = width;
        this.height = height;
        this.marginsYail = marginsYail;
        this.converter = dp;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.numStars = numStars;
        this.stepSize = stepSize;
        this.rating = rating;
        this.indicatorOnly = indicatorOnly;
        this.progressTint = progressTint;
        this.backgroundTint = backgroundTint;
        this.scale = scale;
    }

    @Override
    public View getView() {
        RatingBar view;
        if (small) {
            // The small style has to be passed through the three-argument constructor, since a
            // view's style is fixed when it is created.
            view = new RatingBar(owner.context, null, android.R.attr.ratingBarStyleSmall);
        } else {
            view = new RatingBar(owner.context);
        }

        LayoutParams params = new LayoutParams(width, height);
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }

        view.setNumStars(numStars);
        view.setStepSize(stepSize);
        view.setRating(rating);
        // With indicatorOnly true the bar only displays the rating, and the user cannot change it.
        view.setIsIndicator(indicatorOnly);
        // Each tint list is built from a single colour, so every state of the filled and the
        // unfilled stars uses that colour.
        view.setProgressTintList(ColorStateList.valueOf(progressTint));
        view.setProgressBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        // Scale applies only to the normal-size bar and only changes how it is drawn: for example
        // 0.5 draws it at half size around its centre, while its layout bounds stay as measured.
        if (!small) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

        view.setLayoutParams(params);

        return view;
    }
}
