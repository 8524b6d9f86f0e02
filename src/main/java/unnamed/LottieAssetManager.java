/*
 * Holds the AssetManager for a Lottie drawable's image and font loading, along with two maps and a
 * font extension that defaults to .ttf.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

public final class LottieAssetManager {
    public final AssetManager assetManager;
    public final RegistrationRequestCaller pool = new RegistrationRequestCaller(2);
    public final HashMap fontAssets = new HashMap();
    public final HashMap imageAssets = new HashMap();
    public String fontExtension = ".ttf";

    public LottieAssetManager(Drawable.Callback callback) {
        // Without a View there is no Context, so assetManager stays null and only a warning is
        // logged.
        if (!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }
        assetManager = ((View) callback).getContext().getAssets();
    }
}
