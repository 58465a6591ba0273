/*
 * Installed by the adapter when pager snapping is off; it passes every scroll delta, in pixels, to
 * the adapter's listener while one is set.
 */
package yt.deephost.customdesignlistview.libs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

final class ScrollForwarder extends OnScrollListener {

    private ItemAdapter adapter;

    ScrollForwarder(ItemAdapter Adapter) {
        adapter = Adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (adapter.listener != null) {
            adapter.listener.onItemScrolled(dx, dy);
        }
    }
}
