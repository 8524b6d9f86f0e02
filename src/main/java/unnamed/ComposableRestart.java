package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummary;
import com.zenbetor.vicare.screen.vitotrolfirmware.summary.RemoteControllerSummaryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda chosen by caseId: re-runs its composable with the changed flags it was composed
 * with. Case 8 is built by RemoteControllerSummaryScreenKt.RemoteControllerSummaryContent (screen
 * state, changed flags, 8, listener); no other case is built in this tree.
 */
public final class ComposableRestart implements Function2 {
    public final Object first;
    public final int changed;
    public final int caseId;
    public final Object second;

    public ComposableRestart(Object first, int changed, int caseId, Object second) {
        this.first = first;
        this.changed = changed;
        this.caseId = caseId;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.caseId) {
            case 8:
                RemoteControllerSummaryScreenKt.RemoteControllerSummaryContent((RemoteControllerSummary.ScreenState) this.first,
                        (RemoteControllerSummary.Listener) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // Nothing in this tree builds another case.
                break;
        }
        return Unit.INSTANCE;
    }
}
