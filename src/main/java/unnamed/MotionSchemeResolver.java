/*
 * Maps a motion scheme key token to the matching animation spec, taken from the theme object that
 * the composition local TintedIcons.LocalTheme provides in the current composition.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public final class MotionSchemeResolver {
    public static final TypedCallback getMotionSpec(final MotionSchemeKeyTokens motionSchemeKeyTokens, final Composer composer) {
        // Must be called during composition, since consume reads the value provided at the
        // composer's current position.
        final AnimationSpecs2 animationSpecs2 = (AnimationSpecs2) composer.consume(TintedIcons.LocalTheme);
        MotionSpec motionSpec = null;
        switch (motionSchemeKeyTokens) {
            // Any token outside the six handled cases is reported through
            // ErrorReporter.unreachable; if that call returns, the method returns null.
            default:
                ErrorReporter.unreachable();
                break;
            case DefaultSpatial:
                motionSpec = animationSpecs2.defaultSpatialSpec();
                break;
            case DefaultEffects:
                motionSpec = animationSpecs2.defaultEffectsSpec();
                break;
            case FastSpatial:
                motionSpec = animationSpecs2.fastSpatialSpec();
                break;
            case FastEffects:
                motionSpec = animationSpecs2.fastEffectsSpec();
                break;
            case SlowSpatial:
                motionSpec = animationSpecs2.slowSpatialSpec();
                break;
            case SlowEffects:
                motionSpec = animationSpecs2.slowEffectsSpec();
                break;
        }
        return motionSpec;
    }
}
