/*
 * Routes a loaded result to one of seven screen objects, chosen by kind, casting both the stored
 * target and the incoming node to the types that kind expects. Most branches null-check the node
 * and push a value into a subject on the target; the rooms branch starts a new load, and the
 * charging-window branch rebuilds the selectable hour list and publishes a new view state.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.ChargingTimeWindowPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow.VCSChargingTimeWindow;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class ResultConsumer4 implements InstallationModelCallback {
    public final Object target;
    /**
     * Kinds 0 to 5 have their own branches; every other value is handled as the Zigbee device
     * case.
     */
    public final int kind;

    public ResultConsumer4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(TreeNode3 node) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DhwFeatureModel model = (DhwFeatureModel)target;
                ScheduleParams result = (ScheduleParams)node;
                // The node is cast but not read, so a node of another type only changes behaviour
                // by throwing before updateLevel runs.
                model.updateLevel();
                break;
            }
            case 1: {
                PhotovoltaicTile photovoltaicTile = (PhotovoltaicTile)target;
                PhotovoltaicModel result = (PhotovoltaicModel)node;
                result.getClass();
                photovoltaicTile.updateContent(result);
                break;
            }
            case 2: {
                PowerLimitationConnectionPresenter model = (PowerLimitationConnectionPresenter)target;
                EnergyFlow result = (EnergyFlow)node;
                result.getClass();
                // Emits Unit purely as a signal; none of the node's contents are forwarded.
                model.unitsSubject.onNext(Unit.INSTANCE);
                break;
            }
            case 3: {
                PowerLimitationDetailsViewModel swipeActionView = (PowerLimitationDetailsViewModel)target;
                InstallationDevice installationDevice = (InstallationDevice)node;
                installationDevice.getClass();
                swipeActionView.refreshSubject.onNext(Unit.INSTANCE);
                break;
            }
            case 4: {
                SelectRoomPresenter selectRoomPresenter = (SelectRoomPresenter)target;
                RoomsData roomsData = (RoomsData)node;
                roomsData.getClass();
                // Fetches the rooms again rather than reading them from the node; roomsData is
                // kept only to hand to the success handler.
                io.reactivex.internal.operators.single.SingleMap roomsSource = selectRoomPresenter.srcCommissioningManager.getRooms();
                ValueMapper6 mapper = new ValueMapper6(27);
                MappingFunction flatMapper = new MappingFunction(mapper, 10);
                // Flat-maps the single's value into an observable and collects its items into one
                // list, so the success handler receives all rooms at once.
                Single roomsList = new SingleFlatMapObservable<>(roomsSource, flatMapper).toList();
                SafeSingleObserver observer = new SafeSingleObserver<>();
                CompositeDisposable disposables = selectRoomPresenter.disposables;
                // Both consumers are registered before subscribe so the subscription is added to
                // the presenter's disposables and the result has a handler as soon as the chain
                // starts.
                observer.addDisposableConsumer(new DisposableAdder(disposables, 1));
                observer.addSuccessConsumer(new ResultHandlerLambda(1, selectRoomPresenter, roomsData));
                roomsList.subscribe(observer);
                break;
            }
            case 5: {
                ChargingTimeWindowPresenter model2 = (ChargingTimeWindowPresenter)target;
                IntNumberSetting intNumberSetting = (IntNumberSetting)node;
                intNumberSetting.getClass();
                ChargingStationIcons weeklyChargingSummary = model2.valueFormatter;
                // A missing current value and missing range constraints both lead to the error
                // branch below.
                NumberUnit<Integer> unit = intNumberSetting.getCurrentValue();
                Integer currentValue;
                if (unit != null) {
                    currentValue = unit.getValue();
                } else {
                    currentValue = null;
                }
                IntConstraints rangeConstraints = intNumberSetting.getRangeConstraints();
                if (currentValue != null && rangeConstraints != null) {
                    Pair selected = ((VCSChargingTimeWindow.ViewState)model2.getViewState()).selectedValue;
                    // An earlier choice held in the view state wins; only when there is none is
                    // the setting's current value used, formatted as hours.
                    if (selected == null) {
                        selected = new Pair<>(weeklyChargingSummary.formatHours(currentValue), currentValue);
                    }

                    // Builds the hour options from min to max in steps of stepping; for example
                    // min 0, max 24, stepping 6 gives 0, 6, 12, 18 and 24, so five pairs. Kotlin's
                    // step throws IllegalArgumentException if stepping is not positive.
                    IntProgression progression = kotlin.ranges.RangesKt.step(
                            new IntRange(rangeConstraints.getMin(), rangeConstraints.getMax(), 1),
                            rangeConstraints.getStepping()
                    );
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(progression, 10));
                    Iterator it = progression.iterator();
                    while (((IntProgressionIterator)it).e) {
                        int next = ((IntIterator)it).nextInt();
                        arrayList.add(new Pair(weeklyChargingSummary.formatHours(next), next));
                    }

                    // Reading the current view state and publishing its copy under the presenter's
                    // lock keeps another synchronized update from slipping in between the read and
                    // onNext.
                    synchronized (model2) {
                        BehaviorProcessor<VCSChargingTimeWindow.ViewState> behaviorProcessor = model2.stateProcessor;
                        VCSChargingTimeWindow.ViewState viewState = (VCSChargingTimeWindow.ViewState)model2.getViewState();
                        // Derives the pending-change flag from the selected pair and the setting.
                        boolean hasPendingChange = model2.hasPendingChange(selected, intNumberSetting);
                        Object selectedHours = selected.getSecond();
                        // The selected hours are null-checked before being turned into a label, so
                        // a pair with a null second value throws here.
                        selectedHours.getClass();
                        behaviorProcessor.onNext(
                                VCSChargingTimeWindow.ViewState.copy(
                                        viewState,
                                        selected,
                                        arrayList,
                                        ChargingTimeWindowPresenter.labelFor(
                                                (Integer)selectedHours
                                        ),
                                        false,
                                        false,
                                        hasPendingChange,
                                        false,
                                        88
                                )
                        );
                    }
                } else {
                    // Without both numbers no options can be built, so the failure is logged and
                    // the screen is left.
                    CompatUtils2.failWith("Illegal state, numerical values missing", model2.log);
                    model2.router.goBack();
                }
                break;
            }
            default: {
                // Like kinds 2 and 3, this only signals the presenter; Boolean.TRUE is emitted
                // whatever rooms the node holds.
                ZigbeeDevicePresenter zigbeeDevicePresenter = (ZigbeeDevicePresenter)target;
                RoomsData roomsData2 = (RoomsData)node;
                roomsData2.getClass();
                zigbeeDevicePresenter.updateSubject.onNext(Boolean.TRUE);
            }
        }
    }
}
