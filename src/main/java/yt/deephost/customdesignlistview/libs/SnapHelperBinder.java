package yt.deephost.customdesignlistview.libs;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SnapHelperBinder extends RecyclerView.OnScrollListener {
    private PagerSnapHelper snapHelper;
    private SnapPositionListener listener;
    private int currentPosition = RecyclerView.NO_POSITION;

    public SnapHelperBinder(PagerSnapHelper snapHelper, SnapPositionListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        int pos = 0;
        if (layoutManager != null && snapView != null) {
            pos = layoutManager.getPosition(snapView);
        }
        
        if (pos != currentPosition) {
            currentPosition = pos;
            if (listener != null) {
                listener.onPageSelected(pos);
            }
        }
    }
}
