package unnamed;

import android.content.Context;

/**
 * Holds no state, so the shared INSTANCE serves every caller and each call yields "".
 */
public final class ContextToEmptyStringMapper implements Mapper3 {
   public static final ContextToEmptyStringMapper INSTANCE = new ContextToEmptyStringMapper();

   @Override
   public final Object apply(Object obj) {
      Context context = (Context)obj;
      // The context is read but never used; the result is always empty.
      return "";
   }
}
