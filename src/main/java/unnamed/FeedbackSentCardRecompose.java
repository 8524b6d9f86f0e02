package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FeedbackCardsKt.FeedbackSentCard: re-runs it with the values it was composed with and the caller's original flags;
 * the constant its caller passes as kind is kept as given.
 */
public final class FeedbackSentCardRecompose implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public FeedbackSentCardRecompose(androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FeedbackCardsKt.FeedbackSentCard(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
