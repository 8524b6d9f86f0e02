/*
 * Captures the arguments of one ActivateSupplyChannelFeatureScreen call so that Compose can run it
 * again later. When invoke is given a Composer and an Integer, it replays the screen with the
 * stored modifier, view state, configuration and three callbacks, in constructor order.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeatureScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivateSupplyChannelLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The $inlined fields are read only in invoke, where they are passed on unchanged.
     */
    public final ActivateSupplyChannelFeature.ViewState state$inlined;
    public final ActivateSupplyChannelFeature.ScreenConfiguration configuration$inlined;
    public final Function1 onChannelChange$inlined;
    public final Function0 onDismiss$inlined;
    public final Function0 onConfirm$inlined;

    public ActivateSupplyChannelLambda(androidx.compose.ui.Modifier modifier, ActivateSupplyChannelFeature.ViewState state, ActivateSupplyChannelFeature.ScreenConfiguration configuration, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.modifier = modifier;
        this.state$inlined = state;
        this.configuration$inlined = configuration;
        this.onChannelChange$inlined = function1;
        this.onDismiss$inlined = function0;
        this.onConfirm$inlined = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The changed flags passed on are always
        // derived from the fixed value 513 through AppUtils2.interleaveBits, whatever the caller
        // passes.
        int changed = AppUtils2.interleaveBits(513);
        ActivateSupplyChannelFeatureScreenKt.ActivateSupplyChannelFeatureScreen(this.modifier, this.state$inlined, this.configuration$inlined, this.onChannelChange$inlined, this.onDismiss$inlined, this.onConfirm$inlined, composer, changed);
        return Unit.INSTANCE;
    }
}
