/*
 * Reports a row long press, by the position kept in the view id, to the adapter's listener, and
 * always consumes it.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class ItemLongClickForwarder implements View.OnLongClickListener {

    private ItemAdapter owner;

    ItemLongClickForwarder(ItemAdapter Owner) {
        owner = Owner;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemLongClicked(v.getId());
        }
        return true;
    }
}
