/*
 * Bridges Compose graphics to Android views: setOutlinePath hands an Outline the platform path
 * inside a Compose Path, and the other helper sets a view's content-capture importance.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

public final class OutlineUtils {
   public static void disableContentCapture(View view) {
      view.setImportantForContentCapture(1);
   }

   public static void setOutlinePath(Outline outline, Path path) {
      // Only an AndroidPath wraps a platform path; any other Path goes to throwUnsupported and
      // never reaches the outline.
      if (path instanceof AndroidPath) {
         outline.setPath(((AndroidPath) path).getInternalPath());
      } else {
         CommonHelpers2.throwUnsupported("Unable to obtain android.graphics.Path");
      }
   }
}
