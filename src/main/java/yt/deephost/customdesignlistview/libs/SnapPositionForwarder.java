/*
 * Passes each page position reported by the snap binder to the adapter listener's onItemChanged,
 * while one is set.
 */
package yt.deephost.customdesignlistview.libs;

final class SnapPositionForwarder implements SnapPositionListener {

    private ItemAdapter adapter;

    SnapPositionForwarder(ItemAdapter Adapter) {
        adapter = Adapter;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.listener != null) {
            adapter.listener.onItemChanged(position);
        }
    }
}
