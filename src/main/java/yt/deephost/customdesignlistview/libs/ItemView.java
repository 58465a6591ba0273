package yt.deephost.customdesignlistview.libs;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ItemView extends FrameLayout {
    public ItemView(ListConfig config) {
        super(config.context);
        DensityHelper densityHelper = new DensityHelper(config.context);
        
        if (config.wrapContent) {
            setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        } else if (config.matchParent) {
            setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        
        setPadding(densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding));
    }
}
