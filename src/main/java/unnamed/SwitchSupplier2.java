/*
 * Kotlin no-argument function whose result depends on the id fixed at construction, so one class
 * backs several unrelated suppliers. These cover a louver mode set, Unit, a discovery channel
 * screen, the HEMS analysis property set, Boolean.FALSE, a decoder provider registry and an empty
 * PackedSize.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelScreen;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

public final class SwitchSupplier2 implements Function0 {
    public final int id;

    public SwitchSupplier2(int id) {
        this.id = id;
    }
    public SwitchSupplier2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode) {
        this.id = 7;
    }

    @Override
    public final Object invoke() {
        // The id never changes after construction, so a given instance always takes the same
        // branch.
        switch (id) {
            case 0: {
                Lazy<Set<AirConditioningLouverMode>> louverModes = AirConditioningLouverMode.modes;
                // This builds a new set of just the Fixed and Swing modes on every call, and toSet
                // keeps the array's order.
                return kotlin.collections.ArraysKt.toSet(new AirConditioningLouverMode[]{AirConditioningLouverMode.Fixed.INSTANCE,
                        AirConditioningLouverMode.Swing.INSTANCE});
            }
            // Ids 1 and 2 both produce Unit, so they act as no-op suppliers.
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Each call creates a new screen object rather than reusing one.
                return new DiscoveryChannelScreen();
            case 4: {
                Lazy<Set<DomainAnalysisProperty.ThermalDomainProperty>> thermalProperties = DomainAnalysisProperty.thermalDomainProperties;
                // The HEMS property set is written out entry by entry, 27 in all; adding a
                // property means adding it here, and toSet would drop a duplicate entry.
                return kotlin.collections.ArraysKt.toSet(new DomainAnalysisProperty.HemsDomainProperty[]{DomainAnalysisProperty.HemsEnergyProductionToConsumption.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyStorageToConsumption.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyGridConsumption.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyGridFeedIn.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyProductionTotal.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionTotal.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyGridToConsumption.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionPVImmersionHeater.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionHousehold.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionCarCharger.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionCarCharger1.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionCarCharger2.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionCarCharger3.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyProductionToGrid.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyProductionToStorage.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyKpiAutarky.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyKpiSelfConsumption.INSTANCE,
                        DomainAnalysisProperty.HemsStateOfCharge.INSTANCE,
                        DomainAnalysisProperty.HemsCarbonSavings.INSTANCE,
                        DomainAnalysisProperty.HemsCarbonTrees.INSTANCE,
                        DomainAnalysisProperty.HemsCarbonEmissions.INSTANCE,
                        DomainAnalysisProperty.HemsCarbonCarDistance.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionHeatPump.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionOther2.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionOther3.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionOther4.INSTANCE,
                        DomainAnalysisProperty.HemsEnergyConsumptionOther5.INSTANCE});
            }
            case 5: {
                TintedIcons tintedIcons = IconTints.defaultIcons;
                // Id 5 yields false regardless of any state.
                return Boolean.FALSE;
            }
            case 6: {
                Iterator iterator;
                // This iterates an empty provider array; any Throwable while building the iterator
                // is rethrown as ServiceConfigurationError, the error type Java service loading
                // uses.
                try {
                    iterator = Arrays.asList(new DecoderProvider[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                // The iterator becomes a Kotlin sequence, is collected by SequenceCollections and
                // handed to DecoderProviderRegistry.create; with the empty array there is nothing
                // to collect.
                return DecoderProviderRegistry.create(SequenceCollections.collect(SequencesKt.asSequence(iterator)));
            }
            case 7:
                throw null;
            default:
                // Any id not listed, e.g. 8 or -1, gets a new PackedSize built from 0L.
                return new PackedSize(0L);
        }
    }
}
