/*
 * Adapts a composable call to the two-argument function shape: invoke takes the Composer and an
 * Integer, then forwards the captured key, modifier, scroll offset, palette and default flags to
 * InfoText.InfoTextItem and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {
    public final int key;
    public final androidx.compose.ui.Modifier modifier;
    public final long scrollOffset;
    public final ColorsPalette content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambdaWrapper4(int key, androidx.compose.ui.Modifier modifier, long scrollOffset, ColorsPalette content, int changedFlags, int defaultFlags) {
        this.key = key;
        this.modifier = modifier;
        this.scrollOffset = scrollOffset;
        this.content = content;
        this.defaultFlags = defaultFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) i).getClass();
        // The Integer argument is only null-checked through getClass; the flags passed on are
        // changedFlags with bit 1 set, run through AppUtils2.interleaveBits.
        int intValue = AppUtils2.interleaveBits(changedFlags | 1);

        InfoText.InfoTextItem(key, modifier, scrollOffset, content, composer, intValue, defaultFlags);
        return Unit.INSTANCE;
    }
}
