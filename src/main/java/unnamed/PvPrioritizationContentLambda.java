/*
 * Captures the arguments of one PvPrioritizationDeviceList.DeviceItem call, namely the item, the
 * position, three callbacks and two flag values. Invoking it with a Composer repeats that call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PvPrioritizationContentLambda implements Function2 {
    public final PvPrioritizationDeviceItem item;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final int position;
    public final int changedFlags;
    public final int defaultFlags;

    public PvPrioritizationContentLambda(PvPrioritizationDeviceItem item, int position, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int defaultFlags) {
        this.item = item;
        this.position = position;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The second argument's value is not used. It is only cast, which throws if it is null or
        // not an Integer. The stored changed flags get bit 0 set before AppUtils2 adjusts them,
        // while the default flags pass through unchanged.
        int flags = AppUtils2.updateChangedFlags(this.changedFlags | 1);
        PvPrioritizationDeviceList.DeviceItem(this.item, this.position, this.firstCallback, this.secondCallback, this.thirdCallback, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
