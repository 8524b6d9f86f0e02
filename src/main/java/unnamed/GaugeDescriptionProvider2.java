/*
 * Builds the gauge description bottom sheet on demand. invoke formats the minimum and maximum into
 * one temperature range string, then passes it with the title, resource id, position and unit to a
 * new sheet instance.
 */
package unnamed;

import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription;

import kotlin.jvm.functions.Function0;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class GaugeDescriptionProvider2 implements Function0 {
    public final String title;
    public final int resourceId;
    public final Float minValue;
    public final Float maxValue;
    public final String unit;
    public final int position;

    /**
     * Argument order differs from field order: resourceId and position come first, title and unit
     * last.
     */
    public GaugeDescriptionProvider2(int resourceId, int position, Float minValue, Float maxValue, String title, String unit) {
        this.title = title;
        this.resourceId = resourceId;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.unit = unit;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int i = RoomDetailsFragment.$stable;
        int i2 = GaugeDescriptionBottomSheetFragment.VERSION;
        String formatted = TemperatureFormatter.formatTemperatureWithStep(minValue, maxValue);
        return GaugeDescriptionBottomSheetFragment.Companion.newInstance(new GaugeDescription(title, resourceId, position, formatted, unit));
    }
}
