/*
 * Builds a picture-in-picture state wrapper from the platform UI state and picks which state
 * queries to make by API level: both on 35 and up, only isStashed on 31 to 34, none below.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;

import kotlin.jvm.JvmStatic;

public final class PipStateCompat {

   public static final class Factory {
      @JvmStatic
      public static PipStateCompat fromState(PictureInPictureUiState state) {
         if (Build.VERSION.SDK_INT >= 35) {
            state.isStashed();
            state.isTransitioningToPip();
            return new PipStateCompat();
         } else if (Build.VERSION.SDK_INT >= 31) {
            state.isStashed();
            return new PipStateCompat();
         } else {
            return new PipStateCompat();
         }
      }
   }
}
