/*
 * Image decoding step that accepts any input and wraps a Drawable into a result holder; the width,
 * height and options are not used.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;

public final class DrawableDecoder implements ImageDecoder2 {
   @Override
   public boolean canDecode(Object data, LoadOptions options) throws IOException {
      // No check is made here, so decode relies on the data being a Drawable.
      return true;
   }

   @Override
   public TypedHolder decode(Object data, int width, int height, LoadOptions options) throws IOException {
      Drawable drawable = (Drawable)data;
      // Null data gives a null result rather than a holder.
      if (drawable != null) {
         return new DrawableResourceHolder(drawable, 1);
      }
      return null;
   }
}
