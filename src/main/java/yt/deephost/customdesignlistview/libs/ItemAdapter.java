/*
 * Sets up a RecyclerView list and serves as its adapter. The constructor replaces the root view's
 * content with a ListContainerLayout, finds its RecyclerView, and applies from ListConfig the
 * background, an optional divider, a linear or grid layout manager, and either pager snapping or
 * plain scroll reporting. Each bind stores the row position as the view id, so the click and
 * long-click forwarders can report it, and then fills the row with config.itemComponent's view.
 * Clicks, scrolls and page changes go to the public listener field and are dropped while it is
 * null.
 */
package yt.deephost.customdesignlistview.libs;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

public final class ItemAdapter extends Adapter {

    public ItemEventListener listener;
    /**
     * Backing list; only its size is read here, and getItemCount treats null as empty.
     */
    private ArrayList items;
    private ListConfig config;
    public RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    private ItemBackgroundFactory backgroundProvider;

    public ItemAdapter(View rootView, ListConfig config, ArrayList items) {
        this.config = config;
        this.items = items;
        // One factory serves every row; it is asked for a fresh background drawable on each bind.
        backgroundProvider = new ItemBackgroundFactory(config.backgroundColor, config.highlightColor);

        ViewGroup rootViewGroup = (ViewGroup) rootView;
        ListContainerLayout containerLayout = new ListContainerLayout(config);
        // Whatever the root view held before is removed, so the container layout becomes its only
        // child.
        rootViewGroup.removeAllViews();
        rootViewGroup.addView(containerLayout);

        // Relies on ListContainerLayout having a RecyclerView tagged "recyclerView1"; if it is
        // missing, the field gets null.
        recyclerView = containerLayout.findViewWithTag("recyclerView1");
        recyclerView.setBackgroundColor(config.backgroundColor);

        GradientDrawable divider = new GradientDrawable();
        divider.setShape(GradientDrawable.RECTANGLE);
        DensityHelper converter = new DensityHelper(config.context);
        // The drawable is dividerHeight dp on each side. The VERTICAL decoration uses its height as
        // the line thickness, and the HORIZONTAL one, between the columns of a horizontal list, its width.
        divider.setSize(converter.dpToPx(config.dividerHeight), converter.dpToPx(config.dividerHeight));
        divider.setColor(config.dividerColor);

        // Orientation follows config.horizontal, so divider lines separate items along the scroll
        // direction.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(config.context, config.horizontal ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);

        if (config.showDivider) {
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        // A linear manager is built first and is replaced by a GridLayoutManager when gridLayout
        // is set; for example spanCount 3 on a vertical list gives three columns.
        RecyclerView.LayoutManager layoutManager;
        if (config.horizontal) {
            layoutManager = new LinearLayoutManager(config.context, LinearLayoutManager.HORIZONTAL, false);
        } else {
            layoutManager = new LinearLayoutManager(config.context, LinearLayoutManager.VERTICAL, false);
        }

        if (config.gridLayout) {
            if (config.horizontal) {
                layoutManager = new GridLayoutManager(config.context, config.spanCount, GridLayoutManager.HORIZONTAL, false);
            } else {
                layoutManager = new GridLayoutManager(config.context, config.spanCount, GridLayoutManager.VERTICAL, false);
            }
            recyclerView.setLayoutManager(layoutManager);
        } else {
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.setAdapter(this);

        // Only one scroll listener is installed: with pagerSnap, page changes reach onItemChanged
        // through SnapPositionForwarder and ScrollForwarder is not added; without it, every scroll
        // delta goes to onItemScrolled.
        if (config.pagerSnap) {
            snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            // The binder reports each newly snapped page as the list scrolls.
            recyclerView.addOnScrollListener(new SnapHelperBinder(snapHelper, new SnapPositionForwarder(this)));
        } else {
            recyclerView.addOnScrollListener(new ScrollForwarder(this));
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * Rebinds the entries from index to the end of the list.
     */
    public void refreshItem(int index) {
        // Example: with 10 items and index 3, positions 3 through 9 are rebound, a count of 7;
        // index has to lie between 0 and the item count.
        notifyItemRangeChanged(index, items.size() - index);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        if (config.useItemBackground) {
            itemViewHolder.itemView.setBackground(backgroundProvider.createBackground());
        }

        // The id holds the current position, which ItemClickForwarder and ItemLongClickForwarder
        // read back with getId; a recycled row takes its new position on rebind.
        itemViewHolder.itemView.setId(position);
        // New listener objects are created on every bind; they hold only the adapter, not the
        // position.
        itemViewHolder.itemView.setOnClickListener(new ItemClickForwarder(this));
        itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickForwarder(this));

        // Every bind reports the position to listener.onItemBound.
        itemViewHolder.listener.onItemBound(position);

        if (config.itemComponent != null) {
            ViewGroup parentWrapper = (ViewGroup) itemViewHolder.itemView;
            // Old content is cleared first so a recycled row holds only the view just built; when
            // itemComponent is null the row keeps whatever children it has.
            parentWrapper.removeAllViews();
            parentWrapper.addView(config.itemComponent.getView());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row starts as an ItemView built from the config; viewType is not read, so there is
        // a single row type.
        ItemView view = new ItemView(config);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.listener = new ItemBindForwarder(this);
        return holder;
    }
}
