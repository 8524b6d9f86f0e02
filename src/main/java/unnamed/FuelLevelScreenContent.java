/*
 * Compose content lambda that draws the fuel level bar for a level fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FuelLevelScreenContent implements Function2 {
    public final int fuelLevel;

    /**
     * Only the first int is kept. The second is ignored.
     */
    public FuelLevelScreenContent(int i, int i2) {
        this.fuelLevel = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed-flags value is discarded, and updateChangedFlags(1) is passed
        // instead.
        FuelLevelScreenKt.FuelLevelBar(this.fuelLevel, composer, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
