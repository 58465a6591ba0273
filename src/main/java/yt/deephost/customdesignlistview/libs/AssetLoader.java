package yt.deephost.customdesignlistview.libs;

import android.graphics.Typeface;
import android.net.Uri;

import com.google.appinventor.components.runtime.ComponentContainer;

/**
 * Reaches the app's assets: images for Glide and fonts.
 */
public final class AssetLoader {

    private ComponentContainer container;

    public AssetLoader(ComponentContainer container) {
        this.container = container;
    }

    /**
     * A model that Glide loads the asset from.
     */
    public Uri getAsset(String name) {
        // The android_asset path lets Glide read the file from the app's assets. The name is
        // appended as given.
        return Uri.parse("file:///android_asset/" + name);
    }

    public Typeface getTypeface(String name) {
        // Fonts come from the same assets, looked up by the name as given.
        return Typeface.createFromAsset(container.$context().getAssets(), name);
    }
}
