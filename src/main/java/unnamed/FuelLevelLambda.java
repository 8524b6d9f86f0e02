/*
 * Recomposition callback that re-renders a single fuel level item. invoke takes a Composer and a
 * changed value, then calls FuelLevelScreenKt.FuelLevelItem with the captured level, title,
 * subtitle, amount, click action and label. It passes the stored changedFlags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.storage.FuelLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FuelLevelLambda implements Function2 {
    public final int fuelLevel;
    public final String title;
    public final String subtitle;
    public final Integer amount;
    public final Function0 onClickAction;
    public final String label;
    public final int changedFlags;

    /**
     * The changed argument is accepted but not stored; only changedFlags is kept and forwarded.
     */
    public FuelLevelLambda(int fuelLevel, String title, String subtitle, Integer amount, Function0 onClickAction, String label, int changed, int changedFlags) {
        this.fuelLevel = fuelLevel;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.onClickAction = onClickAction;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is only cast to Integer, which throws on a value of another type.
        // The flags passed on come from the fixed constant run through
        // AppUtils2.updateChangedFlags.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int updatedFlags = AppUtils2.updateChangedFlags(196609);
        FuelLevelScreenKt.FuelLevelItem(this.fuelLevel, this.title, this.subtitle, this.amount,
                this.onClickAction, this.label, currentComposer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
