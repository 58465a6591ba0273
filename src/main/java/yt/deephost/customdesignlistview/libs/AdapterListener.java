package yt.deephost.customdesignlistview.libs;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * Raises the adapter's events as the component's events.
 */
public final class AdapterListener implements ItemEventListener {

    private CustomDesignListView owner;

    /**
     * Each adapter callback is raised on the owner under the component's event name.
     */
    public AdapterListener(CustomDesignListView Owner) {
        owner = Owner;
    }

    @Override
    public void onItemClicked(int position) {
        owner.onItemClick(position);
    }

    @Override
    public void onItemLongClicked(int position) {
        owner.onItemLongClick(position);
    }

    @Override
    public void onItemScrolled(int dx, int dy) {
        owner.onScrolled(dx, dy);
    }

    /**
     * An adapter position change is raised as onSwipePositionChange.
     */
    @Override
    public void onItemChanged(int position) {
        owner.onSwipePositionChange(position);
    }

    /**
     * Each bind asks the screen to build the item at that position.
     */
    @Override
    public void onItemBound(int position) {
        owner.onCreateView(position);
    }
}
