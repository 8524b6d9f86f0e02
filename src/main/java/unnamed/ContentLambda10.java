/*
 * Builds the content of a tooltip inside the given TooltipScope. It calls
 * TooltipComposables.tooltipWithContent with a remembered composable lambda that wraps TextLambda2
 * around the stored text. When the composer reports that nothing needs to run, it skips to the end
 * of the group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.TooltipScope;

public final class ContentLambda10 implements Function3 {
    public final String text;

    public ContentLambda10(String text) {
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        TooltipScope tooltipScope = (TooltipScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // If neither bit of mask 6 is set, the scope is compared through the composer, and 4 is
        // recorded when it changed or 2 when not. Bit 8 chooses changedInstance over changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(tooltipScope) : composer.changedInstance(tooltipScope)) ? 4 : 2;
        }
        // Execution is requested unless the value masked with 19 equals 18. For example, 18 lets
        // the composer skip, while 20 (scope changed) forces the body.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            TooltipComposables.tooltipWithContent(tooltipScope, null, 0.0f, null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-999924215, true, new TextLambda2(this.text), composer, 54), composer, (intValue & 14) | 805306368);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
