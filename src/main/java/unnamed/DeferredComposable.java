/*
 * Captures the arguments of one of two composable calls and replays them when Compose invokes it
 * with a composer and change flags. The constructor that is used sets kind: 0 for a chip item, 1
 * for a tooltip container. The shared fields first to fourth hold that call's arguments, with
 * different types in each case. invoke casts them back according to kind and forwards them
 * together with the stored modifier, enabled and flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends any value other than 0 to the tooltip
     * branch.
     */
    public final int kind;
    public final Object second;
    public final Object third;
    /**
     * Typed as Function because it holds either a Function0 action (kind 0) or a
     * ComposableLambdaImpl anchor (kind 1).
     */
    public final Function fourth;
    public final Object first;
    public final int flags;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    public DeferredComposable(String label, boolean enabled, ChipStyle style, androidx.compose.ui.Modifier modifier, Function3 content, Function0 action, int flags) {
        this.kind = 0;
        this.first = label;
        this.enabled = enabled;
        this.second = style;
        this.modifier = modifier;
        this.third = content;
        this.fourth = action;
        this.flags = flags;
    }

    public DeferredComposable(SizeCalculator tooltipState, ComposableLambdaImpl content, TooltipPositioner positioningProvider, androidx.compose.ui.Modifier modifier, boolean enabled, ComposableLambdaImpl anchor, int flags) {
        this.kind = 1;
        this.first = tooltipState;
        this.second = content;
        this.third = positioningProvider;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fourth = anchor;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Function3 function3 = (Function3) this.third;
                Function0 function0 = (Function0) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 is forced on before updateChangedFlags, so stored flags of 4 reach it as
                // 5.
                int flagsf = AppUtils2.updateChangedFlags(flags | 1);
                PrimaryButtonComponents.ChipItem(str, enabled, (ChipStyle) this.second, modifier, function3, function0, composer, flagsf);
                return Unit.INSTANCE;
            // Covers kind 1; the casts below assume the second constructor filled first to fourth,
            // and a mismatch throws ClassCastException.
            default:
                SizeCalculator calc = (SizeCalculator) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                TooltipPositioner pro = (TooltipPositioner) this.third;
                ComposableLambdaImpl anchor = (ComposableLambdaImpl) this.fourth;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flagsg = AppUtils2.updateChangedFlags(flags | 1);
                TooltipComposables.tooltipContainer(calc, content, pro, modifier, enabled, anchor, composer2, flagsg);
                return Unit.INSTANCE;
        }
    }
}
