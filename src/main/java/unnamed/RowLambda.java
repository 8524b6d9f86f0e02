/*
 * A Compose function object that captures the arguments of showTopColoredLabel. On each invocation
 * it calls that function again with them and the given Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final float spacing;
    public final int style;
    public final String title;
    public final String subtitle;

    /**
     * The final int argument is not kept, so it does not influence later calls.
     */
    public RowLambda(androidx.compose.ui.Modifier dVar, float f, int i, String str, String str2, int i2) {
        modifier = dVar;
        spacing = f;
        style = i;
        title = str;
        subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer but not used. The flags passed on come from
        // AppUtils2.updateChangedFlags(1).
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        MonetizationComposables.showTopColoredLabel(modifier, spacing, style, title, subtitle, aVar, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
