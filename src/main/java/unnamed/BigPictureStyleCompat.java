/*
 * Applies a big-picture notification style to the platform builder held in the build context. The
 * picture comes from `icon`: from API 31 it is passed as a platform Icon, and on older releases it
 * is used only when the icon is a bitmap type, after being turned into a Bitmap. If
 * `showLargeIcon` is set, the expanded large icon is set or cleared. On API 31 and later the style
 * also hides the picture when collapsed and clears the content description. The nested API 31
 * class keeps calls that exist only on newer releases behind the SDK check.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationStyle {
   public IconCompat icon;
   public IconCompat largeIcon;
   public boolean showLargeIcon;

   @Override
   public final void apply(NotificationBuildContext buildContext) {
      Context context = buildContext.context;
      Notification.Builder builder = buildContext.builder;
      // The style attaches itself to the builder, and every later setter call changes that same
      // builder's output.
      Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder).setBigContentTitle(null);
      IconCompat icon = this.icon;
      // With no picture icon, the picture step is skipped entirely and only the large-icon and API
      // 31 settings apply.
      if (icon != null) {
         if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31.setBigPicture(style, icon.toIcon(context));
         } else {
            int type = icon.mType;
            // Type -1 means the IconCompat wraps a platform Icon, so the real type is read from
            // that Icon. Only type 1, a bitmap in IconCompat, gets a picture before API 31; any
            // other type leaves the style without one.
            if ((type == -1 ? ((Icon) icon.mObj1).getType() : type) == 1) {
               IconCompat pictureIcon = this.icon;
               int pictureType = pictureIcon.mType;
               Bitmap bitmap;
               if (pictureType == -1) {
                  Object picture = pictureIcon.mObj1;
                  // The stored object is used only if it is a Bitmap; otherwise the picture is set
                  // to null.
                  bitmap = picture instanceof Bitmap ? (Bitmap) picture : null;
               } else if (pictureType == 1) {
                  bitmap = (Bitmap) pictureIcon.mObj1;
               } else {
                  if (pictureType != 5) {
                     ExceptionHelpers.throwIllegalState(pictureIcon, "called getBitmap() on ");
                     return;
                  }

                  // Draws the adaptive bitmap as a shadowed circle
                  Bitmap source = (Bitmap) pictureIcon.mObj1;
                  int size = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667F);
                  bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);
                  Paint paint = new Paint(3);
                  float sizeF = size;
                  float center = 0.5F * sizeF;
                  float radius = 0.9166667F * center;
                  float blur = 0.010416667F * sizeF;
                  paint.setColor(0);
                  paint.setShadowLayer(blur, 0.0F, sizeF * 0.020833334F, 1023410176);
                  canvas.drawCircle(center, center, radius, paint);
                  paint.setShadowLayer(blur, 0.0F, 0.0F, 503316480);
                  canvas.drawCircle(center, center, radius, paint);
                  paint.clearShadowLayer();
                  paint.setColor(-16777216);
                  Shader.TileMode mode = Shader.TileMode.CLAMP;
                  Shader shader = new BitmapShader(source, mode, mode);
                  Matrix matrix = new Matrix();
                  matrix.setTranslate(-(source.getWidth() - size) / 2.0F, -(source.getHeight() - size) / 2.0F);
                  shader.setLocalMatrix(matrix);
                  paint.setShader(shader);
                  canvas.drawCircle(center, center, radius, paint);
                  canvas.setBitmap(null);
               }

               // `bigPicture` returns the same style, and it is reassigned so later calls keep
               // chaining on it.
               style = style.bigPicture(bitmap);
            }
         }
      }

      if (this.showLargeIcon) {
         IconCompat largeIcon = this.largeIcon;
         // A null large icon is passed on explicitly, so the expanded view shows no large icon
         // rather than the builder's own one.
         if (largeIcon == null) {
            style.bigLargeIcon((Bitmap) null);
         } else {
            style.bigLargeIcon(largeIcon.toIcon(context));
         }
      }

      if (Build.VERSION.SDK_INT >= 31) {
         BigPictureApi31.setShowWhenCollapsed(style, false);
         BigPictureApi31.setContentDescription(style, null);
      }
   }

   @Override
   public final String getStyleName() {
      // Reports the androidx compat name for the big-picture style rather than this class's name.
      return "androidx.core.app.NotificationCompat$BigPictureStyle";
   }

   /**
    * Reached only after an SDK_INT >= 31 check, because these `BigPictureStyle` methods are absent
    * on older releases.
    */
   public static final class BigPictureApi31 {
      public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
         style.bigPicture(icon);
      }

      public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
         style.setContentDescription(description);
      }

      public static void setShowWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
         style.showBigPictureWhenCollapsed(show);
      }
   }
}
