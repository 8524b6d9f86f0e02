/*
 * Runs one of ten one-argument callbacks, picked by caseIndex, over two captured objects and the
 * argument passed at invocation. Several cases rebuild screen state: the analysis root's support
 * flags, the hysteresis screen after a failed feedback send or a new target value, and the
 * diagnostic information list. Others react to events: closing a sheet, collecting listeners for
 * invalidated keys into a queue, laying out a list of items, recording a weather fetch, and
 * writing a value to a database connection through a codec. Every case casts first and second to
 * its own types, so caseIndex and the captured values must agree.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresis;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.FeedbackState;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationViewModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelLambda implements Function1 {
    /**
     * Picks the branch; values above 8 or below 0 use the default codec write.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ViewModelLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver) {
        int idx = caseIndex;
        boolean supported = false;
        switch (idx) {
            case 0: {
                AnalysisRootPresenter presenter = (AnalysisRootPresenter) first;
                GatewayModel gatewayModel = (GatewayModel) second;
                Gateway gateway = (Gateway) receiver;
                gateway.getClass();
                GatewayDeviceQuery installationRepository = presenter.installationRepository;
                installationRepository.getClass();
                // Hems analysis counts as supported only when the gateway has a Hems-group device,
                // a gateway model is present and its activeHemsType is Full; with the device
                // present but gatewayModel null, supported stays false.
                if (gateway.findDevice(DeviceGroup.Hems) != null && gatewayModel != null) {
                    ActiveHemsType activeHemsType = gatewayModel.getGatewayInfo().activeHemsType;
                    if (activeHemsType != null) {
                        if (activeHemsType == ActiveHemsType.Full) {
                            supported = true;
                        }
                    }
                }
                // Heat pump support comes from the installation repository, whatever the Hems
                // result.
                boolean heatPumpSupport = installationRepository.hasHeatPumpDevice(gateway);
                return new AnalysisRootPresenter.AnalysisSupport(heatPumpSupport, supported);
            }
            case 1: {
                StateViewModel viewModel = (DhwHysteresisViewModel) first;
                FeedbackState feedbackState = (FeedbackState) second;
                // Receives the error that stopped the smart hysteresis feedback from being sent,
                // and logs it before the state changes.
                Throwable error = (Throwable) receiver;
                error.getClass();
                viewModel.log.error("Couldn't send smart hysteresis feedback", error);
                // Locking on the view model keeps the state read, copy and publish together
                // against other code that synchronizes on the same object, so a concurrent update
                // is not overwritten by a stale copy.
                synchronized (viewModel) {
                    ScreenState currentState = (ScreenState) viewModel.getViewState();
                    // The captured feedback keeps its first three fields and gets false as its
                    // fourth.
                    FeedbackState updatedFeedback = ((FeedbackState) feedbackState).copy(((FeedbackState) feedbackState).component1(), ((FeedbackState) feedbackState).component2(), ((FeedbackState) feedbackState).component3(), false);
                    // Only two slots change: the one after showSmartHysteresisSnackbar becomes
                    // true, and feedback takes the updated value; every other slot is copied from
                    // the current state.
                    ScreenState updatedScreenState = currentState.copy(currentState.isLoading(), currentState.getOnPickerState(), currentState.getOffPickerState(), currentState.getMeasurementSystem(), currentState.getCanManageSmartHysteresis(), currentState.getCanAccessSmartHysteresis(), currentState.getShowReadMoreBottomSheet(), currentState.getShowHysteresisWarning(), currentState.getSmartHysteresisChangeInProgress(), currentState.getShowSmartHysteresisSnackbar(), true, currentState.getSmartHysteresis(), currentState.getSupportSection(), updatedFeedback, currentState.getSmartHysteresisDetailsParams(), currentState.getShowEventsHistoryButton(), currentState.getSmartHysteresisFeature(), currentState.getMessageCardConfiguration());
                    // The new state reaches observers through stateProcessor.
                    viewModel.stateProcessor.onNext(updatedScreenState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FloatValueWithConstraints value = (FloatValueWithConstraints) first;
                DhwHysteresisViewModel viewModel = (DhwHysteresisViewModel) second;
                ScreenState state = (ScreenState) receiver;
                state.getClass();
                // Without max constraints, FloatConstraints.DEFAULT is used, so the formatting
                // step is never read from null.
                FloatConstraints constraints = value.getMaxConstraints();
                if (constraints == null) {
                    constraints = FloatConstraints.DEFAULT;
                }
                // The target value is formatted with the constraint step and then set as the
                // on-picker value together with the constraints; updatePickerState finishes the
                // picker for Type.ON, and only component2 of the screen state is replaced.
                Float formatted = TemperatureConverter.formatForDisplay(value.getTargetValue(), constraints.getStep());
                return ((ScreenState) state).copy(((ScreenState) state).component1(), viewModel.updatePickerState(DhwHysteresisViewModel.withConstraints(DhwHysteresisViewModel.withValue(state.getOnPickerState(), formatted), constraints), value,
                        DhwHysteresis.Type.ON), ((ScreenState) state).component3(), ((ScreenState) state).component4(), ((ScreenState) state).component5(), ((ScreenState) state).component6(), ((ScreenState) state).component7(), ((ScreenState) state).component8(), ((ScreenState) state).component9(), ((ScreenState) state).component10(), ((ScreenState) state).component11(), ((ScreenState) state).component12(), ((ScreenState) state).component13(), ((ScreenState) state).component14(), ((ScreenState) state).component15(), ((ScreenState) state).component16(), ((ScreenState) state).component17(), ((ScreenState) state).component18());
            }
            case 3: {
                GeneralInformationViewModel viewModel = (GeneralInformationViewModel) first;
                ItemSource4 config = (ItemSource4) second;
                ((GeneralInformation.ViewState) receiver).getClass();
                // Concatenates, in source order, the items each data source produces from the view
                // model repository; a config without sources yields an empty list.
                Iterable dataSources = config.getItems();
                ArrayList info = new ArrayList();
                for (SectionProvider dataSource : (Iterable<SectionProvider>) dataSources) {
                    Iterable items = (Iterable) dataSource.getItems(viewModel.repository);
                    kotlin.collections.CollectionsKt.addAll(info, items);
                }
                return new GeneralInformation.ViewState(info, false);
            }
            case 4: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) first;
                Function0 onDismissRequest = (Function0) second;
                Throwable error = (Throwable) receiver;
                // onDismissRequest runs only when sheetState.d() returns false.
                if (!sheetState.d()) {
                    onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Set keysToInvalidate = (Set) first;
                PendingActionQueue queue = (PendingActionQueue) second;
                // Keys outside keysToInvalidate, and keys with no registered resource, leave the
                // queue untouched.
                if (keysToInvalidate.contains(receiver)) {
                    ProbingHashMap resources = queue.resources;
                    androidx.collection.MutableScatterSet listeners = queue.signals;
                    Object res = resources.get(receiver);
                    if (res == null) {
                        return Unit.INSTANCE;
                    }
                    // A resource is either one MessageSink or a MutableScatterSet of them; every
                    // sink found is added to the queue's signals set.
                    if (res instanceof androidx.collection.MutableScatterSet) {
                        androidx.collection.MutableScatterSet resSet = (androidx.collection.MutableScatterSet) res;
                        Object[] keys = resSet.elements;
                        long[] control = resSet.metadata;
                        // Each metadata word packs eight slot bytes; words 0 through length-2 are
                        // scanned, so with three words hi is 1.
                        int hi = control.length - 2;
                        if (hi >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = control[groupIndex];
                                // skip groups whose slots are all empty or deleted
                                if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                    long bits = group;
                                    // limit is 8 for every word before the last and 7 for the
                                    // last: at groupIndex == hi the difference is 0, ~0 >>> 31 is
                                    // 1, and 8 - 1 gives 7, after which the scan stops.
                                    int limit = 8 - (~(groupIndex - hi) >>> 31);
                                    int s = 0;
                                    while (s < limit) {
                                        long value = 0xFF & bits;
                                        // A byte with its high bit clear marks a filled slot whose
                                        // element is at groupIndex * 8 + s; for example, word 1
                                        // and byte 3 read keys[11].
                                        if (value < 128L) {
                                            int offset = (groupIndex << 3) + s;
                                            listeners.add((MessageSink) keys[offset]);
                                        }
                                        // Shifting by 8 brings the next slot byte into the low
                                        // bits that the mask reads.
                                        bits >>= 8;
                                        ++s;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == hi) {
                                    break;
                                }
                                ++groupIndex;
                            }
                        }
                    } else {
                        MessageSink single = (MessageSink) res;
                        listeners.add(single);
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) first;
                Function1 fitToText = (Function1) second;
                ContentRenderer3 renderer = (ContentRenderer3) receiver;
                renderer.getClass();
                // The lazy layout gets the item count, a content-type function over the items, and
                // a tracked composable lambda that renders each item with fitToText.
                int size = items.size();
                ContentTypeFunction contentType = new ContentTypeFunction(items);
                ItemContent content = new ItemContent(items, fitToText);
                ComposableLambdaImpl lambda = new ComposableLambdaImpl(2039820996, true, content);
                renderer.renderLayout(size, null, contentType, lambda);
                return Unit.INSTANCE;
            }
            case 7: {
                WeatherForecastManager weatherManager = (WeatherForecastManager) first;
                Installation installation = (Installation) second;
                TodayWeatherForecast forecast = (TodayWeatherForecast) receiver;
                // Marks LAST_FETCH_STATE true in the weather storage that the scheduler holder
                // returns for this installation.
                DependencyHolder holder = weatherManager.scheduler;
                holder.getClass();
                installation.getClass();
                SharedPrefsConfiguration storage = (SharedPrefsConfiguration) holder.getWeatherForecastStorage(installation);
                storage.putBoolean("LAST_FETCH_STATE", true);
                return Unit.INSTANCE;
            }
            case 8: {
                CodecHolder codec = (CodecHolder) first;
                NamedValue value = (NamedValue) second;
                DatabaseConnection driver = (DatabaseConnection) receiver;
                driver.getClass();
                // Cases 8 and the default differ only in holder and value types: each null-checks
                // the connection and writes the captured value to it through the holder's codec.
                codec.codec.writeWithStream(driver, value);
                return Unit.INSTANCE;
            }
            default: {
                SharedCodecHolder codec = (SharedCodecHolder) first;
                PayloadWrapper payload = (PayloadWrapper) second;
                DatabaseConnection driver = (DatabaseConnection) receiver;
                driver.getClass();
                codec.codec.writeWithStream(driver, payload);
                return Unit.INSTANCE;
            }
        }
    }
}
