/*
 * Holds the arguments of one FeedbackSection call and, when invoked with a Composer, calls
 * FeedbackSection again with the same arguments so Compose can redraw that section on its own. The
 * second invoke argument is ignored and the result is always Unit.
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
 * Restart lambda of FeedbackCardsKt.FeedbackSection: re-runs it with the values it was composed with.
 */
public final class FeedbackSectionRecompose implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean feedbackSent;
    public final boolean isVisible;
    public final List items;
    public final boolean submitEnabled;
    public final Function1 onOptionSelected;
    public final Function0 onSubmit;
    /**
     * Bit flags handed back to FeedbackSection on restart; defaults goes through unchanged as the
     * mask of parameters left at their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FeedbackSectionRecompose(androidx.compose.ui.Modifier modifier, boolean feedbackSent, boolean isVisible, List items, boolean submitEnabled, Function1 onOptionSelected, Function0 onSubmit, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.feedbackSent = feedbackSent;
        this.isVisible = isVisible;
        this.items = items;
        this.submitEnabled = submitEnabled;
        this.onOptionSelected = onOptionSelected;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 of the first changed word, which makes the function run instead of
        // skipping; changed1 only passes through updateChangedFlags, since that force bit belongs
        // to the first word alone.
        FeedbackCardsKt.FeedbackSection(this.modifier, this.feedbackSent, this.isVisible, this.items, this.submitEnabled, this.onOptionSelected, this.onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
