/*
 * Captures the arguments of one of two composable calls so it can be invoked later as a Function2
 * with a Composer: kind 0 re-runs toggleButton, kind 1 re-runs ToggleSwitch. The constructor used
 * fixes kind, and several fields hold different types per kind, so invoke casts them back
 * accordingly.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper3 implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    /**
     * Holds a Function2 for kind 0 and a Function1 for kind 1.
     */
    public final Function block;
    /**
     * Holds a Function0 for kind 0 and a SuspendingEventHandler for kind 1; content likewise holds
     * a Function3 or a ToggleSwitchColors.
     */
    public final Object action;
    public final Object content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambdaWrapper3(boolean z, androidx.compose.ui.Modifier dVar, boolean z2, Function2 function2, Function0 function0, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.enabled = z;
        this.modifier = dVar;
        this.checked = z2;
        this.block = function2;
        this.action = function0;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 1 constructor: block is assigned the Function1, and the modifier comes third.
     */
    public ComposeLambdaWrapper3(boolean z, Function1 function1, androidx.compose.ui.Modifier dVar, boolean z2, SuspendingEventHandler suspendingEventHandler, ToggleSwitchColors toggleSwitchColors, int i, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.block = function1;
        this.modifier = dVar;
        this.checked = z2;
        this.action = suspendingEventHandler;
        this.content = toggleSwitchColors;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * obj is the Composer and obj2 is ignored. changedFlags gets bit 1 set before
     * AppUtils2.interleaveBits, so for example 6 becomes 7; defaultFlags passes through unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ToggleButtonComposables.toggleButton(this.enabled, this.modifier, this.checked, (Function2) this.block, (Function0) this.action, (Function3) this.content, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ToggleSwitchKt.ToggleSwitch(this.enabled, (kotlin.jvm.functions.Function1) this.block, this.modifier, this.checked, (SuspendingEventHandler) this.action, (ToggleSwitchColors) this.content, (androidx.compose.runtime.Composer) obj, AppUtils2.interleaveBits(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
