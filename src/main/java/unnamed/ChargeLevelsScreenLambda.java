/*
 * Captures the arguments of one charge-levels section so Compose can run it again as a
 * two-argument function. invoke casts the first argument to a Composer, derives a changed value
 * from the stored flags, and forwards every stored field to ChargeLevelsSection. It then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels.VCSChargeLevelsScreenKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChargeLevelsScreenLambda implements Function2 {
    public final String title;
    public final Pair range;
    public final List levels;
    public final Integer minLevel;
    public final Integer maxLevel;
    public final Function1 onChange;
    public final String unit;
    public final int changedFlags;

    public ChargeLevelsScreenLambda(String str, Pair pair, List list, Integer num, Integer num2, Function1 function1, String str2, int i) {
        this.title = str;
        this.range = pair;
        this.levels = list;
        this.minLevel = num;
        this.maxLevel = num2;
        this.onChange = function1;
        this.unit = str2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Bit 0 of the stored flags is set before the value goes through interleaveBits. The
        // second invoke argument is not read at all.
        int changed = AppUtils2.interleaveBits(this.changedFlags | 1);
        VCSChargeLevelsScreenKt.ChargeLevelsSection(this.title, this.range, this.levels, this.minLevel, this.maxLevel, this.onChange, this.unit, composer, changed);
        return Unit.INSTANCE;
    }
}
