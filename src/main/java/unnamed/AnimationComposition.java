/*
 * Holds the parsed data of a Lottie animation: frame range and rate, layers with a long-keyed
 * lookup, image assets, fonts, glyphs and markers. Duration is derived from the frame range. Image
 * assets are rescaled in place whenever the device's display scale differs from the one recorded
 * in imageScale, so getImages is the way to read assets at the current scale.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AnimationComposition {
    public final PendingRequests perfTracker = new PendingRequests();
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float endFrame;
    public HashMap fontMap;
    public float frameRate;
    public HashMap imageCache;
    public ArrayList layers;
    public float imageScale;
    public LongKeyMap<Layer> layerMap;
    public ArrayList markers;
    public IntKeyMap<GlyphData> characters;
    public HashMap charactersByName;
    public float startFrame;
    public int warningCount = 0;

    /**
     * Every warning is logged, but the set keeps a repeated message only once.
     */
    public final void addWarning(String warning) {
        Logger.warning(warning);
        warnings.add(warning);
    }

    /**
     * Frame span divided by frames per second gives seconds, then milliseconds, truncated by the
     * long cast; e.g. start 0, end 90 at 60 fps gives 1500.
     */
    public final float getDuration() {
        return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
    }

    /**
     * Rescales the image assets when the display scale differs from the one they were created for.
     */
    public final Map<String, ImageAsset> getImages() {
        float dpScale = DisplayUtils.dpScale();
        if (dpScale != this.imageScale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.imageCache.entrySet()) {
                HashMap images = this.imageCache;
                String key = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                // Ratio of the recorded scale to the current one; e.g. assets recorded at 2.0
                // shown at 3.0 give 0.667, so a 300x150 asset becomes 200x100. Width and height
                // change even when no bitmap is loaded.
                float scale = this.imageScale / dpScale;
                int width = (int) (asset.width * scale);
                int height = (int) (asset.height * scale);
                String id = asset.id;
                String fileName = asset.fileName;
                String dirName = asset.dirName;
                ImageAsset scaled = new ImageAsset(id, width, height, fileName, dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // put replaces the value under an existing key, which is not a structural change
                // to the HashMap, so iterating its entry set continues normally.
                images.put(key, scaled);
            }
        }
        // Stored after rescaling, so the next call does no work unless the display scale changes
        // again.
        this.imageScale = dpScale;
        return this.imageCache;
    }

    /**
     * Finds a marker by name, ignoring case and a trailing carriage return.
     */
    public final Marker getMarker(String name) {
        int size = markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) markers.get(i);
            String markerName = marker.name;
            // A name ending in a carriage return is also compared with that one character removed,
            // ignoring case. The first match in list order wins; null means no marker matched.
            if (markerName.equalsIgnoreCase(name) || markerName.endsWith("\r") && markerName.substring(0, markerName.length() - 1).equalsIgnoreCase(name)) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (ArrayList<Layer>) layers) {
            builder.append(layer.toString("\t"));
        }
        return builder.toString();
    }
}
