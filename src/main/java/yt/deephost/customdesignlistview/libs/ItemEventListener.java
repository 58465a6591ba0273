/*
 * Callbacks for row clicks, long clicks, scroll deltas, snapped page changes and row binds.
 */
package yt.deephost.customdesignlistview.libs;

public interface ItemEventListener {

    void onItemClicked(int position);

    void onItemLongClicked(int position);

    void onItemScrolled(int dx, int dy);

    void onItemChanged(int position);

    void onItemBound(int position);
}
