/*
 * A single Function1 class whose kind selects one of six unrelated callbacks. Each callback reads
 * its captured inputs from the first, second and third slots and its argument from invoke. The
 * general constructor takes kind explicitly, while three others fix kinds 5, 4 and 2 and place
 * their arguments in the slots in a different order from their parameter lists. Because of this,
 * the slot layout for each kind has to be read from invoke. The callbacks pick an outdoor unit
 * mode by label, rebuild a supply-channel view state, cancel a scroll that was not consumed,
 * filter analysis data by date, build open-point smart notes, and toggle a value from a shortcut.
 */
package unnamed;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.ScrollingLogic;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.screen.details.airconditioning.settings.SilentOutdoorUnitMode;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter;
import com.zenbetor.vicare.service.shortcuts.ShortcutManager2;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;

/**
 * The kind fixed at construction must match the slot types, or invoke fails with
 * ClassCastException.
 */
public final class ScreenActionHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 5: the toggle provider goes into third, the manager into first and the type into
     * second.
     */
    public ScreenActionHandler(Function1 toggleProvider, ShortcutManager2 shortcutManager, ShortcutType shortcutType) {
        this.kind = 5;
        this.third = toggleProvider;
        this.first = shortcutManager;
        this.second = shortcutType;
    }

    /**
     * Kind 4: the list goes into second and the open-point source into third.
     */
    public ScreenActionHandler(SmartNoteFlows smartNoteFlows, OpenPointSource openPointSource, List list) {
        this.kind = 4;
        this.first = smartNoteFlows;
        this.third = openPointSource;
        this.second = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        String str = null;
        // Kinds 0 to 4 are matched explicitly; 5 and any other value run the shortcut toggle
        // branch.
        switch (this.kind) {
            case 0:
                ArrayList<String> arrayList = (ArrayList) this.first;
                List<SilentOutdoorUnitMode> list2 = (List) this.second;
                Function1<? super SilentOutdoorUnitMode, Unit> function1 = (Function1) this.third;
                String key = (String) obj;
                // Picks the mode at the same index as the key in the label list. For example, with
                // labels [a, b], key b selects list2[1]. An unknown key gives index -1, getOrNull
                // returns null, and nothing is invoked.
                SilentOutdoorUnitMode silentOutdoorUnitMode = (SilentOutdoorUnitMode) kotlin.collections.CollectionsKt.getOrNull(list2, arrayList.indexOf(key));
                if (silentOutdoorUnitMode != null) {
                    function1.invoke(silentOutdoorUnitMode);
                }
                return Unit.INSTANCE;
            case 1:
                ToggleValue toggleValue = (ToggleValue) this.first;
                ActivateSupplyChannelPresenter activateSupplyChannelPresenter = (ActivateSupplyChannelPresenter) this.second;
                GatewayModel gatewayModel = (GatewayModel) this.third;
                ActivateSupplyChannelFeature.ViewState viewState = (ActivateSupplyChannelFeature.ViewState) obj;
                // Both switch flags passed to copy come from the same isEnabled result.
                boolean shouldKeepSwitchEnabledState = toggleValue.isEnabled();
                boolean isEnabled = toggleValue.isEnabled();
                CircuitNameSource circuitNameSource = activateSupplyChannelPresenter.errorHandler;
                FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
                // Walks from the heating feature to the week program for the state's circuit and
                // then to its circuit info; a null at any step leaves the name null.
                if (heatingFeature != null) {
                    WeekProgram weekProgram = heatingFeature.getWeekProgram(viewState.circuitIndex);
                    if (weekProgram != null) {
                        CircuitInfo circuitInfo = weekProgram.getCircuitInfo();
                        if (circuitInfo != null) {
                            str = circuitInfo.name;
                        }
                    }
                }
                // Looks up the display name with the presenter's current circuit index, not the
                // incoming state's. Mask 51 is binary 110011, so the first, second, fifth and
                // sixth arguments keep their old values, and only the two switch flags and the
                // circuit name change.
                return ActivateSupplyChannelFeature.ViewState.copy$default(viewState, false, false, shouldKeepSwitchEnabledState, isEnabled, false, 0, circuitNameSource.getCircuitName(((ActivateSupplyChannelFeature.ViewState) activateSupplyChannelPresenter.getViewState()).circuitIndex, str), 51);
            case 2:
                ContentInViewNode contentInViewNode = (ContentInViewNode) this.first;
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.second;
                LongTransform2 longTransform2 = (LongTransform2) this.third;
                float floatValue = ((Float) obj).floatValue();
                // The sign is +1 when the node's M flag is set and -1 otherwise; it is applied
                // before and after the scrolling logic.
                if (contentInViewNode.M) {
                    i = 1;
                } else {
                    i = -1;
                }
                float direction = i;
                float delta = floatValue * direction;
                ScrollingLogic scrollingLogic = contentInViewNode.L;
                // Passes the signed amount through the scrolling logic and the LongTransform2,
                // then multiplies by the same sign to get the consumed amount in the caller's
                // direction.
                float consumed = direction * scrollingLogic.g(scrollingLogic.e(longTransform2.transform(scrollingLogic.e(scrollingLogic.h(delta)))));
                // Magnitudes are compared, so the sign does not matter. For example, 3.0 consumed
                // of 5.0 requested hands the job an exception from CancellationFactory whose
                // message quotes both numbers.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    job.b(CancellationFactory.create("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ')', null));
                }
                return Unit.INSTANCE;
            case 3:
                DemoBackendClient demoBackendClient = (DemoBackendClient) this.first;
                LocalDate localDate = (LocalDate) this.second;
                LocalDate localDate2 = (LocalDate) this.third;
                AnalysisData it = (AnalysisData) obj;
                demoBackendClient.getClass();
                // Calling getClass throws if the client is null, even though the range check
                // itself is static and receives both bounds.
                return DemoBackendClient.isWithinDateRange(it, localDate, localDate2);
            case 4:
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) this.first;
                OpenPointSource openPointSource = (OpenPointSource) this.third;
                List list3 = (List) this.second;
                List data = (List) obj;
                // Builds open-point-detection notes from the incoming data, with an
                // OpenPointMapper built from the captured source and list.
                return smartNoteFlows.buildNotesSimple(data, BackendSmartNote.SmartNoteType.OpenPointDetection, new OpenPointMapper(openPointSource, list3));
            default:
                Function1 function12 = (Function1) this.third;
                ShortcutManager2 shortcutManager2 = (ShortcutManager2) this.first;
                ShortcutType shortcutType = (ShortcutType) this.second;
                GatewayModel it2 = (GatewayModel) obj;
                // The provider may return null for a gateway; in that case nothing is toggled.
                ToggleValue toggleValue2 = (ToggleValue) function12.invoke(it2);
                if (toggleValue2 != null) {
                    Completable completable = toggleValue2.toggle();
                    // The observer registers its subscription with the manager's disposables, runs
                    // ShortcutToggleTask on completion and sends errors to a CallbackDispatcher;
                    // the toggle starts only when subscribe is called.
                    SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
                    safeCompletableObserver.addDisposableConsumer(new DisposableAction(shortcutManager2.disposables, 8));
                    safeCompletableObserver.addCompleteAction(new ShortcutToggleTask(shortcutManager2, shortcutType, toggleValue2));
                    safeCompletableObserver.addErrorConsumer(new CallbackDispatcher(shortcutManager2, 24));
                    completable.subscribe(safeCompletableObserver);
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenActionHandler(ContentInViewNode contentInViewNode, androidx.compose.foundation.gestures.t owner, kotlinx.coroutines.Job job, LongTransform2 longTransform2) {
        this.kind = 2;
        this.first = contentInViewNode;
        this.second = job;
        this.third = longTransform2;
    }
}
