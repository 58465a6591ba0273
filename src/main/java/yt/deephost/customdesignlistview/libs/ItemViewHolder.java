package yt.deephost.customdesignlistview.libs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Keeps its own package-visible reference to the item view and the bind listener.
 */
public final class ItemViewHolder extends ViewHolder {

    View itemView;
    /**
     * Set by the adapter in onCreateViewHolder, before any bind uses it.
     */
    ItemBindListener listener;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
