/*
 * Reports a row tap to the adapter's listener, using the view id the adapter sets to the row
 * position.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class ItemClickForwarder implements View.OnClickListener {

    private ItemAdapter owner;

    ItemClickForwarder(ItemAdapter Owner) {
        owner = Owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemClicked(v.getId());
        }
    }
}
