/*
 * Maps a screen state or an input pair to a new value for one of three screens, chosen by kind:
 * the dry contact device screen, the geofencing status screen, or a savings overview load. Each
 * constructor fixes kind and spreads its four arguments over payload, extra, extraTwo and
 * extraThree in its own order, which invoke reads back with matching casts. The first two branches
 * return state copies built with copyDefault. The third calls loadSavingsOverview on the charts
 * manager's AnalysisService and returns its result.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.ContextLazyHolder;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.drycontact.DryContactDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatus.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusViewModel;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ScreenStateMapper3 implements Function1 {
    public final int kind;
    public final Object extra;
    public final Object extraThree;
    public final Object payload;
    public final Object extraTwo;

    /**
     * Kind 2: payload holds the manager, extra the data types, and extraTwo and extraThree the
     * start and end dates.
     */
    public ScreenStateMapper3(SavingsOverviewChartsManager viewModel, Set dataTypes, LocalDate startDate, LocalDate endDate) {
        this.kind = 2;
        this.payload = viewModel;
        this.extra = dataTypes;
        this.extraTwo = startDate;
        this.extraThree = endDate;
    }

    /**
     * Kind 0: icon goes to extra and the view model to extraThree, not in parameter order.
     */
    public ScreenStateMapper3(String description, DryContactDeviceViewModel viewModel, String icon, String event) {
        this.kind = 0;
        this.payload = description;
        this.extraThree = viewModel;
        this.extra = icon;
        this.extraTwo = event;
    }

    /**
     * Kind 1: the fallback status text lands in payload, while the view model takes extra.
     */
    public ScreenStateMapper3(GeofencingStatusViewModel viewModel, GeofencingState geofencingState, Optional errorMessage, String fallbackStatus) {
        this.kind = 1;
        this.extra = viewModel;
        this.extraTwo = geofencingState;
        this.extraThree = errorMessage;
        this.payload = fallbackStatus;
    }

    @Override
    public final Object invoke(Object screen) {
        switch (this.kind) {
            case 0:
                String description = (String) this.payload;
                DryContactDeviceViewModel vm = (DryContactDeviceViewModel) this.extraThree;
                String icon = (String) this.extra;
                String event = (String) this.extraTwo;
                // screen must be a non-null DryContactDevice.ViewState; it is the base passed to
                // copyDefault below.
                DryContactDevice.ViewState state = (DryContactDevice.ViewState) screen;
                state.getClass();

                int iconId;
                ContextLazyHolder lazyHolder = vm.contextLazyHolder;
                DryContactDevice.DryContactDeviceType deviceType = vm.params.deviceType;
                lazyHolder.getClass();
                deviceType.getClass();
                // Only the heat pump and generic consumer types have an icon. Any other type goes
                // to ErrorReporter.unreachable(), and null is returned only if that call comes back.
                switch (deviceType) {
                    case DryContactHeatPump:
                        iconId = R.drawable.ic_heatpump;
                        break;
                    case DryContactGenericConsumer:
                        iconId = R.drawable.ic_other_device;
                        break;
                    default:
                        ErrorReporter.unreachable();
                        return null;
                }
                // The icon resource follows the device type, while description, icon text and
                // event come from the constructor.
                return DryContactDevice.ViewState.copyDefault(state, false, null, description, iconId, icon, event, 6);
            case 1:
                GeofencingStatusViewModel vm2 = (GeofencingStatusViewModel) this.extra;
                GeofencingState geofencingState = (GeofencingState) this.extraTwo;
                Optional errorMessage = (Optional) this.extraThree;
                String fallbackStatus = (String) this.payload;
                ((ScreenState) screen).getClass();

                // The incoming screen is only null-checked; the copy starts from the view model's
                // currentScreenState() instead.
                ScreenState currentState = vm2.currentScreenState();
                // True only for GeofencingStatus.Away; any other status gives false.
                boolean isAway = geofencingState.getStatus() == GeofencingStatus.Away;
                // Only whether errorMessage is present matters, not its content. Present selects
                // the manual-activation resource string; empty uses fallbackStatus.
                String statusText = errorMessage.isPresent()
                        ? vm2.resources.getString(R.string.geofencing_status_device_home_was_activated_manually)
                        : fallbackStatus;
                statusText.getClass();
                return ScreenState.copyDefault(currentState, isAway, statusText, false, false, false, null, false, 252);
            default:
                SavingsOverviewChartsManager vm3 = (SavingsOverviewChartsManager) this.payload;
                Set dataTypes = (Set) this.extra;
                LocalDate startDate = (LocalDate) this.extraTwo;
                LocalDate endDate = (LocalDate) this.extraThree;
                Pair pair = (Pair) screen;
                pair.getClass();
                Installation installation = (Installation) pair.getFirst();
                GatewaySelection.StringPair gateway = (GatewaySelection.StringPair) pair.getSecond();
                AnalysisService service = vm3.lifecycleBinder;
                // A non-numeric installation id yields null rather than an exception: "42" becomes
                // 42 and "abc" becomes null.
                Integer installationId = kotlin.text.StringsKt.toIntOrNull(installation.getId());
                String gatewayId = gateway.left;
                String deviceId = gateway.right;
                deviceId.getClass();
                // The set is copied into a list in its iteration order.
                List dataTypeList = kotlin.collections.CollectionsKt.toList((Iterable) dataTypes);
                LocalDateRange range = new LocalDateRange(startDate, endDate);
                // The zone comes from the installation's time zone ID, so it is whatever zone the
                // installation has, not necessarily UTC.
                ZoneId utc = ZoneId.of(installation.getTimeZone().getID());
                utc.getClass();
                // Monthly resolution is fixed for this request, over startDate to endDate as
                // given.
                return service.loadSavingsOverview(installationId, gatewayId, deviceId, dataTypeList, range, utc, Resolution.Monthly);
        }
    }
}
