/*
 * Captures every argument of a TextComposables2.resourceTextSingleLine call and replays that call
 * with the composer handed to invoke. The same stored modifier, value, limits, padding, decoration
 * and flags are used on each invocation, so a later call draws with exactly the captured values.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class DelegatingComposeCall implements Function2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ long value;
    public final /* synthetic */ int min;
    public final /* synthetic */ int max;
    public final /* synthetic */ int padding;
    public final /* synthetic */ TextDecoration shape;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaultFlags;

    public /* synthetic */ DelegatingComposeCall(int flags, androidx.compose.ui.Modifier modifier, long value, int min, int max, int padding, TextDecoration shape, int changed, int defaultFlags) {
        this.flags = flags;
        this.modifier = modifier;
        this.value = value;
        this.min = min;
        this.max = max;
        this.padding = padding;
        this.shape = shape;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Sets the lowest bit of the stored changed flags before AppUtils2.interleaveBits: for
        // example 4 becomes 5, while 5 stays 5. The changedObj argument passed to invoke is not
        // read.
        int interleaved = AppUtils2.interleaveBits(this.changed | 1);
        TextComposables2.resourceTextSingleLine(this.flags, this.modifier, this.value, this.min, this.max, this.padding, this.shape, composer, interleaved, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
