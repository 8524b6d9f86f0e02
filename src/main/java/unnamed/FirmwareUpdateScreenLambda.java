package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdate;
import com.zenbetor.vicare.screen.vitotrolfirmware.update.FirmwareUpdateViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of FirmwareUpdateViewsKt.FirmwareUpdateScreen: re-runs it with the values it was composed with.
 * kind is the case number the caller passes (6); this class has only that case.
 */
public final class FirmwareUpdateScreenLambda implements Function2 {
    public final FirmwareUpdate.ScreenState screenState;
    public final FirmwareUpdate.Listener listener;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public FirmwareUpdateScreenLambda(FirmwareUpdate.ScreenState screenState, FirmwareUpdate.Listener listener, Modifier modifier, int changed, int kind) {
        this.screenState = screenState;
        this.listener = listener;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FirmwareUpdateViewsKt.FirmwareUpdateScreen(this.screenState, this.listener, this.modifier, (Composer) obj, AppUtils2.interleaveBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
