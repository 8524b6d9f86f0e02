/*
 * A Compose function object that captures the arguments of ColoredStatusPanel. On each invocation
 * it calls that function again with those same values and the given Composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class GeofencingStatusContent implements Function2 {

    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final float padding;
    public final TextStyle state;

    /**
     * The trailing int argument is not stored, so it has no effect on later calls.
     */
    public GeofencingStatusContent(String str, androidx.compose.ui.Modifier dVar, float f, float f2, float f3, TextStyle simpleComposeState, int i) {
        label = str;
        modifier = dVar;
        width = f;
        height = f2;
        padding = f3;
        state = simpleComposeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer because it is cast and unboxed, but its value is
        // not used. The flags passed on come from AppUtils2.updateChangedFlags(1) instead.
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        GeofencingStatusScreenKt.ColoredStatusPanel(label, modifier, width, height, padding, state, aVar, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
