/*
 * Compose content lambda for the savings activation screen. It holds the screen state and eight
 * callbacks, and each invoke gets the scaffold's padding, the Composer and the change flags. It
 * renders screenContent with those values, or skips the group when Compose allows it.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Parameters arrive as PaddingValues, Composer and an Integer of change flags, and the result is
 * always Unit.
 */
public final class SavingsActivationContent3 implements Function3 {
    public final SavingsActivation.ScreenState state;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onEnergyChange;
    public final Function1 onPeriodChange;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onHelp;

    public SavingsActivationContent3(
            final SavingsActivation.ScreenState state,
            final Function0 onRetry,
            final Function0 onCancel,
            final Function0 onConfirm,
            final Function1 onEnergyChange,
            final Function1 onPeriodChange,
            final Function1 onSelect,
            final Function0 onDismiss,
            final Function0 onHelp) {
        this.state = state;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onEnergyChange = onEnergyChange;
        this.onPeriodChange = onPeriodChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onHelp = onHelp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // A null padding throws NullPointerException here, before the Composer is asked about it.
        paddingValues.getClass();
        // If the caller left the padding's flag bits (mask 6) unset, they are set from the
        // Composer: 4 when the padding changed, 2 when it did not. For example, incoming 16 with
        // unchanged padding gives 18, so 18 & 19 == 18 and the skip check gets false. With changed
        // padding it gives 20, 20 & 19 == 16 and the check gets true.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Passes bit 0 and whether the masked bits differ from 18; screenContent runs only when
        // this call returns true, otherwise composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The content is padded by the scaffold's padding and gets the same state and
            // callbacks in the stored order, with change flags 0.
            SavingsActivationScreenKt.screenContent(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, paddingValues), state, onRetry, onCancel, onConfirm, onEnergyChange, onPeriodChange, onSelect, onDismiss, onHelp, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
