/*
 * Composable content lambda with two renderings. Variant 0 draws the demo scenario content from a
 * switch list, an enabled flag and select and cancel callbacks. Variant 1 draws a feedback card
 * from records, a playing flag and play-pause and details callbacks. The same fields hold both
 * sets of arguments.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda51 implements Function2 {
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onClick;

    /**
     * The trailing int is ignored; this constructor always builds variant 0.
     */
    public ScreenContentLambda51(boolean enabled, List switches, Function1 onSelect, Function0 onCancel, int n) {
        this.variant = 0;
        this.enabled = enabled;
        this.items = switches;
        this.onChange = onSelect;
        this.onClick = onCancel;
    }

    /**
     * The fields are reused here: enabled holds isPlaying, onChange holds onDetails and onClick
     * holds onPlayPause.
     */
    public ScreenContentLambda51(List records, Function0 onPlayPause, Function1 onDetails, boolean isPlaying) {
        this.variant = 1;
        this.items = records;
        this.enabled = isPlaying;
        this.onChange = onDetails;
        this.onClick = onPlayPause;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed argument is only null-checked; a fresh value from
                // updateChangedFlags(1) is passed on instead.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DemoScenarioComposablesKt.DemoScenarioContent(this.enabled, this.items, this.onChange, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // (changedFlags & 3) != 2 is passed as the first argument, so flags 2 give false while 0,
        // 1 or 3 give true. When shouldExecute returns false, the group is skipped to its end.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            FeedbackCardsKt.FeedbackCard(null, this.items, this.enabled, this.onChange, this.onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
