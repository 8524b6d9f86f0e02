/*
 * Exposes an int constant of 0. The static block also reads the Material 3 Background color,
 * BodyLarge typography and CornerExtraExtraLarge shape tokens into locals only.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class MaterialDefaults {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    ColorSchemeKeyTokens color = ColorSchemeKeyTokens.Background;
    TypographyKeyTokens type = TypographyKeyTokens.BodyLarge;
    ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
  }
}
