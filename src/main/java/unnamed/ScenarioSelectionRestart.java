package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DemoScenarioComposablesKt.ScenarioSelectionDialog: re-runs it with the values it was composed with.
 */
public final class ScenarioSelectionRestart implements Function2 {
    public final boolean visible;
    public final List list;
    public final Function1 function1;
    public final Function0 function0;
    public final int changed;

    public ScenarioSelectionRestart(boolean visible, List list, Function1 function1, Function0 function0, int changed) {
        this.visible = visible;
        this.list = list;
        this.function1 = function1;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DemoScenarioComposablesKt.ScenarioSelectionDialog(this.visible, this.list, this.function1, this.function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
