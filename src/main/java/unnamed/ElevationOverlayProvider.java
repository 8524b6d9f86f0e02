/*
 * Tints surface-coloured backgrounds by elevation, using values resolved once in the constructor:
 * the theme's overlay switch, the overlay colour, the accent colour, the surface colour and the
 * screen density. applyElevationOverlay changes a colour only when its opaque form equals the
 * surface colour, and it keeps the caller's original alpha on the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.zenbetor.vicare.R;

public final class ElevationOverlayProvider {
    /**
     * 5.1 rounds to 5, which is used as the accent colour's alpha out of 255.
     */
    public static final int ACCENT_SCALE = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = FeatureFlags.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = AppUtilsKt.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        int accentColor = AppUtilsKt.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = AppUtilsKt.resolveColorAttr(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int applyElevationOverlay(float elevationEffectValue, int backgroundColor) {
        if (this.enabled && ColorMath.setAlpha(backgroundColor, 255) == this.surfaceColor) {
            float overlayFraction = 0.0f;
            // A zero or negative density or elevation leaves the fraction at 0, so the colour is
            // blended with a zero fraction and the accent is skipped.
            if (!(this.density <= 0.0f) && !(elevationEffectValue <= 0.0f)) {
                float logValue = (float) Math.log1p(elevationEffectValue / this.density);
                // The fraction is (4.5 * ln(1 + elevation / density) + 2) / 100, capped at 1; an
                // elevation equal to the density gives ln 2 ≈ 0.693, so about 0.051.
                overlayFraction = Math.min(((logValue * 4.5f) + 2.0f) / 100.0f, 1.0f);
            }
            int alpha = Color.alpha(backgroundColor);
            int blended = AppUtilsKt.blendColor(ColorMath.setAlpha(backgroundColor, 255), overlayFraction, this.overlayColor);
            // The accent is composited only when some overlay was applied and the accent attribute
            // resolved to a non-zero colour.
            if (overlayFraction > 0.0f && this.accentColor != 0) {
                blended = ColorMath.compositeColors(ColorMath.setAlpha(this.accentColor, ACCENT_SCALE), blended);
            }
            return ColorMath.setAlpha(blended, alpha);
        }
        return backgroundColor;
    }
}
