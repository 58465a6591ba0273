package yt.deephost.customdesignlistview.libs;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerLayout extends LinearLayout {
    public ListContainerLayout(ListConfig config) {
        super(config.context);
        
        if (config.matchParent) {
            setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        
        RecyclerView recyclerView = new RecyclerView(config.context);
        recyclerView.setTag("recyclerView1");
        
        if (config.matchParent) {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        } else {
            recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        
        addView(recyclerView);
    }
}
