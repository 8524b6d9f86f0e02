/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer
 * and an Integer. The stored long, TextStyle, content lambda and flags are passed through
 * unchanged. caseIndex only picks the target function: 0 calls
 * StringResources2.ProvideContentStyle, and every other value takes the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposableInvoker2 implements Function2 {
    /**
     * Read on each invoke; any value other than 0 falls to the default branch.
     */
    public final int caseIndex;
    public final long durationMillis;
    public final TextStyle state;
    public final Function2 content;
    public final int changedFlags;

    public ComposableInvoker2(long j, TextStyle state, Function2 function22, int i, int i2) {
        this.caseIndex = i2;
        this.durationMillis = j;
        this.state = state;
        this.content = function22;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int interleaveBits;
        switch (this.caseIndex) {
            case 0:
                // The Integer argument is unboxed and then dropped, so a null or non-Integer value
                // fails here before any call is made.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StringResources2.ProvideContentStyle(this.durationMillis, this.state, this.content, composer, interleaveBits);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.internal.k.b(this.durationMillis, this.state, this.content, composer2, interleaveBits);
                return Unit.INSTANCE;
        }
    }
}
