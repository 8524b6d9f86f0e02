/*
 * Bundles six unrelated one-argument mappings into one Function1, chosen by kind. They cover a
 * tariff's tiered prices, a branch that returns Unit, a feed-in start date, a cursor step,
 * unpacking a long into an IntPoint, and, by default, a list of ventilation notes for a gateway.
 * The branches share no state, and each casts its argument to the type its kind expects.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SummaryMapper implements Function1 {
    public final int kind;

    public SummaryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0 -> {
                Tariff tariff = (Tariff) p1;
                // Null checks on the tariff and its working price. The price is then cast to
                // TieredPrices, so any other price type throws ClassCastException.
                tariff.getClass();
                WorkingPrice price = tariff.getWorkingPrice();
                price.getClass();
                return ((TieredPrices) price).getTieredPrices();
            }
            case 1 -> {
                ((Integer) p1).intValue();
                KProperty<Object>[] properties = TariffSummaryFragment.delegatedProperties;
                return Unit.INSTANCE;

            }
            case 2 -> {
                FeedInInstallation feedInInstallation = (FeedInInstallation) p1;
                feedInInstallation.getClass();
                return feedInInstallation.getFeedInStartDate();

            }
            case 3 -> {
                SqlCursor cursor = (SqlCursor) p1;
                // A null cursor fails here, and the branch returns whatever step produces.
                cursor.getClass();
                return cursor.step();

            }
            case 4 -> {
                PackedValue value = (PackedValue) p1;
                // The high 32 bits become the first coordinate and the low 32 bits the second,
                // each read as a signed int. For example, packed 0x00000003FFFFFFFF gives (3, -1).
                long packed = value.packed;
                return new IntPoint((int) (packed >> 32), (int) (packed & 0xffffffffL));

            }
            default -> {
                GatewayModel installationModel = (GatewayModel) p1;
                FeatureValueController ventilationFeatureState;

                // Reads the ventilation feature once; the secondary sensor, device roles and group
                // below are all derived from it.
                installationModel.getClass();
                VentilationFeature ventilationFeature = installationModel.getVentilationFeature();
                // Stays null when there is no feature or no device, and the note then receives
                // null roles.
                Set<DeviceRole> secondarySensorDeviceRoles = null;
                if (ventilationFeature != null) {
                    ventilationFeatureState = ventilationFeature.secondarySensor;
                } else {
                    ventilationFeatureState = null;
                }
                if (ventilationFeature != null) {
                    Device gatewayDevice = ventilationFeature.device;
                    if (gatewayDevice != null) {
                        secondarySensorDeviceRoles = gatewayDevice.roles();
                    }
                }
                Device gatewayDevice;
                DeviceGroup gatewayDeviceGroup;
                // Falls back to DeviceGroup.Unknown when the feature, its device or the device's
                // group is missing, so the note is never built with a null group.
                if (ventilationFeature == null
                        || (gatewayDevice = ventilationFeature.device) == null
                        || (gatewayDeviceGroup = gatewayDevice.group()) == null) {
                    gatewayDeviceGroup = DeviceGroup.Unknown;
                }
                DeviceGroup deviceGroup = gatewayDeviceGroup;
                // A note is built only when the secondary sensor exists and is activated.
                // Otherwise the result is an empty list, so the list holds zero or one element.
                if (ventilationFeatureState != null
                        && ventilationFeatureState.activated) {
                    return ListBuilders.singletonList(new VentilationIntensiveNote(ventilationFeatureState, secondarySensorDeviceRoles, deviceGroup));
                }
                return EmptyList.INSTANCE;
            }
        }
    }

}
