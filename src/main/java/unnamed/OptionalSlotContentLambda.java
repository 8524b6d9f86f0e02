/*
 * Stores every argument of one optionalSlotContent call so Compose can re-run it alone when its
 * recompose scope restarts. invoke reads only the Composer from its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of SlotLayouts.optionalSlotContent: re-runs it with the values it was composed with.
 */
public final class OptionalSlotContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    /**
     * May be null, and is passed on as it is.
     */
    public final Integer firstOptional;
    public final Integer secondOptional;
    public final boolean withExtraContent;
    public final Function0<Unit> onClick;
    public final int changed;
    /**
     * Passed back unchanged, so parameters that were left at their default in the first call stay
     * defaulted on each restart.
     */
    public final int defaults;

    public OptionalSlotContentLambda(androidx.compose.ui.Modifier modifier, int firstValue, int secondValue, int thirdValue, Integer firstOptional, Integer secondOptional, boolean withExtraContent, Function0<Unit> onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstOptional = firstOptional;
        this.secondOptional = secondOptional;
        this.withExtraContent = withExtraContent;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit of changed forces the body to run; updateChangedFlags adjusts the
        // per-parameter bits before the call.
        SlotLayouts.optionalSlotContent(this.modifier, this.firstValue, this.secondValue, this.thirdValue, this.firstOptional, this.secondOptional, this.withExtraContent, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
