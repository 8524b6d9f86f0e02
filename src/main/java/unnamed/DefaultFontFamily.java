/*
 * Font family subtype whose only behaviour of its own is printing itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends CustomFontFamily {
   @Override
   public final String toString() {
      return "FontFamily.Default";
   }
}
