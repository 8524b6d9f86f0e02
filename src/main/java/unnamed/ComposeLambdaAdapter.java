/*
 * Adapts a two-argument composable call. The first argument is taken as the Composer, and the
 * second is unboxed and then discarded. Kind picks which content is drawn with the stored
 * modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {

    public final int kind;
    public final androidx.compose.ui.Modifier modifier;

    public ComposeLambdaAdapter(androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        androidx.compose.ui.Modifier modifier = this.modifier;

        final int kind = this.kind;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object1;
        ((Integer) object2).intValue();

        // Kind 0 draws the feedback-sent card, and every other kind draws the heating circuit help
        // modal content. Both branches return Unit.
        switch (kind) {
            case 0:
                int changedFlags = AppUtils2.interleaveBits(1);
                FeedbackCardsKt.FeedbackSentCard(modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = AppUtils2.interleaveBits(1);
                HeatingCircuitHelpModal.HeatingCircuitHelpModalContent(modifier, composer, defaultFlags);
                return Unit.INSTANCE;
        }

    }
}
