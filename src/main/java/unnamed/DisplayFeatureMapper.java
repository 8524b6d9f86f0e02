/*
 * A function object that casts its argument to a sidecar display feature and returns the
 * converter's result for it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object o;
        o = SidecarFeatureConverter.toDisplayFeature((SidecarDisplayFeature) obj);
        return o;
    }
}
