/*
 * Function2 taking a Composer that reruns TaskContent.render with the task, action, modifier and
 * flag captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskContentLambda implements Function2 {
    public final ActivateFullPotentialOverview.Task $task;
    public final Function0 $onAction;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $interactionSource;
    public final int $$changed;
    public final int $$default;

    public TaskContentLambda(ActivateFullPotentialOverview.Task task, Function0 onAction, androidx.compose.ui.Modifier modifier, boolean interactionSource, int changed, int defaults) {
        this.$task = task;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$interactionSource = interactionSource;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is ignored. The stored changed flags get bit 1 set, marking
        // the call as forced, and go through updateChangedFlags. The default mask is passed as
        // stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TaskContent.render(this.$task, this.$onAction, this.$modifier, this.$interactionSource, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
