/*
 * Lottie content element that also supplies an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends com.airbnb.lottie.animation.content.Content {
    Path getPath();
}
