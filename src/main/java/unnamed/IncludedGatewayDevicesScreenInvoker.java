/*
 * Compose callback for the included-gateway-devices configuration screen. It captures the screen
 * state, navigation and six click callbacks, and each invocation calls the screen composable again
 * with them and the supplied Composer. The generic invoke unwraps the Composer and derives the
 * changed mask, and the typed invoke forwards everything and returns Unit.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IncludedGatewayDevicesScreenInvoker implements Function2 {
    public final ScheduleView3 navigation;
    public final Function0 onBackClick;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function0 onNextClick;
    public final Function0 onRetry;
    public final Function0 onSave;
    public final IncludedGatewayDevicesConfiguration.ScreenState screenState;

    /**
     * This is set once at construction; every invoke derives its mask from it again.
     */
    public final int changedFlags;
    public IncludedGatewayDevicesScreenInvoker(
            IncludedGatewayDevicesConfiguration.ScreenState screenState,
            ScheduleView3 navigation,
            Function0 backClick,
            Function0 nextClick,
            Function0 dismiss,
            Function0 retry,
            Function0 save,
            Function0 close,
            int flags) {
        this.screenState = screenState;
        this.navigation = navigation;
        onBackClick = backClick;
        onNextClick = nextClick;
        onDismiss = dismiss;
        onRetry = retry;
        onSave = save;
        onClose = close;
        changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored, and bit 0 is forced on before conversion, e.g. flags 4
        // become 5 for AppUtils2.interleaveBits.
        return invoke(
                (androidx.compose.runtime.Composer) obj,
                AppUtils2.interleaveBits(changedFlags | 1)
        );
    }

    public final Unit invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The callbacks must stay in back, next, dismiss, retry, save, close order; they are all
        // Function0, so a swapped pair still compiles and silently rewires the screen's actions.
        IncludedGatewayDevicesConfigurationScreenKt.IncludedGatewayDevicesConfigurationScreen(
                screenState,
                navigation,
                onBackClick,
                onNextClick,
                onDismiss,
                onRetry,
                onSave,
                onClose,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
