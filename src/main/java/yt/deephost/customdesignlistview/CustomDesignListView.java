/*
 * Drives a list whose rows are built by ItemAdapter from a host view and an item template,
 * exposing settings, row counts and events as App Inventor blocks. The property setters write into
 * one shared ListConfig. CreateList hands that config to a new ItemAdapter together with a list of
 * Integer placeholders, one per row, and addMore, removeItem and clearItems later edit that list
 * and notify the adapter. The on… methods turn row callbacks into App Inventor events. The Create_
 * methods parse margin and padding lists and build row parts, whose alignment and orientation
 * strings the Gravity_ and Orientation_ helpers map to Android values; loadImage picks Glide's
 * source from the form of the path string.
 */
package yt.deephost.customdesignlistview;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import yt.deephost.customdesignlistview.libs.ListConfig;
import yt.deephost.customdesignlistview.libs.DensityHelper;
import yt.deephost.customdesignlistview.libs.ResumeListener;
import yt.deephost.customdesignlistview.libs.ImageViewComponent;
import yt.deephost.customdesignlistview.libs.CircleImageComponent;
import yt.deephost.customdesignlistview.libs.AdapterListener;
import yt.deephost.customdesignlistview.libs.LayoutComponent;
import yt.deephost.customdesignlistview.libs.ImageLoader;
import yt.deephost.customdesignlistview.libs.AssetLoader;
import yt.deephost.customdesignlistview.libs.ItemFrameLayout;
import yt.deephost.customdesignlistview.libs.LinearLayoutItem;
import yt.deephost.customdesignlistview.libs.CardViewItem;
import yt.deephost.customdesignlistview.libs.TextViewItem;
import yt.deephost.customdesignlistview.libs.ButtonItem;
import yt.deephost.customdesignlistview.libs.RatingBarItem;
import yt.deephost.customdesignlistview.libs.ItemAdapter;

public class CustomDesignListView extends AndroidNonvisibleComponent {
	/**
	 * The ComponentContainer given at construction; it is passed to every row part built by the
	 * Create_ methods and is used to create the AssetLoader.
	 */
	public final ComponentContainer container;
	/**
	 * Refers to this same object, assigned in the constructor.
	 */
	public final Component selfComponent;
	public Context context;

	/**
	 * Null until CreateList runs; CreateList assigns it together with items, so a non-null items
	 * implies a non-null adapter.
	 */
	private ItemAdapter adapter;
	/**
	 * One Integer placeholder per row; it is null before CreateList, so addMore, removeItem and
	 * clearItems leave the list alone until then.
	 */
	private ArrayList items;
	/**
	 * A single config object shared by the setters, the adapter built in CreateList, and
	 * loadImage.
	 */
	public ListConfig config;
	public AssetLoader assetLoader;
	
	public CustomDesignListView(ComponentContainer container) {
		super(container.$form());
		context = container.$context();
		this.container = container;
		selfComponent = this;
		// The asset loader is created and stored in config here because loadImage loads nothing at
		// all while config.assetLoader is null.
		assetLoader = new AssetLoader(container);
		config = new ListConfig(context);
		config.assetLoader = assetLoader;
		// Registers a ResumeListener wrapping this component with the form's resume callbacks.
		container.$form().registerForOnResume(new ResumeListener(this));
	}
	
	/**
	 * This setter and the ones after it only store a value into config and redraw nothing
	 * themselves; values set before CreateList are already in place when the adapter is built from
	 * config.
	 */
	public void Radius(int radius) {
		config.radius = radius;
	}
	
	public void Rectangle(boolean rectangle) {
		config.rectangle = rectangle;
	}
	
    public void DiskCacheMode(String mode) {
        // AUTOMATIC stays for any string not matched below. Matching is exact and case-sensitive,
        // so "all" or "Data" keep AUTOMATIC. A null mode throws NullPointerException from the
        // string switch.
        DiskCacheStrategy strategy  = DiskCacheStrategy.AUTOMATIC;
        switch (mode) {
            case "ALL": {
                strategy = DiskCacheStrategy.ALL;
                break;
            }
            case "DATA": {
                strategy = DiskCacheStrategy.DATA;
                break;
            }
            case "NONE": {
                strategy = DiskCacheStrategy.NONE;
                break;
            }
            case "RESOURCE": {
                strategy = DiskCacheStrategy.RESOURCE;
                break;
            }
        }
       // This mode is used by loadImage for URL and file images only; asset images there always
       // use DiskCacheStrategy.NONE.
       config.diskCacheStrategy = strategy;
    }
	
	public void ImageCenterCrop(boolean centerCrop) {
		config.imageCenterCrop = centerCrop;
	}
	
	public void Loading(String loadingUrl) {
		config.loadingImage = loadingUrl;
	}
	
	public void Offline(String offlinePage) {
		config.offlinePage = offlinePage;
	}

	public void StartColor(int color) {
		config.startColor = color;
	}

	public void EndColor(int color) {
		config.endColor = color;
	}

	public void DividerColor(int color) {
		config.dividerColor = color;
	}

	public void DividerSize(int size) {
	  config.dividerHeight = size;
    }

	public void BackgroundColor(int color) {
		config.backgroundColor = color;
	}

	public void RippleColor(int color) {
		config.highlightColor = color;
	}

	public void RippleEnable(boolean ripple) {
		config.useItemBackground = ripple;
	}

	public void GridItem(int grid) {
		config.spanCount = grid;
	}

	public void GridView(boolean grid) {
		config.gridLayout = grid;
	}

	public void Horizontal(boolean horizontal) {
		config.horizontal = horizontal;
	}
	
	public void ItemPadding(int padding) {
		config.padding = padding;
	}
	
	public void DividerEnable(boolean divider) {
		config.showDivider = divider;
	}
	
	public void SwipePage(boolean swipePage) {
		config.pagerSnap = swipePage;
	}

	
    /**
     * Each call builds a fresh placeholder list and a new adapter, replacing the earlier ones. For
     * example, 3 gives [0, 1, 2], and a count of 0 or less gives an empty list.
     */
    public void CreateList(AndroidViewComponent list_layout, int itemCount) {
	    items = new ArrayList();
		for (int index = 0; index < itemCount; ++index) {
			items.add(index);
		}
        // The adapter receives the host view taken from list_layout, the shared config (including
        // any itemComponent stored by addItemView) and the items list that the other list methods
        // edit later.
        adapter = new ItemAdapter(list_layout.getView(), config, items);
        // The listener is attached after construction and wraps this component.
        adapter.listener = new AdapterListener(this);
    }
	
    /**
     * Appends itemCount more placeholders, again numbered from 0, so the values repeat: 3 rows
     * followed by addMore(2) gives [0, 1, 2, 0, 1]. The call does nothing before CreateList.
     */
    public void addMore(int itemCount) {
        if (items != null) {
			for (int index = 0; index < itemCount; ++index) {
				items.add(index);
			}
            refreshItems();
        }
    }
	
	/**
	 * Asks the adapter to refresh from position 0; it is skipped while CreateList has not run.
	 */
	private void refreshItems() {
        if (adapter != null) {
            adapter.refreshItem(0);
        }
    }
	
    public void addItemView(AndroidViewComponent item) {
        this.config.itemComponent = item;
    }
	
    public void removeItem(int position) {
    	// Block positions are 1-based, so this converts to a list index. removeItem(1) removes
    	// index 0, while 0, negatives and values above the row count fail the check below and
    	// remove nothing.
    	position = position - 1;
        if (items != null && position >= 0 && (position <= items.size() - 1)) {
            items.remove(position);
            // adapter cannot be null here, since items is only set in CreateList alongside it. The
            // range-changed notice covers every remaining row because positions after the removed
            // one have shifted down by one.
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        // The refresh runs even when the position was out of range and nothing was removed.
        refreshItems();
    }
    
	public void clearItems() {
		if (items != null && !items.isEmpty()) {
            // The count is saved before clearing because size() is 0 afterwards, and the removal
            // notice would then cover no rows.
            int itemCount = items.size();
			items.clear();
            adapter.notifyItemRangeRemoved(0, itemCount);
		}
        // The refresh also runs when the list was already empty or never created.
        refreshItems();
	}
    
	/**
	 * startIndex reaches refreshItem unchanged, with no 1-based conversion, unlike removeItem and
	 * ScrollToPosition.
	 */
	public void notifyItemRangeChanged(int startIndex) {
	  if (adapter != null) {
            adapter.refreshItem(startIndex);
        }
	}
    
	/**
	 * position is forwarded unchanged, without the 1-based shift that removeItem applies.
	 */
	public void notifyItemChanged(int position) {
	    if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
    
    public void ScrollToPosition(int position) {
        // Takes a 1-based position: position 1 scrolls to index 0, and 0 or a value above the row
        // count is ignored. items.size() is only reached after adapter has been checked non-null,
        // which implies items is set.
        if (adapter != null && position >= 1 && position - 1 < items.size()) {
            adapter.recyclerView.smoothScrollToPosition(position - 1);
        }
	}
	

	/**
	 * This event and onItemClick, onItemLongClick and onCreateView add 1 so that blocks see
	 * 1-based row numbers. The onClick… part events further down pass the position without that
	 * shift.
	 */
	public void onSwipePositionChange(int position) {
		EventDispatcher.dispatchEvent(this, "onSwipePositionChange", new Object[] { position + 1 });
	}
	
	/**
	 * Scroll offsets are forwarded exactly as received.
	 */
	public void onScrolled(int dx, int dy) {
		EventDispatcher.dispatchEvent(this, "onScrolled", new Object[] { dx, dy });
	}
	
	public void onItemClick(int position) {
		EventDispatcher.dispatchEvent(this, "onItemClick", new Object[] { position + 1 });
	}

	public void onItemLongClick(int position) {
		EventDispatcher.dispatchEvent(this, "onItemLongClick", new Object[] { position + 1 });
	}

	public void onCreateView(int position) {
		EventDispatcher.dispatchEvent(this, "onCreateView", new Object[] { position + 1 });
	}

	/**
	 * This event and the other onClick… events pass the position unshifted, together with the id
	 * given to the part when it was created.
	 */
	public void onClickLayout(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickLayout", new Object[] { position, id });
	}

	public void onClickFrameLayout(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickFrameLayout", new Object[] { position, id });
	}

	public void onClickCardView(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickCardView", new Object[] { position, id });
	}

	public void onClickText(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickText", new Object[] { position, id });
	}

	public void onClickButton(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickButton", new Object[] { position, id });
	}

	public void onClickImage(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickImage", new Object[] { position, id });
	}

	public void onClickCircleImage(int position, int id) {
		EventDispatcher.dispatchEvent(this, "onClickCircleImage", new Object[] { position, id });
	}
	   
	public AndroidViewComponent Create_Layout(/* Create Layout */
			int id, int position, int Layout_Height, int Layout_Width, float weight, YailList Layout_Margins,
			YailList Layout_Padding, String Layout_Align, String Layout_Orientation, String BackgroundColor, int Radius,
			boolean Layout_Ripple, List Layout_items) {

		// Margins and padding arrive as lists of numeric strings. Both the raw lists and the
		// parsed int arrays go to the part, and a non-integer entry makes this call throw
		// NumberFormatException before any part is built.
		int[] Margins = toIntArray(Layout_Margins.toStringArray());
		int[] Padding = toIntArray(Layout_Padding.toStringArray());
		// A new DensityHelper is created for each call and handed to the part.
		DensityHelper dp = new DensityHelper(context);
		return new LayoutComponent(this, container, Layout_Width, Layout_Height, weight, Layout_Margins, dp, Margins, Layout_Padding, Padding, Layout_Align, Layout_Orientation, BackgroundColor, Radius, Layout_items, Layout_Ripple, id, position);
	}
	
	public AndroidViewComponent Create_FrameLayout(/*
													 * Layout Id, Position, Height, Width, Margins, Padding, Align, Radius, Stroke_Width, Stroke_Color, BackgroundColor, Ripple,
													 * Integrate Items
													 */
			int id, int position, int Layout_Height, int Layout_Width, YailList Layout_Margins, YailList Layout_Padding, String Layout_Align,
			int Radius, int Stroke_Width, int Stroke_Color, String Background_Color, boolean Layout_Ripple,
			List Layout_Items) {

		int[] Margins = toIntArray(Layout_Margins.toStringArray());
		int[] Padding = toIntArray(Layout_Padding.toStringArray());
		DensityHelper dp = new DensityHelper(context);
		return new ItemFrameLayout(this, container, Layout_Width, Layout_Height, Layout_Margins, dp, Margins, Layout_Padding, Padding, Layout_Align, Radius, Stroke_Width, Stroke_Color,
				Background_Color, Layout_Items, Layout_Ripple, id, position);
	}
	
	/**
	 * An empty space takes no margins or padding, so there is no parsing and no DensityHelper
	 * here.
	 */
	public AndroidViewComponent Create_Empty_Space(int Height, int Width, float weight, int color) {
		return new LinearLayoutItem(this, container, Width, Height, weight, color);
	}

	public AndroidViewComponent Create_CardView(
			//Layout Id, Position, Height, Width, Margins, Padding, Background_Color, Radius, Elevation, Ripple, Integrate Items
			int id, int position, int Layout_Height, int Layout_Width, YailList Layout_Margins, YailList Layout_Padding,
			String Background_Color, int Radius, int Elevation, boolean Layout_Ripple, List Layout_Items) {
		int[] Margins = toIntArray(Layout_Margins.toStringArray());
		int[] Padding = toIntArray(Layout_Padding.toStringArray());
		DensityHelper dp = new DensityHelper(context);
		return new CardViewItem(this, container, dp, Elevation, Radius, Layout_Width, Layout_Height, Layout_Margins, Margins, Layout_Padding, Padding, Background_Color, Layout_Items,
				Layout_Ripple, id, position);
	}

	
	public AndroidViewComponent Create_Text(int id, int position, int Text_Height, int Text_Width, float weight, YailList Text_Margins,
			YailList Text_Padding, String Text_Align, String Text_Text, int Text_Max_Lines, boolean Text_Html,
			int Text_Size, String Text_Color, String Text_Style, boolean Text_RippleEffect, String Text_Font_Name) {
		DensityHelper dp = new DensityHelper(context);
		int[] Margins = toIntArray(Text_Margins.toStringArray());
		int[] Padding = toIntArray(Text_Padding.toStringArray());
		return new TextViewItem(this, container, Text_Max_Lines, Text_Width, Text_Height, weight, Text_Margins, dp, Margins, Text_Padding, Padding, Text_Html, Text_Text, Text_Size, Text_Color, Text_Font_Name, Text_Style, Text_Align, Text_RippleEffect, id, position);
	}
	
	/**
	 * The button part takes no id, only position.
	 */
	public AndroidViewComponent Create_Button(int position, int Start_Color, int Button_Height, int Button_Width, float weight, YailList Button_Margins,
			YailList Button_Padding, String Button_Text, int Button_Text_Size, String Button_Font_Name, String Button_Font_Style,
			int End_Color, int Detil_Radius, int Button_Stroke_Width, String Button_Stroke_Color,
			String Button_Shape) {
		DensityHelper dp = new DensityHelper(context);
		int[] Margins = toIntArray(Button_Margins.toStringArray());
		int[] Padding = toIntArray(Button_Padding.toStringArray());
		return new ButtonItem(this, container, Button_Width, Button_Height, weight, Button_Margins, dp, Margins, Button_Padding, Padding, Button_Text, Button_Text_Size, Start_Color,
				Button_Font_Name, Button_Font_Style, End_Color, Detil_Radius, Button_Stroke_Width, Button_Shape, Button_Stroke_Color, position);
	}
	
	/**
	 * The rating bar takes neither an id nor a position, so it has no click event of its own in
	 * this class.
	 */
	public AndroidViewComponent Create_RatingBar(int Height, int Width, YailList Margins, YailList Padding, int Stars,
			float Step_Size, float Default_Rate, int Progress_Tint_Color, int Progress_Background_Tint_Color, float Progress_Scale,
			boolean Small_Rating, boolean Indicator) {
		DensityHelper dp = new DensityHelper(context);
		int[] margins = toIntArray(Margins.toStringArray());
		int[] padding = toIntArray(Padding.toStringArray());
		return new RatingBarItem(this, container, Small_Rating, Width, Height, Margins, dp, margins, Padding, padding, Stars, Step_Size, Default_Rate, Indicator, Progress_Tint_Color,
				Progress_Background_Tint_Color, Progress_Scale);
	}
	
	/**
	 * Here weight is a boolean and weightSum a float; both go to ImageViewComponent along with the
	 * children list.
	 */
	public AndroidViewComponent Create_ImageView(int id, int position, boolean weight, int Height, int Width,
	        float weightSum, YailList Image_Margins, YailList Image_Padding, boolean Crop, String Image_Path, List children) {
		DensityHelper dp = new DensityHelper(context);
		int[] Margins = toIntArray(Image_Margins.toStringArray());
		int[] Padding = toIntArray(Image_Padding.toStringArray());
		return new ImageViewComponent(this, container, Width, Height, weightSum, Image_Margins, dp, Margins, Image_Padding, Padding, Image_Path, weight, Crop, id, position, children);
	}

	public AndroidViewComponent Create_CircleImage(int id, int position, boolean weight, int Height, int Width,
	        YailList Image_Margins, YailList Image_Padding, int Stroke_Width, int Stroke_Color, boolean Crop,
			String Image_Path) {
		DensityHelper dp = new DensityHelper(context);
		int[] Margins = toIntArray(Image_Margins.toStringArray());
		int[] Padding = toIntArray(Image_Padding.toStringArray());
		return new CircleImageComponent(this, container, dp, Stroke_Width, Stroke_Color, Width, Height, Image_Margins, Margins, Image_Padding, Padding, Image_Path, weight, Crop, id,
				position);

	}
	
    /**
     * Matching is by substring, in this order. The seven single-word names count only when the
     * string has no underscore, so "TOP_LEFT" skips them, misses LEFT_CENTER and RIGHT_CENTER, and
     * matches TOP_LEFT, giving TOP | START. Combined bottom names use the spelling BUTTOM, and a
     * string that matches nothing leaves gravity as it was.
     */
    public void Gravity_FrameLayout(FrameLayout.LayoutParams params, String align) {
		if (align.contains(CENTER()) && !align.contains("_")) {
			// This changes the gravity field of params in place; it takes effect once these params
			// are applied to a view.
			params.gravity = Gravity.CENTER;
		} else if (align.contains(LEFT()) && !align.contains("_")) {
			params.gravity = Gravity.START;
		} else if (align.contains(RIGHT()) && !align.contains("_")) {
			params.gravity = Gravity.END;
		} else if (align.contains(TOP()) && !align.contains("_")) {
			params.gravity = Gravity.TOP;
		} else if (align.contains(BOTTOM()) && !align.contains("_")) {
			params.gravity = Gravity.BOTTOM;
		} else if (align.contains(START()) && !align.contains("_")) {
			params.gravity = Gravity.START;
		} else if (align.contains(END()) && !align.contains("_")) {
			params.gravity = Gravity.END;
		} else if (align.contains(LEFT_CENTER())) {
			params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
		} else if (align.contains(RIGHT_CENTER())) {
			params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
		} else if (align.contains(TOP_LEFT())) {
			params.gravity = Gravity.TOP | Gravity.START;
		} else if (align.contains(TOP_RIGHT())) {
			params.gravity = Gravity.TOP | Gravity.END;
		} else if (align.contains(BUTTOM_LEFT())) {
			params.gravity = Gravity.BOTTOM | Gravity.START;
		} else if (align.contains(BUTTOM_RIGHT())) {
			params.gravity = Gravity.BOTTOM | Gravity.END;
		} else if (align.contains(TOP_CENTER())) {
			params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		} else if (align.contains(BUTTOM_CENTER())) {
			params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		}
	}
    
    /**
     * Uses the same matching order as Gravity_FrameLayout, but calls LinearLayout.setGravity,
     * which places the layout's children instead of positioning the layout inside its parent.
     */
    public void Gravity_Layout(LinearLayout layout, String align) {
        if (align.contains(CENTER()) && !align.contains("_")) {
            layout.setGravity(Gravity.CENTER);
        } else if (align.contains(LEFT()) && !align.contains("_")) {
            layout.setGravity(Gravity.START);
        } else if (align.contains(RIGHT()) && !align.contains("_")) {
            layout.setGravity(Gravity.END);
        } else if (align.contains(TOP()) && !align.contains("_")) {
            layout.setGravity(Gravity.TOP);
        } else if (align.contains(BOTTOM()) && !align.contains("_")) {
            layout.setGravity(Gravity.BOTTOM);
        } else if (align.contains(START()) && !align.contains("_")) {
            layout.setGravity(Gravity.START);
        } else if (align.contains(END()) && !align.contains("_")) {
            layout.setGravity(Gravity.END);
        } else if (align.contains(LEFT_CENTER())) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        } else if (align.contains(RIGHT_CENTER())) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else if (align.contains(TOP_LEFT())) {
            layout.setGravity(Gravity.TOP | Gravity.START);
        } else if (align.contains(TOP_RIGHT())) {
            layout.setGravity(Gravity.TOP | Gravity.END);
        } else if (align.contains(BUTTOM_LEFT())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.START);
        } else if (align.contains(BUTTOM_RIGHT())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.END);
        } else if (align.contains(TOP_CENTER())) {
            layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (align.contains(BUTTOM_CENTER())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }
    
    /**
     * Uses the same rules and gives the same results as Gravity_Layout.
     */
    public void Gravity_CardView(LinearLayout layout, String align) {
        if (align.contains(CENTER()) && !align.contains("_")) {
            layout.setGravity(Gravity.CENTER);
        } else if (align.contains(LEFT()) && !align.contains("_")) {
            layout.setGravity(Gravity.START);
        } else if (align.contains(RIGHT()) && !align.contains("_")) {
            layout.setGravity(Gravity.END);
        } else if (align.contains(TOP()) && !align.contains("_")) {
            layout.setGravity(Gravity.TOP);
        } else if (align.contains(BOTTOM()) && !align.contains("_")) {
            layout.setGravity(Gravity.BOTTOM);
        } else if (align.contains(START()) && !align.contains("_")) {
            layout.setGravity(Gravity.START);
        } else if (align.contains(END()) && !align.contains("_")) {
            layout.setGravity(Gravity.END);
        } else if (align.contains(LEFT_CENTER())) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        } else if (align.contains(RIGHT_CENTER())) {
            layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else if (align.contains(TOP_LEFT())) {
            layout.setGravity(Gravity.TOP | Gravity.START);
        } else if (align.contains(TOP_RIGHT())) {
            layout.setGravity(Gravity.TOP | Gravity.END);
        } else if (align.contains(BUTTOM_LEFT())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.START);
        } else if (align.contains(BUTTOM_RIGHT())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.END);
        } else if (align.contains(TOP_CENTER())) {
            layout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (align.contains(BUTTOM_CENTER())) {
            layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }
	
	/**
	 * VERTICAL is checked first by substring, so a string containing both words gives vertical; a
	 * string containing neither leaves the orientation unchanged.
	 */
	public void Orientation_Layout(LinearLayout layout, String orientation) {
		if (orientation.contains(VERTICAL())) {
			layout.setOrientation(LinearLayout.VERTICAL);
		} else if (orientation.contains(HORIZONTAL())) {
			layout.setOrientation(LinearLayout.HORIZONTAL);
		}
	}

    /**
     * Uses the same rules as Orientation_Layout.
     */
    public void Orientation_CardView(LinearLayout layout, String orientation) {
        if (orientation.contains(VERTICAL())) {
            layout.setOrientation(LinearLayout.VERTICAL);
        } else if (orientation.contains(HORIZONTAL())) {
            layout.setOrientation(LinearLayout.HORIZONTAL);
        }
    }
    
	/**
	 * MATCH_PARENT and WRAP_CONTENT expose the Android LayoutParams size constants, -1 and -2, as
	 * values usable for heights and widths.
	 */
	public int MATCH_PARENT() {
		return LinearLayout.LayoutParams.MATCH_PARENT;
	}
	public int WRAP_CONTENT() {
		return LinearLayout.LayoutParams.WRAP_CONTENT;
	}
	
	/**
	 * Builds a new DensityHelper on every call and returns its dpToPx result for the given value.
	 */
	public int getPixels(int pixel) {
		return new DensityHelper(context).dpToPx(pixel);
	}
	
	/**
	 * VERTICAL through BUTTOM_RIGHT return the exact strings that the Gravity_ and Orientation_
	 * helpers search for, so blocks can pass them without typing the text.
	 */
	public String VERTICAL() {
		return "VERTICAL";
	}

	public String HORIZONTAL() {
		return "HORIZONTAL";
	}
	
	public String CENTER() {
		return "CENTER";
	}

	public String LEFT() {
		return "LEFT";
	}

	public String END() {
		return "END";
	}
	
	public String TOP() {
		return "TOP";
	}

	public String RIGHT() {
		return "RIGHT";
	}

	public String BOTTOM() {
		return "BOTTOM";
	}

	public String START() {
		return "START";
	}
	
	public String LEFT_CENTER() {
		return "LEFT_CENTER";
	}

	public String RIGHT_CENTER() {
		return "RIGHT_CENTER";
	}

	public String TOP_CENTER() {
		return "TOP_CENTER";
	}

	public String BUTTOM_CENTER() {
		return "BUTTOM_CENTER";
	}
	
	/**
	 * Returns the resource id android.R.color.transparent, not a color value.
	 */
	public int TRANSPARENT() {
		return android.R.color.transparent;
	}
	
	public String TOP_LEFT() {
		return "TOP_LEFT";
	}
	
	public String BUTTOM_LEFT() {
		return "BUTTOM_LEFT";
	}
	
	public String TOP_RIGHT() {
		return "TOP_RIGHT";
	}
	
	public String BUTTOM_RIGHT() {
		return "BUTTOM_RIGHT";
	}
	
	public String DEFAULT() {
		return "DEFAULT";
	}
	
	public String NORMAL() {
		return "NORMAL";
	}
	
	public String BOLD() {
		return "BOLD";
	}
	
	public String ITALIC() {
		return "ITALIC";
	}
	
	public String RECTANGLE() {
		return "RECTANGLE";
	}
	
	public String OVAL() {
		return "OVAL";
	}
	
	public String ROUNDED() {
		return "ROUNDED";
	}
	
	/**
	 * Uses the same matching order as Gravity_FrameLayout, applied with TextView.setGravity, which
	 * places the text within the view's bounds.
	 */
	public void Gravity_Text(TextView text, String align) {
		if (align.contains(CENTER()) && !align.contains("_")) {
			text.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
		} else if (align.contains(LEFT()) && !align.contains("_")) {
			text.setGravity(Gravity.START);
		} else if (align.contains(RIGHT()) && !align.contains("_")) {
			text.setGravity(Gravity.END);
		} else if (align.contains(TOP()) && !align.contains("_")) {
			text.setGravity(Gravity.TOP);
		} else if (align.contains(BOTTOM()) && !align.contains("_")) {
			text.setGravity(Gravity.BOTTOM);
		} else if (align.contains(START()) && !align.contains("_")) {
			text.setGravity(Gravity.START);
		} else if (align.contains(END()) && !align.contains("_")) {
			text.setGravity(Gravity.END);
		} else if (align.contains(LEFT_CENTER())) {
			text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
		} else if (align.contains(RIGHT_CENTER())) {
			text.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
		} else if (align.contains(TOP_LEFT())) {
			text.setGravity(Gravity.TOP | Gravity.START);
		} else if (align.contains(TOP_RIGHT())) {
			text.setGravity(Gravity.TOP | Gravity.END);
		} else if (align.contains(BUTTOM_LEFT())) {
			text.setGravity(Gravity.BOTTOM | Gravity.START);
		} else if (align.contains(BUTTOM_RIGHT())) {
			text.setGravity(Gravity.BOTTOM | Gravity.END);
		} else if (align.contains(TOP_CENTER())) {
			text.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		} else if (align.contains(BUTTOM_CENTER())) {
			text.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		}
	}
	
	/**
	 * Parses each entry with Integer.parseInt, so an empty array gives an empty result. Any entry
	 * that is not a plain integer, such as "4.0", " 4" or "", throws NumberFormatException out to
	 * the calling Create_ method.
	 */
	private static int[] toIntArray(String[] stringArray) {
		int[] intArray = new int[stringArray.length];
		for (int index = 0; index < stringArray.length; ++index) {
			intArray[index] = Integer.parseInt(stringArray[index]);
		}
		return intArray;
	}
	
	/**
	 * Reads a media duration in milliseconds by preparing a MediaPlayer on the parsed URI. It
	 * returns mm:ss when the duration is under an hour, and hh:mm:ss otherwise.
	 */
	public String VideoDuration(String path) {
		MediaPlayer mp = null;
		long duration = 0;
		try {
			mp = new MediaPlayer();
			mp.setDataSource(context, Uri.parse(path));
			mp.prepare();
			duration = mp.getDuration();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block resets and releases the player on both success and failure; mp is
			// still null only when the MediaPlayer constructor itself threw.
			if (mp != null) {
				mp.reset();
				mp.release();
			}
		}
		// For example, 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5,
		// so the result is "01:02:05"; 65,000 ms gives "01:05".
		long hours = TimeUnit.MILLISECONDS.toHours(duration);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

		if (hours == 0L) {
			// Locale.ENGLISH keeps the digits ASCII whatever the device locale.
			return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
		}
		return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
	}

	// Loads a URL, a file path or an asset name into the image view
	public static void loadImage(CustomDesignListView list, ImageView image, String path) {
		// The loader built from the shared config supplies the placeholder and errorImage values
		// used by every branch below.
		ImageLoader loader = new ImageLoader(list.config);
		// Branch order decides the source. Anything starting with "http", https included, is
		// loaded as a URL; otherwise a path with any "/" is loaded as a file, so "images/a.png"
		// counts as a file; otherwise a non-empty name is an asset. An empty path loads nothing,
		// and every branch also requires config.assetLoader to be non-null.
		if (path.startsWith("http")) {
			if (loader.config.assetLoader != null) {
				if (loader.config.imageCenterCrop) {
					// thumbnail(0.5f) asks Glide to show a half-size version first.
					// skipMemoryCache(true) bypasses Glide's memory cache, dontAnimate removes the
					// transition, and disk caching follows DiskCacheMode.
					Glide.with(loader.config.context).load(path).thumbnail(0.5f).centerCrop().placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(loader.config.diskCacheStrategy)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				} else {
					Glide.with(loader.config.context).load(path).thumbnail(0.5f).placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(loader.config.diskCacheStrategy)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				}
			}
		} else if (path.contains("/")) {
			if (loader.config.assetLoader != null) {
				if (loader.config.imageCenterCrop) {
					// File loads use no thumbnail request but otherwise apply the same crop,
					// placeholder and caching options as URLs.
					Glide.with(loader.config.context).load(new File(path)).centerCrop().placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(loader.config.diskCacheStrategy)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				} else {
					Glide.with(loader.config.context).load(new File(path)).placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(loader.config.diskCacheStrategy)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				}
			}
		} else if (!path.isEmpty()) {
			if (loader.config.assetLoader != null) {
				if (loader.config.imageCenterCrop) {
					// Asset loads pass whatever AssetLoader.getAsset returns to Glide and always
					// use DiskCacheStrategy.NONE, whatever DiskCacheMode has set.
					Glide.with(loader.config.context).load(loader.config.assetLoader.getAsset(path)).centerCrop().placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				} else {
					Glide.with(loader.config.context).load(loader.config.assetLoader.getAsset(path)).placeholder(loader.placeholder).error(loader.errorImage).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
							.skipMemoryCache(true)
							.dontAnimate()).into(image);
				}
			}
		}
	}    
}
