package yt.deephost.customdesignlistview.libs;

/**
 * Turns the holder's page-selected call into listener.onPageSnapped.
 */
final class PageSelectForwarder implements PageSelectListener {

    private ItemAdapter adapter;

    PageSelectForwarder(ItemAdapter Adapter) {
        adapter = Adapter;
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.listener != null) {
            adapter.listener.onPageSnapped(position);
        }
    }
}
