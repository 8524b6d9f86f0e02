/*
 * Deferred factory: each invoke builds a fresh MeasurementDescription from the stored title,
 * index, description and unit, passes it to the sensor description bottom sheet factory, and
 * returns the new instance.
 */
package unnamed;

import com.zenbetor.vicare.view.bottomsheet.measurement.MeasurementDescription;

import kotlin.jvm.functions.Function0;

public final class MeasurementDescriptionProvider implements Function0 {
    public final int index;
    public final String title;
    public final String description;
    public final String unit;

    /**
     * Parameters are stored as given, with no null checks.
     */
    public MeasurementDescriptionProvider(String title, int index, String description, String unit) {
        this.title = title;
        this.index = index;
        this.description = description;
        this.unit = unit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultValue = VentilationDetailsFragment2.DEFAULT_VALUE32;
        int flags = SensorDescriptionBottomSheet.FLAGS;
        // The description receives title, index, description and unit in the same order the
        // constructor takes them.
        return SensorDescriptionBottomSheet.FACTORY.newInstance(new MeasurementDescription(this.title, this.index, this.description, this.unit, 17));
    }
}
