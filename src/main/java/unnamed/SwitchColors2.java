/*
 * Static color-token and alpha constants for a switch style, set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SwitchColors2 {
   public static final ColorSchemeKeyTokens onPrimaryColorToken;
   public static final ColorSchemeKeyTokens primaryColorToken;
   public static final ColorSchemeKeyTokens onSurfaceToken;
   public static final ColorSchemeKeyTokens outlineColorToken;
   public static final float disabledOpacity;
   public static final float disabledContentAlpha;
   public static final float fullAlpha;

   static {
      primaryColorToken = ColorSchemeKeyTokens.Primary;
      onSurfaceToken = ColorSchemeKeyTokens.OnSurface;
      // disabledOpacity is 0.1, disabledContentAlpha 0.38 and fullAlpha 1.0, all alpha fractions
      // from 0 to 1.
      disabledOpacity = 0.1F;
      outlineColorToken = ColorSchemeKeyTokens.OnSurfaceVariant;
      disabledContentAlpha = 0.38F;
      fullAlpha = 1.0F;
      onPrimaryColorToken = ColorSchemeKeyTokens.OnPrimary;
   }
}
