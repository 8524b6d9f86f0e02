/*
 * Adapts DisplayFeatureFactory.create to a Kotlin Function1, so sidecar display features can be
 * mapped one at a time.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return DisplayFeatureFactory.create((SidecarDisplayFeature) o);
    }
}
