/*
 * Function adapter that casts its argument to a sidecar display feature and returns the
 * translator's result for it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {

    @Override
    public final Object invoke(Object object) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) object);
    }
}
