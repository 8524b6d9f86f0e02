/*
 * Static wrapper that returns Context.getOpPackageName for the given context.
 */
package unnamed;

import android.content.Context;

public final class OpPackageNameHelper {
   public static String getOpPackageName(Context context) {
      return context.getOpPackageName();
   }
}
