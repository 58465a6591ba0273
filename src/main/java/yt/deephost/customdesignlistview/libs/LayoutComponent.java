/*
 * Builds a LinearLayout cell that holds other cells. Each getView call makes a new layout from the
 * stored settings. It sets size, weight, margins and padding, asks the owner to apply the
 * orientation and gravity names, and sets a rounded background from a colour string. It then adds
 * each child component's view in list order and, only when clickable, sends taps to the owner's
 * onClickLayout with the stored list and item indexes.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * Builds a LinearLayout list cell with orientation, gravity, a rounded background and children.
 */
public final class LayoutComponent extends AndroidViewComponent {

    private CustomDesignListView owner;
    private int listIndex;
    private int itemIndex;
    // Properties
    private int width, height;
    private float weight;
    private YailList marginsYail, paddingYail;
    private DensityHelper converter;
    private int[] margins, padding;
    /**
     * The background colour is kept as text and parsed on every build. It can be a hex string with
     * "#" or a decimal ARGB int.
     */
    private String gravity, orientation, backgroundColor;
    private int cornerRadius;
    private List children;
    private boolean clickable;

    public LayoutComponent(CustomDesignListView Owner, ComponentContainer container, int width, int height, float weight, YailList marginsYail,
            DensityHelper converter, int[] margins, YailList paddingYail, int[] padding, String gravity, String orientation,
            String backgroundColor, int cornerRadius, List children, boolean clickable, int listIndex, int itemIndex) {
        super(container);
        owner = Owner;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.marginsYail = marginsYail;
        this.converter = converter;
        this.margins = margins;
        this.paddingYail = paddingYail;
        this.padding = padding;
        this.gravity = gravity;
        this.orientation = orientation;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.children = children;
        this.clickable = clickable;
        this.listIndex = listIndex;
        this.itemIndex = itemIndex;
    }

    @Override
    public View getView() {
        LinearLayout view = new LinearLayout(owner.context);

        // Width and height are used as pixels as given, while the weight is used directly as a
        // float, so 0.5 takes half a share of the free space.
        LayoutParams params = new LayoutParams(width, height, weight);
        // The YailList only decides whether margins apply and must hold exactly four entries. The
        // values come from the int array, so margins 1, 2, 3, 4 dp become 2, 4, 6, 8 px at density
        // 2.
        if (!marginsYail.isEmpty() && marginsYail.size() == 4) {
            params.setMargins(converter.dpToPx(margins[0]), converter.dpToPx(margins[1]), converter.dpToPx(margins[2]), converter.dpToPx(margins[3]));
        }
        if (!paddingYail.isEmpty() && paddingYail.size() == 4) {
            view.setPadding(converter.dpToPx(padding[0]), converter.dpToPx(padding[1]), converter.dpToPx(padding[2]), converter.dpToPx(padding[3]));
        }
        view.setLayoutParams(params);
        // The orientation and gravity strings, such as "VERTICAL" or "CENTER", go to the owner's
        // methods, which set them on this view.
        owner.Orientation_Layout(view, orientation);
        owner.Gravity_Layout(view, gravity);

        GradientDrawable background = new GradientDrawable();
        // The corner radius is in dp: 4 becomes 8 px at density 2.
        background.setCornerRadius(converter.dpToPx(cornerRadius));
        // Parse failures from both branches land in the catch, because NumberFormatException is an
        // IllegalArgumentException.
        try {
            // Any "#" sends the value to Color.parseColor, which takes six or eight hex digits. So
            // "#FFF" throws and falls back to transparent.
            if (backgroundColor.contains("#")) {
                background.setColor(Color.parseColor(backgroundColor));
                view.setBackground(background);
            } else {
                // A value without "#" must be a decimal int, such as the string of Color.BLUE; a
                // name like "blue" throws.
                background.setColor(Integer.parseInt(backgroundColor));
                view.setBackground(background);
            }
        } catch (IllegalArgumentException e) {
            // The fallback is a plain transparent colour, not the rounded drawable, so the corner
            // radius is lost along with the colour.
            view.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!children.isEmpty()) {
            // Items sit at positions 1 through size() because the YailList holds its header at 0
            // and size() counts only the items. Each item must be an AndroidViewComponent.
            for (int i = 1; i <= children.size(); i++) {
                AndroidViewComponent child = (AndroidViewComponent) children.get(i);
                view.addView(child.getView());
            }
        }

        // Without the flag the layout gets no click listener, so the taps reach whatever view
        // handles them below.
        if (clickable) {
            view.setOnClickListener(v -> owner.onClickLayout(listIndex, itemIndex));
        }

        return view;
    }
}
