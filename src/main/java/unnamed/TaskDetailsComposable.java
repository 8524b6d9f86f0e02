/*
 * Composable lambda that captures a task's details, three click actions and a modifier, and when
 * invoked renders them through TaskInfoContent in the given composer.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskDetailsComposable implements Function2 {
    public final ActivateFullPotentialOverview.TaskDetails taskDetails;
    /**
     * The three actions are passed to TaskInfoContent in this order, first to third.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final androidx.compose.ui.Modifier modifier;

    public TaskDetailsComposable(ActivateFullPotentialOverview.TaskDetails taskDetails, Function0 firstAction, Function0 secondAction, Function0 thirdAction, androidx.compose.ui.Modifier modifier, int i) {
        this.taskDetails = taskDetails;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        TaskInfoContentKt.TaskInfoContent(this.taskDetails, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
