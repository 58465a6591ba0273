/*
 * Callback that receives the adapter position of each row as it is bound.
 */
package yt.deephost.customdesignlistview.libs;

public interface ItemBindListener {

    void onItemBound(int position);
}
