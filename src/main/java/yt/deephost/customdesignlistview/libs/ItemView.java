package yt.deephost.customdesignlistview.libs;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ItemView extends FrameLayout {
    public ItemView(ListConfig config) {
        super(config.context);
        DensityHelper densityHelper = new DensityHelper(config.context);
        
        if (config.wrapContent) {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else if (config.matchParent) {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        
        setPadding(densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding), densityHelper.dpToPx(config.padding));
    }
}
