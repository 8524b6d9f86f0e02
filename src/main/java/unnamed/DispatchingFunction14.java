/*
 * Packs several unrelated one-argument callbacks into one Function1, and kind picks which one
 * runs. first and second hold the values the callback captured, and input is the value it is
 * called with. invoke casts first, second and input to the types its branch expects, so a kind
 * that does not match the captured objects fails with ClassCastException when called, not when
 * built. The branches cover gateway and device lookup, email and Zigbee screen state updates, grid
 * row constraints, purchase state, list prefetch forwarding, shared-preferences configuration,
 * tariff price replacement and time-of-day edits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDevice;
import com.zenbetor.vicare.screen.settings.subscreen.device.zigbee.ZigbeeDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableDefer;

public final class DispatchingFunction14 implements Function1 {
    /**
     * Set once at construction and read on every invoke, so an instance runs the same branch each
     * time; 0 to 8 have their own case and any other value runs the Zigbee branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object input) {
        Single newIllegalStateFailure;
        int kind = this.kind;
        // Loop counter for the grid-row branch, starting at the first row span.
        int index = 0;
        Object first = this.first;
        Object second = this.second;
        // In the gateway branch this stays null when the device key matches no device, and the key
        // is then emitted with a null device id.
        String deviceId = null;
        switch (kind) {
            case 0:
                AnalysisRepositoryBase this_Device_gatewaySerial = (AnalysisRepositoryBase) first;
                String deviceKey = (String) second;
                Installation installation = (Installation) input;
                // A null installation throws NullPointerException here, before any lookup.
                installation.getClass();
                // The gateway is found by the serial held by the repository's client, not by
                // anything taken from the installation argument.
                Gateway findGateway = installation.findGateway(this_Device_gatewaySerial.client.getGatewaySerial());
                // When no gateway matches, the branch returns the Single built by
                // RxFailures.newIllegalStateFailure instead of throwing, so the problem reaches
                // subscribers through the stream.
                if (findGateway == null) {
                    newIllegalStateFailure = RxFailures.newIllegalStateFailure("Gateway shouldn't be null in this context, gatewaySerial required");
                } else {
                    Device findDevice = this_Device_gatewaySerial.findDevice(findGateway, deviceKey);
                    String serial = findGateway.getSerial();
                    if (findDevice != null) {
                        deviceId = findDevice.id();
                    }
                    // Example: a gateway with serial G1 and no device for the key emits
                    // GatewayDeviceKey(G1, null).
                    newIllegalStateFailure = Single.just(new AnalysisRepositoryBase.GatewayDeviceKey(serial, deviceId));
                }

                return newIllegalStateFailure;
            case 1:
                String it = (String) second;
                EditEmailViewModel this$0 = (EditEmailViewModel) first;
                EditEmail.ScreenState updateState = (EditEmail.ScreenState) input;
                updateState.getClass();
                // validateEmail and canSave get the trimmed text, while the state stores the raw
                // text as typed, so leading or trailing spaces stay in the field but are not
                // passed to either check.
                String trimmed = StringUtils.trim(it).toString();
                // The primary email used for validation and canSave is read from the view model's
                // current view state, not from updateState; the other fields are carried over from
                // updateState unchanged.
                return ((EditEmail.ScreenState) updateState).copy(((EditEmail.ScreenState) updateState).getContractorId(), ((EditEmail.ScreenState) updateState).getInitialPrimaryEmail(), ((EditEmail.ScreenState) updateState).getPrimaryEmail(), ((EditEmail.ScreenState) updateState).getPrimaryEmailErrorText(), ((EditEmail.ScreenState) updateState).getInitialSecondaryEmail(), it, this$0.validateEmail(trimmed, ((EditEmail.ScreenState) this$0.getViewState()).getPrimaryEmail()), ((EditEmail.ScreenState) updateState).getPrimaryEmailEnabled(), this$0.canSave(((EditEmail.ScreenState) this$0.getViewState()).getPrimaryEmail(), StringUtils.trim(it).toString()), ((EditEmail.ScreenState) updateState).getShowProgress(), ((EditEmail.ScreenState) updateState).getError());
            case 2:
                GridItemPager this$02 = (GridItemPager) first;
                SlotConstraints available = (GridSlotConstraints) second;
                // input is the chunk index; the chunk supplies the number of its first row and its
                // list of row spans.
                GridItemPager.Chunk chunkAt = this$02.chunkAt((Integer) input);
                int row = chunkAt.startRow;
                List<RowSpan> list = chunkAt.rows;
                ArrayList result = new ArrayList<>(list.size());
                int size = ((Collection) list).size();
                int offset = 0;
                // Each span yields one pair: the row number counts up from startRow and offset
                // grows by each span, so each width starts where the previous rows ended. Example:
                // startRow 4 with spans 1 and 2 gives (4, computeWidth(0, 1)) and (5,
                // computeWidth(1, 2)).
                while (index < size) {
                    int span = (int) list.get(index).span;
                    Integer num = row;
                    result.add(new Pair<>(num, new Constraints(available.computeWidth(offset, span))));
                    row++;
                    offset += span;
                    index++;
                }
                return result;
            case 3:
                String key = (String) input;
                MonetizationManager this$03 = (MonetizationManager) first;
                MonetizationPurchase purchase = (MonetizationPurchase) second;
                key.getClass();
                DeferredFeatureCall deferredFeatureCall = new DeferredFeatureCall(2, key, this$03, purchase);
                // CompletableDefer calls the DeferredFeatureCall on each subscription, not now, so
                // nothing runs until the returned Completable is subscribed.
                return new CompletableDefer(deferredFeatureCall);
            case 4:
                MonetizationManager this$04 = (MonetizationManager) first;
                MonetizationPlan purchase2 = (MonetizationPlan) second;
                Disposable it2 = (Disposable) input;
                // The Disposable argument is not used; this branch only publishes an in-progress
                // state for the captured plan to stateSubject.
                this$04.stateSubject.onNext(new MonetizationManager.PurchaseState.InProgressState(purchase2));
                return Unit.INSTANCE;

            case 5:
                Function2 callback = (Function2) first;
                LazyListPositionHelper positionHelper = (LazyListPositionHelper) second;
                // Hands the callback the prefetched item's index and the helper's layout info as
                // read at call time.
                callback.invoke(((LazyLayoutState.PrefetchItemInfo) input).getIndex(), positionHelper.getLayoutInfo().layoutInfo);

                return Unit.INSTANCE;
            case 6:
                SharedPrefsConfigurationCache this$05 = (SharedPrefsConfigurationCache) first;
                String name = (String) second;
                String convert = (String) input;
                // The input string is only null-checked; the file name and key come from the
                // captured values.
                convert.getClass();
                Context context = this$05.appContext;
                // Mode 0 is Context.MODE_PRIVATE, and the preferences file is named by the
                // captured name.
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);

                // The second argument joins the name and the lazily computed default with a slash,
                // so name app and default x give app/x; the lazy value is computed on first access
                // and reused afterwards.
                return new SharedPrefsConfiguration(context, name + "/" + (String) this$05.lazyDefaults.getValue(), Objects.requireNonNull(sharedPreferences), Objects.requireNonNull(this$05.tokenPattern));
            case 7:
                TimeBasedPrice this_copy = (TimeBasedPrice) first;
                Map prices = (Map) second;
                Tariff it3 = (Tariff) input;
                it3.getClass();
                // Only the price map is replaced; the entries of the captured TimeBasedPrice are
                // kept.
                TimeBasedPrice copy = this_copy.copy(prices, this_copy.getEntries());
                // The first thirteen tariff components are copied unchanged, and the new
                // time-based price takes the last position.
                return it3.copy(it3.component1(), it3.component2(), it3.component3(), it3.component4(), it3.component5(), it3.component6(), it3.component7(), it3.component8(), it3.component9(), it3.component10(), it3.component11(), it3.component12(), it3.component13(), copy);
            case 8:
                MutableValue this_SimpleTimeText = (SnapshotMutableValue) first;
                MutableValue it4 = (SnapshotMutableValue) second;
                int intValue = (Integer) input;
                // Keeps the current hour and puts the input value in the second field of the new
                // TimeOfDay.
                int hour = ((TimeOfDay) this_SimpleTimeText.getValue()).hour;
                TimeOfDay timeOfDay2 = new TimeOfDay(hour, intValue);
                // The callback stored in it4 is called only when the new time differs from the
                // current one, so choosing the same value again does nothing.
                if (!timeOfDay2.equals((TimeOfDay) this_SimpleTimeText.getValue())) {
                    ((Function1) it4.getValue()).invoke(timeOfDay2);
                }
                return Unit.INSTANCE;
            default:
                ZigbeeDeviceViewModel this$06 = (ZigbeeDeviceViewModel) first;
                List devices = (List) second;
                ZigbeeDevice.ViewState updateState2 = (ZigbeeDevice.ViewState) input;
                updateState2.getClass();
                DeviceLabels deviceLabels = this$06.settingsStore;
                List<DeviceGroup> groupTypes = this$06.groupTypes;
                // The count label is built once, from the number of devices and the view model's
                // group types.
                String countLabel = deviceLabels.countLabel(devices.size(), groupTypes);
                PendingDeviceChecker pendingDeviceChecker = this$06.pendingDeviceChecker;
                DeviceLabels deviceLabels2 = this$06.settingsStore;
                Iterable iterable = (Iterable) devices;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (InstallationDevice2 installationDevice2 : (Iterable<InstallationDevice2>) iterable) {
                    String id = installationDevice2.getId();
                    id.getClass();
                    Device device = installationDevice2.getDevice();
                    device.getClass();
                    String groupTitle = deviceLabels2.groupTitle(device);
                    String displayName = DeviceLabels.deviceDisplayName(installationDevice2);
                    boolean needsAttention = pendingDeviceChecker.needsAttention(installationDevice2);
                    // The gateway model is read again for each device, so each row sees the model
                    // as it is when that row is built.
                    GatewayModel model = this$06.installationModelManager.getGatewayModel();
                    RoomControlFeature feature;
                    List entries;
                    // If the model, its monovalent feature or the feature's entries is missing, an
                    // empty list is used, so isContainedIn is still called for every device.
                    if (model == null || (feature = ((InstallationGatewayModel) model).monovalentFeature) == null || (entries = feature.entries) == null) {
                        entries = EmptyList.INSTANCE;
                    }
                    boolean containedIn = pendingDeviceChecker.isContainedIn(installationDevice2, entries);
                    boolean paired = installationDevice2.isPaired();
                    arrayList.add(new ZigbeeDevice.ScreenItem.ZigbeeDeviceRow(id, groupTitle, displayName, needsAttention, containedIn, paired));
                }
                // Rows come first, and the optional tooltip is appended after them, so when
                // present it is the last item.
                ArrayList mutableList = new ArrayList<>(arrayList);
                // The identification hint tooltip is added only when the group types include
                // DeviceGroup.Thermostat.
                if (groupTypes.contains(DeviceGroup.Thermostat)) {
                    String hint = deviceLabels2.context.getString(com.zenbetor.vicare.R.string.screen_setting_room_management_identification_hint);
                    mutableList.add(new ZigbeeDevice.ScreenItem.ZigbeeDeviceTooltip(Objects.requireNonNull(hint)));
                }
                // Mask 4 marks the third copy argument as defaulted, so the null becomes
                // updateState2's current value and only the count label and the item list change.
                return ZigbeeDevice.ViewState.copy$default(updateState2, countLabel, mutableList, null, 4);
        }
    }

    /**
     * General constructor: kind must be paired with first and second of the types its branch casts
     * them to.
     */
    public DispatchingFunction14(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the email branch: kind 1, with the view model as first and the typed text as
     * second.
     */
    public DispatchingFunction14(String email, EditEmailViewModel editEmailViewModel) {
        this.kind = 1;
        this.second = email;
        this.first = editEmailViewModel;
    }
}
