/*
 * Forwards each holder bind to whatever listener the adapter has at that moment.
 */
package yt.deephost.customdesignlistview.libs;

/**
 * Passes the holder's bind call to listener.onItemBound.
 */
final class ItemBindForwarder implements ItemBindListener {

    private ItemAdapter adapter;

    ItemBindForwarder(ItemAdapter Adapter) {
        adapter = Adapter;
    }

    @Override
    public void onItemBound(int position) {
        // Binds that happen while no listener is set are dropped, not queued.
        if (adapter.listener != null) {
            adapter.listener.onItemBound(position);
        }
    }
}
