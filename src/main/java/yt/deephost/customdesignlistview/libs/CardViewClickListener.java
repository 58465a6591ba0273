/*
 * Forwards a click on a generated card to the owning list view with the card's list and item
 * indexes.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class CardViewClickListener implements View.OnClickListener {

    private CardViewItem owner;

    CardViewClickListener(CardViewItem Owner) {
        owner = Owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.onClickCardView(owner.listIndex, owner.itemIndex);
    }
}
