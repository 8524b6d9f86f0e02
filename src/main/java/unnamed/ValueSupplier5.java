/*
 * A Function0 whose kind picks one of several default values or factories. Kinds 2, 4, 6 and the
 * default branch build a new object on every call, while kind 3 always throws.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.help.GeofencingAndOtherRoomHelpScreen;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class ValueSupplier5 implements Function0 {
    public final int kind;

    public ValueSupplier5(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind above 7, or a negative kind, returns a PackedSize of zero.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Lazy<Set<DomainAnalysisProperty.ThermalDomainProperty>> lazy = DomainAnalysisProperty.thermalDomainProperties;
                // The result is a set of the three outside temperature properties: minimum,
                // maximum and average.
                return kotlin.collections.ArraysKt.toSet(new DomainAnalysisProperty.OutsideTemperatureDomainProperty[]{DomainAnalysisProperty.TemperatureOutsideMin.INSTANCE, DomainAnalysisProperty.TemperatureOutsideMax.INSTANCE, DomainAnalysisProperty.TemperatureOutsideAverage.INSTANCE});
            case 2:
                return GeofencingAndOtherRoomHelpFragment.newInstance(GeofencingAndOtherRoomHelpScreen.Type.Geofencing);
            case 3:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                // The grid state starts at the first item with no scroll offset.
                return new LazyGridState(0, 0);
            case 5:
                LocalDefaultsCompanion companion = LocalDefaults.companion;
                // This kind always returns null.
                return null;
            case 6:
                Iterator iterator;
                try {
                    // A single NetworkFetcherFactory is listed by hand. Any failure in building it
                    // is rethrown as ServiceConfigurationError, keeping its message and cause.
                    iterator = Arrays.asList(new FetcherFactory[]{new NetworkFetcherFactory()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return FetcherFactoryServices.of(SequenceLists.toList(SequencesKt.asSequence(iterator)));
            case 7:
                return TextDefaults.defaultBrush;
            default:
                return new PackedSize(0L);
        }
    }
}
