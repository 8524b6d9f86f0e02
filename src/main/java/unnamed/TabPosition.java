/*
 * Immutable tab geometry in dp: left edge, width and content width, compared and printed through
 * dp helpers.
 */
package unnamed;

public final class TabPosition {
   public final float left;
   public final float width;
   public final float contentWidth;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TabPosition)) {
         return false;
      } else {
         TabPosition position = (TabPosition)other;
         // Each field is compared with dpEquals, and the first mismatch decides the result.
         if (!ComposeJavaInterop.dpEquals(this.left, position.left)) {
            return false;
         } else if (!ComposeJavaInterop.dpEquals(this.width, position.width)) {
            return false;
         } else {
            return ComposeJavaInterop.dpEquals(this.contentWidth, position.contentWidth);
         }
      }
   }

   @Override
   public int hashCode() {
      return (Float.hashCode(this.left) * 31 + Float.hashCode(this.width)) * 31 + Float.hashCode(this.contentWidth);
   }

   @Override
   public String toString() {
      // The right edge is derived, not stored: left 16 and width 80 print right as the dp form of
      // 96.
      return "TabPosition(left=" + ComposeJavaInterop.dpToString(this.left) + ", right=" + ComposeJavaInterop.dpToString(this.left + this.width) + ", width=" + ComposeJavaInterop.dpToString(this.width) + ", contentWidth=" + ComposeJavaInterop.dpToString(this.contentWidth) + ')';
   }

   public TabPosition(float left, float width, float contentWidth) {
      this.left = left;
      this.width = width;
      this.contentWidth = contentWidth;
   }
}
