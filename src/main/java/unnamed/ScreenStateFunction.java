/*
 * Implements one Function1 whose behaviour is chosen by kind, with owner, payload and extra fixed
 * at construction and cast separately in each branch. Kind 0 forwards a Boolean to a task-details
 * view model. Kind 1 rebuilds a battery cascade view state from photovoltaic and gateway data.
 * Kind 2 builds bundle details from a pair of bundles and args. Any other kind registers content
 * under a key in a container. Because of the casts, a caller must pass objects of the types its
 * kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadeViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.BundleDetailsDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceArgs;
import com.zenbetor.vicare.screen.settings.subscreen.device.battery.BatteryDeviceScreen;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.consolidated.ConsolidatedDeviceValue;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * to the default registration case.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public ScreenStateFunction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                ((ActivateFullPotentialOverviewViewModel) this.owner).showTaskDetails((ActivateFullPotentialOverview.Task) this.payload, (TaskContext) this.extra, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                BatteryCascade.ViewState state = (BatteryCascade.ViewState) obj;
                PhotovoltaicModel photovoltaic = (PhotovoltaicModel) this.payload;
                Gateway gateway = (Gateway) this.extra;
                state.getClass();
                // The active flag and the formatted power both go into the returned state. A null
                // power leaves the formatted power null.
                boolean z = photovoltaic != null && photovoltaic.isActive();
                NumberUnit<Float> power = photovoltaic.getPower();
                String formattedPower = power != null ? ValueFormatKt.formatValue$default(power.getValue(), power.getUnit(), null, null, 28) : null;
                gateway.getClass();
                List devices = photovoltaic.getDevices();
                devices.getClass();
                BatteryCascadeViewModel cascadeViewModel = (BatteryCascadeViewModel) this.owner;
                FunctionWrapper2 functionWrapper2 = cascadeViewModel.batteryDataSource;
                // Presizes the row list through collectionSizeOrDefault with a default of 10; one
                // row is added per device.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(devices, 10));
                Iterator it = devices.iterator();
                while (it.hasNext()) {
                    ConsolidatedDeviceValue consolidatedDeviceValue = (ConsolidatedDeviceValue) it.next();
                    Object rowCreator = BatteryCascade.DeviceRow.CREATOR;
                    Object argsCreator = BatteryDeviceArgs.CREATOR;
                    // The args and the row both use the display name that batteryDataSource gives
                    // for the device id, so it is looked up twice per device.
                    BatteryDeviceArgs batteryDeviceArgs = new BatteryDeviceArgs(consolidatedDeviceValue.getName(), functionWrapper2.deviceName(consolidatedDeviceValue.getId()), BatteryDeviceScreen.DetailedViewType.Photovoltaic);
                    String deviceName = functionWrapper2.deviceName(consolidatedDeviceValue.getId());
                    Device device = gateway.getDevice(consolidatedDeviceValue.getName());
                    // Fall back to the device value's own name when the gateway has no named device for it
                    String name;
                    if (device == null || (name = device.name()) == null) {
                        name = consolidatedDeviceValue.getName();
                    }
                    // A device value without a unit is read as watts before conversion and
                    // formatting.
                    com.zenbetor.viconnect.logic.installation.value.Unit unit = consolidatedDeviceValue.getUnit();
                    if (unit == null) {
                        unit = com.zenbetor.viconnect.logic.installation.value.Unit.Watt;
                    }
                    arrayList.add(new BatteryCascade.DeviceRow(batteryDeviceArgs, deviceName, name, consolidatedDeviceValue.getId(), PowerFormatKt.formatPower(PowerUnitConvertersKt.toPowerDecimalOrNull(unit, consolidatedDeviceValue.getValue())), com.zenbetor.vicare.R.drawable.ic_inverter));
                }
                // The rows are sorted with DeviceRowComparator(1) and passed with the active flag
                // and the formatted power into copy$default of the incoming state, so the caller
                // gets a new state instead of a changed one.
                return BatteryCascade.ViewState.copy$default(state, null, z, formattedPower, kotlin.collections.CollectionsKt.sortedWith(arrayList, new DeviceRowComparator(1)), false, null, null, 113);
            case 2:
                BundleDetailsDataSource dataSource = (BundleDetailsDataSource) this.owner;
                PlanViewModel planViewModel = (PlanViewModel) this.payload;
                List list = (List) this.extra;
                // The pair carries the bundle list first and the args second. Both are
                // null-checked before PackageDetailsSections builds the result from the data
                // source's locator, the plan and the list held in extra.
                Pair pair = (Pair) obj;
                pair.getClass();
                PackageDetailsSections packageDetailsSections = PackageDetailsSections.INSTANCE;
                MonetizationLocator monetizationLocator = dataSource.monetizationLocator;
                MonetizationPackageBundleDetailsArgsFactory.Args args = (MonetizationPackageBundleDetailsArgsFactory.Args) pair.getSecond();
                List bundles = (List) pair.getFirst();
                args.getClass();
                bundles.getClass();
                packageDetailsSections.getClass();
                return PackageDetailsSections.buildBundleDetailsMaybe(monetizationLocator, planViewModel, list, bundles, args);
            default:
                // Registers the content held in extra under the payload key in the container.
                ComposableContainer container = (ComposableContainer) this.owner;
                ContentEntry content = (ContentEntry) this.extra;
                androidx.compose.runtime.DisposableEffectScope receiver = (androidx.compose.runtime.DisposableEffectScope) obj;
                EntryMap<Object, ContainerEntry> entries = container.registeredEntries;
                Object result = null;
                // Each key may be registered only once
                if (!entries.containsKey(this.payload)) {
                    // Clears any cached state for the key before the new entry is stored, so the
                    // registration starts with no cached state.
                    container.cachedStates.remove(this.payload);
                    entries.set(this.payload, content);
                    // The returned EntryRegistration holds the container, the key and the content.
                    result = new EntryRegistration(container, this.payload, content);
                } else {
                    // A repeated key reaches ArgumentChecks.fail with a message naming it; result
                    // stays null in this branch.
                    ArgumentChecks.fail("Key ", this.payload, " was used multiple times ");
                }
                return result;
        }
    }
}
