/*
 * Forwards a tap on a generated text view to the owning list view with its list and item indexes.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class TextViewClickListener implements View.OnClickListener {

    private TextViewItem owner;

    TextViewClickListener(TextViewItem Owner) {
        owner = Owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.onClickText(owner.listIndex, owner.itemIndex);
    }
}
