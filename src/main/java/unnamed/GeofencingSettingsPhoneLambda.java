/*
 * Captures the arguments of the geofencing phone settings screen composable and replays them when
 * invoked with a composer and a change value. The screen state, callbacks and both close actions
 * are fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhone;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phone.GeofencingSettingsPhoneScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GeofencingSettingsPhoneLambda implements Function2 {
    public final GeofencingSettingsPhone.ScreenState screenState;
    public final ScreenCallbacks callbacks;
    public final Function0 onBack;
    public final Function0 onClose;
    public final int changedFlags;

    public GeofencingSettingsPhoneLambda(GeofencingSettingsPhone.ScreenState screenState, ScreenCallbacks callbacks, Function0 onBack, Function0 onClose, int changedFlags) {
        this.screenState = screenState;
        this.callbacks = callbacks;
        this.onBack = onBack;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Ignores the change value passed in. The flags always come from the captured value with
        // bit 0 set, passed through AppUtils2.interleaveBits.
        int updatedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        GeofencingSettingsPhoneScreenKt.GeofencingSettingsPhoneScreen(this.screenState, this.callbacks, this.onBack, this.onClose, composer, updatedFlags);
        // Returns Unit because the Function2 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
