package yt.deephost.customdesignlistview.libs;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The images that Glide shows while an image loads and when it fails, from the config's Loading and
 * Offline names: a file path when the name holds "/", else an asset; none when the name is empty.
 */
public final class ImageLoader {

    public ListConfig config;
    public Drawable placeholder;
    public Drawable errorImage;

    /**
     * Both drawables are made once, here, so changing the config's names later does not change
     * them.
     */
    public ImageLoader(ListConfig config) {
        this.config = config;
        placeholder = drawableOf(config.loadingImage);
        errorImage = drawableOf(config.offlinePage);
    }

    private Drawable drawableOf(String name) {
        // The names must not be null; ListConfig starts them as empty strings.
        if (name.isEmpty()) {
            return null;
        }
        if (name.contains("/")) {
            return Drawable.createFromPath(name);
        }
        try (InputStream stream = config.context.getAssets().open(name)) {
            return Drawable.createFromStream(stream, name);
        } catch (IOException e) {
            return null;
        }
    }
}
