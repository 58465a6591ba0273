package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class ItemFrameClickListener implements View.OnClickListener {

    private ItemFrameLayout owner;

    ItemFrameClickListener(ItemFrameLayout Owner) {
        owner = Owner;
    }

    @Override
    public void onClick(View v) {
        // Reports the frame's list and item indexes to the owner.
        owner.owner.onClickFrameLayout(owner.listIndex, owner.itemIndex);
    }
}
