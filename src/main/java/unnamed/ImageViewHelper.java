/*
 * Keeps an ImageView's drawable and tint in step. loadAttributes reads the styled attributes once:
 * it loads a drawable only if the view has none, then applies any tint list and tint mode.
 * setImageResourceFromId swaps the drawable and then calls applyTint, which reapplies the stored
 * imageTint using the view's current drawable state. Every drawable that gets set passes through
 * PorterDuffModeHelper.fixDrawable first.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
   /**
    * May be null, in which case applyTint only fixes the drawable and applies no tint.
    */
   public ImageTintInfo imageTint;
   public int imageResId = 0;
   public final ImageView imageView;

   public ImageViewHelper(ImageView imageView) {
      this.imageView = imageView;
   }

   public final void applyTint() {
      ImageView view = this.imageView;
      Drawable drawable = view.getDrawable();
      if (drawable != null) {
         PorterDuffModeHelper.fixDrawable(drawable);
      }

      if (drawable != null) {
         ImageTintInfo tint = this.imageTint;
         if (tint != null) {
            // Passing the current drawable state lets a state-dependent tint pick the colour for
            // the view's present state.
            DrawableTintApplier.apply(drawable, tint, view.getDrawableState());
         }
      }
   }

   public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
      ImageView view = this.imageView;
      Context context = view.getContext();
      int[] styleable = StyleableIds3.imageViewAttrs;
      TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attrs, styleable, defStyleAttr);
      TypedArray attributes = wrapper.attributes;
      // The attributes are recorded before they are read, using the same style inputs.
      ViewAttributeSaver.saveAttributes(view, view.getContext(), styleable, attrs, wrapper.attributes, defStyleAttr);

      try {
         Drawable drawable = view.getDrawable();
         // An image already on the view takes precedence over the attribute. A resource id of -1
         // means no resource was given.
         if (drawable == null) {
            int resourceId = attributes.getResourceId(1, -1);
            if (resourceId != -1) {
               drawable = MiscUtils.getDrawable(view.getContext(), resourceId);
               if (drawable != null) {
                  view.setImageDrawable(drawable);
               }
            }
         }

         if (drawable != null) {
            PorterDuffModeHelper.fixDrawable(drawable);
         }

         // A tint list and a tint mode are applied only when their attributes are present, so view
         // defaults survive otherwise.
         if (attributes.hasValue(2)) {
            view.setImageTintList(wrapper.getColorStateList(2));
         }

         if (attributes.hasValue(3)) {
            view.setImageTintMode(PorterDuffModeHelper.parseTintMode(attributes.getInt(3, -1), null));
         }
      } finally {
         // Recycled in finally so the typed array is released even if a read throws.
         wrapper.recycle();
      }
   }

   public final void setImageResourceFromId(int resId) {
      ImageView view = this.imageView;
      // A resource id of 0 clears the image, and so does a lookup that returns null.
      if (resId != 0) {
         Drawable drawable = MiscUtils.getDrawable(view.getContext(), resId);
         if (drawable != null) {
            PorterDuffModeHelper.fixDrawable(drawable);
         }

         view.setImageDrawable(drawable);
      } else {
         view.setImageDrawable((Drawable)null);
      }

      // Runs after every change, including clearing, so the stored tint follows whichever drawable
      // is now set.
      this.applyTint();
   }
}
