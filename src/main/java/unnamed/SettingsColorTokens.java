/*
 * Defines fixed design tokens for a settings element: color scheme roles for content, accent and
 * variant colors, an icon size of 20 and a container size of 40.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class SettingsColorTokens {
    public static final ColorSchemeKeyTokens accentColor;
    public static final float containerSize;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens defaultContentColor;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens variantColor;

    static {
        defaultContentColor = ColorSchemeKeyTokens.OnSurface;
        // contentColor is an alias of the default content color, OnSurface.
        contentColor = defaultContentColor;
        iconSize = (float) 20.0d;
        accentColor = ColorSchemeKeyTokens.Primary;
        containerSize = (float) 40.0d;
        variantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
