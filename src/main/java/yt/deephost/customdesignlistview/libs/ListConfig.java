package yt.deephost.customdesignlistview.libs;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.appinventor.components.runtime.AndroidViewComponent;

/**
 * The list's settings: written by the component's properties, read when the list and its items are
 * built.
 */
public final class ListConfig {

    public Context context;
    public AssetLoader assetLoader;
    // Held only; nothing reads them.
    public int radius, startColor, endColor;
    public boolean rectangle;
    // Images
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public boolean imageCenterCrop;
    /**
     * An empty name means no loading or offline image. These must not be null, because ImageLoader
     * calls isEmpty on them.
     */
    public String loadingImage = "";
    public String offlinePage = "";
    // List
    public int backgroundColor, dividerColor, dividerHeight, highlightColor, spanCount, padding;
    public boolean showDivider, useItemBackground, gridLayout, horizontal, pagerSnap;
    public boolean wrapContent, matchParent;
    public AndroidViewComponent itemComponent;

    public ListConfig(Context context) {
        this.context = context;
    }
}
