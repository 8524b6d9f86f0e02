/*
 * Holds one Android Context reference in a final field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder9 {
   public final Context context;

   public ContextHolder9(Context context) {
      this.context = context;
   }
}
