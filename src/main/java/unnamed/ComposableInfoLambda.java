/*
 * Stores the arguments of an InfoText.Show call so that the composer can replay it. invoke casts
 * the composer, null-checks the changed integer and calls Show with the saved values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInfoLambda implements Function2 {
    public final int i;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int textSize;
    public final int textWeight;
    public final int h;
    public final int defaultDecoration;

    public ComposableInfoLambda(int i, androidx.compose.ui.Modifier modifier, long color, int textSize, int textWeight, int h, int defaultDecoration) {
        this.i = i;
        this.modifier = modifier;
        this.color = color;
        this.textSize = textSize;
        this.textWeight = textWeight;
        this.h = h;
        this.defaultDecoration = defaultDecoration;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = ((androidx.compose.runtime.Composer) composerObject);
        ((Integer) changedObject).getClass();
        // Only h is altered: its lowest bit is set and the result goes through
        // AppUtils2.interleaveBits. defaultDecoration is passed as captured.
        InfoText.Show(i, modifier, color, textSize, textWeight, composer, AppUtils2.interleaveBits(h | 0x1), defaultDecoration);
        return Unit.INSTANCE;
    }
}
