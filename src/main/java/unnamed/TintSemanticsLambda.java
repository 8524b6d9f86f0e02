package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block of ImageIconKt.ContentImage: puts the icon's tint under the ColorValue key
 * (CardSemanticsProperties), so a test can read the colour from the node. kind is the variant the
 * caller passes (1).
 */
public final class TintSemanticsLambda implements Function1 {
    public final int kind;
    public final long tintColor;

    public TintSemanticsLambda(int kind, long tintColor) {
        this.kind = kind;
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        receiver.set((SemanticsPropertyKey) CardSemanticsProperties.getColorValueKey(), ComposeJavaInterop.boxColor(this.tintColor));
        return Unit.INSTANCE;
    }
}
