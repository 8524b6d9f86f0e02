/*
 * Adapts the savings activation screen to a two-argument function. The constructor stores the
 * screen state and nine callbacks, and invoke passes them unchanged to
 * SavingsActivationScreenKt.scaffold along with the Composer. invoke takes its Composer from the
 * first argument and builds the change flags from updateChangedFlags(1) rather than from its
 * second argument, then returns Unit.INSTANCE.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavingsActivationComposable implements Function2 {
    public final SavingsActivation.ScreenState screenState;
    public final Function0 onBack;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onDismiss;
    public final Function1 onSelectionChange;
    public final Function1 onInputChange;
    public final Function1 onToggleChange;
    public final Function0 onRetry;
    public final Function0 onClose;

    /**
     * The changed argument is not stored; invoke computes its own flags.
     */
    public SavingsActivationComposable(SavingsActivation.ScreenState screenState, Function0 onBack, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onDismiss, Function1 onSelectionChange, Function1 onInputChange, Function1 onToggleChange, Function0 onRetry, Function0 onClose, int changed) {
        this.screenState = screenState;
        this.onBack = onBack;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.onSelectionChange = onSelectionChange;
        this.onInputChange = onInputChange;
        this.onToggleChange = onToggleChange;
        this.onRetry = onRetry;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = AppUtils2.updateChangedFlags(1);
        SavingsActivationScreenKt.scaffold(screenState, onBack, onPrimaryAction, onSecondaryAction, onDismiss, onSelectionChange, onInputChange, onToggleChange, onRetry, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
