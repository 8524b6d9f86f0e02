/*
 * Wraps a non-null holder in a ResourceStringHolder bound to the stored Resources; a null holder
 * yields null, and the options are ignored.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceStringConverter implements ResultTransformer {
   public final Resources resources;

   public ResourceStringConverter(Resources resources, int variant) {
      // Variants 1 and 2 reject null resources via getClass; any other variant stores the value
      // unchecked.
      switch (variant) {
         case 1:
            {
               resources.getClass();
               this.resources = resources;
               return;
            }
         case 2:
            {
               resources.getClass();
               this.resources = resources;
               return;
            }
         default:
            this.resources = resources;
            return;
      }
   }

   @Override
   public TypedHolder transform(TypedHolder holder, LoadOptions options) {
      TypedHolder result = null;
      if (holder != null) {
         result = new ResourceStringHolder(this.resources, holder);
      }

      return result;
   }
}
