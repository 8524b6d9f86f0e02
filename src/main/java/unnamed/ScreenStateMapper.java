/*
 * A Kotlin Function1 whose invoke selects one of ten unrelated mappings by the type given at
 * construction. The first and second fields hold captured objects, and the invoke argument
 * supplies the per-call input. Cases 0 to 8 build or copy screen states, emit lazy-list content,
 * choose a smart-note list, wrap feature details in a Single, forward a tip click or create a
 * presenter listener. Any type outside 0–8, including the 9 set by the second constructor, takes
 * the default branch, which starts a device data request.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryBulletGroup;
import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory;
import com.zenbetor.vicare.screen.eventhistory.autopilot.BulletIndexLookup;
import com.zenbetor.vicare.screen.eventhistory.autopilot.BulletItemRenderer;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.view.savings.tip.SavingsTipItem;
import com.zenbetor.vicare.view.savings.tip.SavingsTipsWidget;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import com.zenbetor.viconnect.logic.user.UserNamesValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class ScreenStateMapper implements Function1 {

    public final int type;
    public final Object first;
    public final Object second;

    public ScreenStateMapper(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // type 9: loads data for a device and maps the result
    public ScreenStateMapper(AnalysisDataRepository2 repository, String deviceId) {
        this.type = 9;
        this.second = repository;
        this.first = deviceId;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.type) {
            case 0: {
                String s = (String)this.first;
                AccountEditNameViewModel accountEditNameViewModel = (AccountEditNameViewModel)this.second;
                AccountEditName.ScreenState accountEditName$ScreenState = (AccountEditName.ScreenState)object;
                accountEditName$ScreenState.getClass();
                // The text that is validated and stored comes from the captured string first; the
                // state passed to invoke is only null-checked and used as the copy source.
                String surnameFilteredAndTrimmed = StringUtils.trim(s).toString();
                UserNamesValidator.Result result = UserNamesValidator.validate(surnameFilteredAndTrimmed);
                ValidationMessageProvider messageProvider = accountEditNameViewModel.messageProvider;
                messageProvider.getClass();
                result.getClass();
                String errorMessage = null;
                Object newState = null;
                // A forbidden-character result loads a localized message and falls into the shared
                // copy. Valid and Empty reach the copy with a null message, so hasError is false.
                switch (result) {
                    case ContainsForbiddenCharacters:
                        errorMessage = messageProvider.context.getString(com.zenbetor.vicare.R.string.commissioning_userprofile_surname_containsForbiddenCharacters);
                        newState = errorMessage;
                        // falls through: the error message goes into the new state
                    case Valid:
                    case Empty: {
                        boolean hasError = errorMessage != null;
                        // The current view state's firstName, with null replaced by "", is passed
                        // with the new value to canSave to decide the save flag.
                        String previous = ((AccountEditName.ScreenState)accountEditNameViewModel.getViewState()).firstName;
                        newState = AccountEditName.ScreenState.copy$default(
                                accountEditName$ScreenState,
                                null,
                                false,
                                null,
                                surnameFilteredAndTrimmed,
                                hasError,
                                errorMessage,
                                accountEditNameViewModel.canSave(previous == null ? "" : previous, surnameFilteredAndTrimmed),
                                false, 271
                        );
                        break;
                    }
                    default:
                        // Any other validation result goes to NoBranchMatched.raise, and no state
                        // copy is made.
                        NoBranchMatched.raise();
                        break;
                }
                return newState;
            }
            case 1: {
                AutopilotEventHistory.ScreenState autopilotEventHistory$ScreenState = (AutopilotEventHistory.ScreenState)this.first;
                AutopilotEventHistoryState autopilotEventHistoryState = (AutopilotEventHistoryState)this.second;
                LazyListScope contentRenderer3 = (LazyListScope)object;
                contentRenderer3.getClass();
                List<AutopilotEventHistoryBulletGroup<AutopilotEventHistoryContent>> bulletGroups = autopilotEventHistory$ScreenState.bulletGroups;
                int size = ((Collection)bulletGroups).size();
                // Running index of the list element where the current group starts
                int numberOfSectionElements = 0;
                for(int index = 0; index < size; ++index) {
                    AutopilotEventHistoryBulletGroup bulletGroup = (AutopilotEventHistoryBulletGroup)((List)bulletGroups).get(index);
                    // The index counts one slot per group header plus one per item; separators are
                    // not counted. With groups of 2 and 3 items, the first group starts at 0 with
                    // items from 1, and the second starts at 3 with items from 4.
                    int firstItemIndex = numberOfSectionElements + 1;
                    int numberOfContentElements = bulletGroup.getItems().size() + firstItemIndex;
                    contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1493229095, true, new AutopilotEventHistoryGroupLambda(bulletGroup, numberOfSectionElements)));
                    contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposeLambdaHolder.separator);
                    ArrayList items = bulletGroup.getItems();
                    // Each item is rendered with its group's firstItemIndex and the shared
                    // event-history state, and is keyed by BulletIndexLookup over the same items.
                    contentRenderer3.renderLayout(items.size(), null, new BulletIndexLookup(items), new ComposableLambdaImpl(2039820996, true, new BulletItemRenderer(items, firstItemIndex, autopilotEventHistoryState)));
                    numberOfSectionElements = numberOfContentElements;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Session session = (Session)this.first;
                SmartNoteStore smartNoteStore = (SmartNoteStore)this.second;
                ((List)object).getClass();
                // Only the demo note can be produced here: a one-item list when the session is a
                // demo and the demo note has not been dismissed, otherwise the shared empty list.
                // The list passed in is only null-checked.
                return session.isDemo() && !smartNoteStore.isDismissed(SmartNoteType.Demo) ? ListBuilders.singletonList(new DemoSmartNote()) : EmptyList.INSTANCE;
            }
            case 3: {
                ManageReferenceRoomsPresenter manageReferenceRoomsPresenter = (ManageReferenceRoomsPresenter)this.first;
                GatewayModel gateway = (GatewayModel)this.second;
                ManageReferenceRooms.ScreenState screenState = (ManageReferenceRooms.ScreenState)object;
                screenState.getClass();
                // The title and circuit id come from the presenter's current view state, not from
                // the screenState argument that is copied below.
                String circuitTitle = manageReferenceRoomsPresenter.navigator.getCircuitTitle(((ManageReferenceRooms.ScreenState)manageReferenceRoomsPresenter.getViewState()).getCircuitId(), gateway);
                CacheManager circuitRepository = manageReferenceRoomsPresenter.circuitRepository;
                String smartCircuitId = String.valueOf(((ManageReferenceRooms.ScreenState)manageReferenceRoomsPresenter.getViewState()).getCircuitId());
                circuitRepository.getClass();
                smartCircuitId.getClass();
                boolean deviceConnected = CacheManager.isDeviceConnected(gateway, smartCircuitId);
                List listCircuitRoomListItems = circuitRepository.getCircuitRoomListItems(gateway, smartCircuitId);
                RoomControlFeature roomControlFeature = gateway.getRoomControlFeature();
                List list;
                // Without a room control feature, no extra rooms are added. Otherwise its rooms
                // are filtered with RoomNameFilter on the circuit id.
                if (roomControlFeature == null
                        || (list = (List)roomControlFeature.roomList.stream().filter(new RoomNameFilter(smartCircuitId)).collect(Collectors.toList())) == null) {
                    list = EmptyList.INSTANCE;
                }
                Iterable roomModels = (Iterable)list;
                ArrayList roomListItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(roomModels, 10));
                for(RoomModel rm: (Iterable<RoomModel>)roomModels) {
                    // Every room is converted with the circuit's connection status and two false
                    // flags.
                    roomListItems.add(circuitRepository.toRoomListItem(rm, deviceConnected, false, false));
                }
                return ManageReferenceRooms.ScreenState.copy$default(
                    screenState,
                    circuitTitle,
                    kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus((Collection)listCircuitRoomListItems, roomListItems), new SortComparator4(1)),
                    null, false, null, 499
                            );
            }
            case 4: {
                MonetizationFeature monetizationFeature = (MonetizationFeature)this.first;
                MonetizationPlan monetizationPlan = (MonetizationPlan)this.second;
                Pair pair = (Pair)object;
                pair.getClass();
                MonetizationPackageInformation monetizationPackageInformation = (MonetizationPackageInformation)pair.getFirst();
                Boolean acknowledged = (Boolean)pair.getSecond();
                MonetizationPackage monetizationPackage = monetizationPackageInformation.getMonetizationPackage();
                // The feature counts as included only when the package is booked and its feature
                // list contains this feature.
                boolean feature = monetizationPackage.booked && monetizationPackage.getFeatures().contains(monetizationFeature);
                boolean acknowledged2 = AnalysisCache.contains(monetizationFeature, monetizationPackageInformation.getFeatureStates());
                MonetizationFeatureConfigurationState monetizationFeatureConfigurationState = monetizationPackageInformation.getFeatureConfigurationState(monetizationFeature);
                // A null Boolean in the pair throws NullPointerException here, before unboxing.
                acknowledged.getClass();
                boolean booleanValue = acknowledged;
                // The value is wrapped with Single.just, so it is emitted as soon as someone
                // subscribes.
                return Single.just(new MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams(monetizationPlan, monetizationFeature, acknowledged2, monetizationFeatureConfigurationState, feature, booleanValue));
            }
            case 5: {
                ControlUnitsMapper controlUnitsMapper = (ControlUnitsMapper)this.first;
                ControlUnitsContext controlUnitsContext = (ControlUnitsContext)this.second;
                ControlUnitsState controlUnitsState = (ControlUnitsState)object;
                controlUnitsState.getClass();
                NavBackStackEntry navBackStackEntry = controlUnitsState.navBackStackEntry;
                GeofencingRuleEntry controlUnitsRuleEntry = controlUnitsState.ruleEntry;
                if(controlUnitsRuleEntry == null) {
                    controlUnitsRuleEntry = null;
                }
                Object mappedState = null;
                // The result is null when the state has no rule entry or when mapEntry returns
                // null.
                if(controlUnitsRuleEntry != null) {
                    GeofencingRuleEntry geofencingRuleEntry = controlUnitsMapper.mapEntry(controlUnitsRuleEntry, navBackStackEntry.getArguments(), controlUnitsContext);
                    if(geofencingRuleEntry != null) {
                        // An unchanged mapping returns the same state object; a changed one builds
                        // a new state through the factory from the mapped entry and its resolve of
                        // the back-stack arguments.
                        if(geofencingRuleEntry.equals(controlUnitsRuleEntry)) {
                            mappedState = controlUnitsState;
                        } else {
                            mappedState = controlUnitsMapper.getStateFactory().create(geofencingRuleEntry, geofencingRuleEntry.resolve(navBackStackEntry.getArguments()));
                        }
                    }
                }
                return mappedState;
            }
            case 6: {
                PowerLimitationControlUnits.ViewState powerLimitationViewState = (PowerLimitationControlUnits.ViewState)this.first;
                PowerLimitationControlUnits.Listener powerLimitationListener = (PowerLimitationControlUnits.Listener)this.second;
                LazyListScope contentRenderer3 = (LazyListScope)object;
                contentRenderer3.getClass();
                // Item order: two fixed headers; then the paired-device header and list, only if
                // any are paired; then a fixed item; then either the available units, or two fixed
                // items when there are none.
                contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.firstLambda);
                contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.secondLambda);
                List<PowerLimitationControlUnits.ControlUnitItem> pairedDevices = powerLimitationViewState.getPairedDevices();
                List<PowerLimitationControlUnits.ControlUnitItem> availableControlUnits = powerLimitationViewState.getAvailableControlUnits();
                if(!((Collection)pairedDevices).isEmpty()) {
                    contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.thirdLambda);
                    // The paired-device list is fetched a second time here, and this second list
                    // is the one rendered.
                    List<PowerLimitationControlUnits.ControlUnitItem> devices = powerLimitationViewState.getPairedDevices();
                    contentRenderer3.renderLayout(devices.size(), null, new ListElementAccessor(devices, 0), new ComposableLambdaImpl(2039820996, true, new PowerLimitationItemContent(devices, powerLimitationListener)));
                }
                contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.fourthLambda);
                if(!((Collection)availableControlUnits).isEmpty()) {
                    contentRenderer3.renderLayout(availableControlUnits.size(), null, new ListItemAccessor(availableControlUnits, 2), new ComposableLambdaImpl(2039820996, true, new ListItemContent(availableControlUnits, powerLimitationListener, 1)));
                    return Unit.INSTANCE;
                }
                contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.fifthLambda);
                contentRenderer3.item(null, null, (kotlin.jvm.functions.Function3) ComposableSingletons2.sixthLambda);
                return Unit.INSTANCE;
            }
            case 7: {
                SavingsTipsWidget savingsTipsWidget = (SavingsTipsWidget)this.first;
                SavingsTipItem savingsTipItem = (SavingsTipItem)this.second;
                SavingsTipItem savingsTipItem2 = (SavingsTipItem)object;
                int defaultValue = SavingsTipsWidget.DEFAULT_VALUE;
                savingsTipItem2.getClass();
                // The click is reported for the captured tip, not the item passed to invoke, which
                // is only null-checked.
                savingsTipsWidget.getPresenter().onTipClicked(savingsTipItem);
                return Unit.INSTANCE;
            }
            case 8: {
                TariffBasePresenter presenter = (TariffBasePresenter)this.first;
                TariffsView2 tariffsView = (TariffsView2)this.second;
                String s = (String)object;
                s.getClass();
                // A new listener facade is built for each string passed in, together with the
                // captured presenter and view.
                return new LcePresenterListenerFacade0(presenter, s, tariffsView, 1);
            }
            default: {
                AnalysisDataRepository2 repository = (AnalysisDataRepository2)this.second;
                String deviceId = (String)this.first;
                String argument = (String)object;
                argument.getClass();
                deviceId.getClass();
                // The device id and the argument are sent to the repository API. The request's
                // result is then mapped through ErrorMapper2 wrapping a DeviceStepMapper for the
                // same device.
                Single request = repository.api.fetch(deviceId, argument);
                DeviceStepMapper deviceStepMapper = new DeviceStepMapper(deviceId, 2);
                ErrorMapper2 errorMapper = new ErrorMapper2(deviceStepMapper, 17);
                // The SingleMap is built directly, so unlike Single.map it does not pass through
                // RxJavaPlugins.onAssembly.
                return new io.reactivex.internal.operators.single.SingleMap<>(request, errorMapper);
            }
        }
    }
}
