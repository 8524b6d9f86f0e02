package unnamed;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DensityHelper {
    /**
     * Read once, at class load, from the platform's default scroll friction.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * Returns a decay factory remembered by the composer and rebuilt only when the current density
     * changes.
     */
    public static final ContentFactory densityState(androidx.compose.runtime.a composer) {
        DensityConverter density = (DensityConverter) composer.K(CompositionLocalsKt.h);
        boolean c = composer.b(density.getDensity());
        Object obj = composer.u();
        // Recreated only when the density changed or nothing is remembered yet
        if (c || obj == androidx.compose.runtime.a.a_2.a) {
            ExponentialDecayModel model = new ExponentialDecayModel(density);
            obj = new DecayContentFactory<>(model);
            composer.o(obj);
        }
        return (ContentFactory) obj;
    }
}
