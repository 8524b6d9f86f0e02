/*
 * Holds the arguments of one FeedbackCard call so the Compose runtime can run that call again when
 * its scope restarts. invoke takes the Composer as its first argument, ignores the second and
 * passes the stored values back unchanged, so the restarted card sees exactly what it was first
 * composed with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FeedbackCardsKt.FeedbackCard: re-runs it with the values it was composed with.
 */
public final class FeedbackCardRecompose implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final boolean submitEnabled;
    public final Function1 onOptionSelected;
    public final Function0 onSubmit;
    public final int changed;

    public FeedbackCardRecompose(androidx.compose.ui.Modifier modifier, List items, boolean submitEnabled, Function1 onOptionSelected, Function0 onSubmit, int changed) {
        this.modifier = modifier;
        this.items = items;
        this.submitEnabled = submitEnabled;
        this.onOptionSelected = onOptionSelected;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the low bit of the stored changed mask and passing the mask through
        // updateChangedFlags is the runtime's restart convention for reusing the original call's
        // flags.
        FeedbackCardsKt.FeedbackCard(this.modifier, this.items, this.submitEnabled, this.onOptionSelected, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
