package yt.deephost.customdesignlistview.libs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the bind listener beside the item view.
 */
public final class ItemViewHolder extends ViewHolder {

    /**
     * Set by the adapter in onCreateViewHolder, before any bind uses it.
     */
    ItemBindListener listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
