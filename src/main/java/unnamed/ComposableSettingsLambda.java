/*
 * Compose content lambda that, when invoked with a composer, renders one of two settings widgets
 * using a stored size, modifier and action. The constructor overload picks the widget: modifier
 * first sets kind 1, the brightness step button; size first sets kind 0, the full-potential card.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightnessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSettingsLambda implements Function2 {
    public final int kind;
    public final int sizeValue;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;

    public ComposableSettingsLambda(androidx.compose.ui.Modifier modifier, int i, Function0 function0, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.sizeValue = i;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the integer argument without using its value, and pass flags built
        // by AppUtils2.interleaveBits(1).
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = AppUtils2.interleaveBits(1);
                FullPotentialCards.fullPotentialCard(this.sizeValue, flags, composer, this.modifier, this.action);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = AppUtils2.interleaveBits(1);
                DisplayBrightnessScreenKt.BrightnessStepButton(this.modifier, this.sizeValue, this.action, composer, flags);
                break;
            }
        }
        // Returns Unit as the result of the Function2 call.
        return Unit.INSTANCE;
    }

    public ComposableSettingsLambda(int i, androidx.compose.ui.Modifier modifier, Function0 function0, int i2) {
        this.kind = 0;
        this.sizeValue = i;
        this.modifier = modifier;
        this.action = function0;
    }
}
