/*
 * Forwards a click on a generated button to the owning list view, passing the button's item index
 * and tag.
 */
package yt.deephost.customdesignlistview.libs;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {

    private ButtonItem owner;

    ButtonClickListener(ButtonItem Owner) {
        owner = Owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.onClickButton(owner.itemIndex, owner.tag);
    }
}
