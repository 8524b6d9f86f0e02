/*
 * Shared layout values: a spacing equal to the surface border width, and content padding of 12 at
 * start and end with 0 at top and bottom.
 */
package unnamed;

public final class LayoutConstants {
    public static final float defaultSpacing = SurfaceTokens.borderWidth;
    public static final androidx.compose.foundation.layout.PaddingValues contentPadding = ComposeJavaInterop.paddingValues(12.0F, 0.0F, 12.0F, 0.0F);
}
