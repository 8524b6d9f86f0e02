/*
 * Composable lambda that re-invokes the savings activation screen content with captured arguments.
 * It stores the modifier, the screen state and eight callbacks. On invoke it passes them to
 * SavingsActivationScreenKt.screenContent in the constructor's parameter order, followed by the
 * composer and a flags value from AppUtils2.interleaveBits(1).
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivation;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavingsActivationContent4 implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onLearnMore;
    public final Function0 $onOpenInfo;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onToggle;
    public final Function1 $onUpdateDate;
    public final SavingsActivation.ScreenState $screenState;

    /**
     * The parameter order matches screenContent's argument order: cancel, confirm and retry come
     * before the three one-argument callbacks, then info and learn-more. The trailing int is not
     * stored.
     */
    public SavingsActivationContent4(androidx.compose.ui.Modifier modifier, SavingsActivation.ScreenState screenState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function0 function04, Function0 function05, int i) {
        this.$modifier = modifier;
        this.$screenState = screenState;
        this.$onCancel = function0;
        this.$onConfirm = function02;
        this.$onRetry = function03;
        this.$onToggle = function1;
        this.$onSelect = function12;
        this.$onUpdateDate = function13;
        this.$onOpenInfo = function04;
        this.$onLearnMore = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked beforehand; its value is not read, and the
        // flags passed here are fixed.
        SavingsActivationScreenKt.screenContent($modifier, $screenState, $onCancel, $onConfirm, $onRetry, $onToggle, $onSelect, $onUpdateDate, $onOpenInfo, $onLearnMore, composer, AppUtils2.interleaveBits(1));
        return Unit.INSTANCE;
    }
}
