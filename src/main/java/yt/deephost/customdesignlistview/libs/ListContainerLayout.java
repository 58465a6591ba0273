package yt.deephost.customdesignlistview.libs;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerLayout extends LinearLayout {
    public ListContainerLayout(ListConfig config) {
        super(config.context);
        
        if (config.matchParent) {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        
        RecyclerView recyclerView = new RecyclerView(config.context);
        recyclerView.setTag("recyclerView1");
        
        if (config.matchParent) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        
        addView(recyclerView);
    }
}
