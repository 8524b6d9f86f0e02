/*
 * Two-argument function whose caseIndex picks one of seven bodies, with captured and
 * capturedSecond carrying each body's inputs. Case 0 reports a denied permission and case 1
 * updates the analysis time frame. The rest take a Composer as first argument: case 2 renders a
 * demo scenario dialog, case 3 a full screen progress wrapping the fuel level warning content, and
 * cases 4, 5 and the default forward to screen composables. Every body returns Unit.INSTANCE.
 */
package unnamed;

import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformation;
import com.zenbetor.vicare.screen.details.ventilation.information.VentilationDetailsInformationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning.FuelLevelWarning;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsScreenKt;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeLambda5 implements Function2 {

    public final int caseIndex;

    public final Object captured;

    public final Object capturedSecond;

    public ComposeLambda5(Object captured,
                          int dummy,
                          int caseIndex,
                          Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedSecond = capturedSecond;
    }

    public ComposeLambda5(int caseIndex,
                          Object captured,
                          Object capturedSecond) {
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts captured, capturedSecond and both arguments to its own types, so a
        // mismatched caseIndex ends in ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                AppFragment fragment = (AppFragment) captured;
                ArrayList handled = (ArrayList) capturedSecond;
                String permission = (String) p1;
                int code = (Integer) p2;
                int flags = AppFragment.$stable;
                // The fragment is notified first with code and permission, then the permission is
                // appended to the shared list passed in as capturedSecond.
                fragment.onPermissionDenied(code, permission);
                handled.add(permission);
                return Unit.INSTANCE;
            }
            case 1: {
                ComparisonWizardReferencePickerPresenter presenter = (ComparisonWizardReferencePickerPresenter) captured;
                Date date = (Date) capturedSecond;
                RangeTimeFrame frame = (RangeTimeFrame) p1;
                TimeConstraints constraint = (TimeConstraints) p2;
                // These calls throw NullPointerException if either argument is null, before the
                // repository is touched.
                frame.getClass();
                constraint.getClass();
                // The new frame keeps the start and time zone of the given frame and takes the
                // captured date as its second component.
                presenter.analysisRepository.setTimeFrame(frame.copy(frame.getStart(), date, frame.getTimeZone()));
                return Unit.INSTANCE;
            }
            case 2: {
                DashboardFragment fragment = (DashboardFragment) captured;
                ValueHolder7 state = (ValueHolder7) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                DashboardFragment.Companion companion = DashboardFragment.Companion;
                // The first flag is false only when the low two bits of changed equal 2; for
                // example changed 6 gives 6 & 3 = 2, so the composer may skip the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean show = ((DemoScenarioViewState) state.getValue()).getShowDemoScenarios();
                    List<IndexedValues2> scenarios = ((DemoScenarioViewState) state.getValue()).getScenarios();
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object onScenarioClick = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Remembered values are read in slot order, so this callback must be read
                    // before onDismiss; it is rebuilt only when the fragment instance changed or
                    // nothing has been remembered yet.
                    if (fragmentChanged || onScenarioClick == empty) {
                        onScenarioClick = new DispatchFunction8(fragment, 10);
                        composer.updateRememberedValue(onScenarioClick);
                    }

                    Function1 onScenarioClickFunction = (Function1) onScenarioClick;
                    boolean fragmentChangedAgain = composer.changedInstance(fragment);
                    Object onDismiss = composer.rememberedValue();
                    // Same rule for the dismiss callback, checked against the fragment again so
                    // each slot is updated independently.
                    if (fragmentChangedAgain || onDismiss == empty) {
                        onDismiss = new FunctionLambdaAdapter(fragment, 5);
                        composer.updateRememberedValue(onDismiss);
                    }

                    DemoScenarioComposablesKt.ScenarioSelectionDialog(show, scenarios, onScenarioClickFunction, (Function0) onDismiss, composer, 0);

                } else {
                    // Skipping keeps the previously composed dialog without reading the state.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                FuelLevelWarning.ViewState state = (FuelLevelWarning.ViewState) captured;
                FuelLevelWarning.Listener listener = (FuelLevelWarning.Listener) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content lambda is remembered under a fixed key, so it is reused
                    // across recompositions while listener and state are captured anew.
                    FullScreenProgressKt.FullScreenProgress(state.getShowLoader(), null, 0L, 0L,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1460315073, true, new ScreenContentLambda35(5, listener, state), composer, 54),
                            composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The second argument is not read here; the changed flags passed on come from
                // AppUtils2.interleaveBits(1).
                ReferenceRoomsScreenKt.ReferenceRoomsEmptyState((androidx.compose.ui.Modifier) captured, (ReferenceRoomsActions) capturedSecond, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                SelectDeviceScreenKt.MaximumReachedDialog((SelectDevice.Dialog) captured, (Function0) capturedSecond, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                VentilationDetailsInformationScreenKt.VentilationDetailsInformationScreenTabletLandscape(
                        (VentilationDetailsInformation.ViewState) captured,
                        (VentilationDetailsInformation.Callbacks) capturedSecond,
                        composer,
                        AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
