/*
 * Stores the base path, the map of image assets, and the application context taken from a view
 * callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final String basePath;
    public final Context appContext;
    public final Map<String, com.airbnb.lottie.LottieImageAsset> images;

    public ImageAssetManager(Drawable.Callback callback, String string, Map<String, com.airbnb.lottie.LottieImageAsset> map) {
        // A non-empty path gets a trailing slash, so "images" becomes "images/". "images/" stays
        // as it is, and an empty or null path is kept unchanged.
        if (!TextUtils.isEmpty(string) && string.charAt(string.length() - 1) != '/') {
            string = string + '/';
        }
        this.basePath = string;
        this.images = map;
        // The context is available only when the callback is a View; any other callback leaves
        // appContext null.
        if (!(callback instanceof View)) {
            appContext = null;
        } else {
            this.appContext = ((View) callback).getContext().getApplicationContext();
        }
    }
}
