/*
 * Supplies a remembered decay factory built from the current screen density, plus the platform
 * scroll friction, which is read once when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DensityHelper {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final ContentFactory densityState(androidx.compose.runtime.Composer composer) {
        DensityConverter density = (DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity());
        // Registers the density as a key. The remembered value is tied to this call's position in
        // the composition, so this must be called from inside a composition.
        boolean c = composer.changed(density.getDensity());
        Object obj = composer.rememberedValue();
        // Recreated only when the density changed or nothing is remembered yet
        if (c || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ExponentialDecayModel model = new ExponentialDecayModel(density);
            obj = new DecayContentFactory<>(model);
            composer.updateRememberedValue(obj);
        }
        return (ContentFactory) obj;
    }
}
