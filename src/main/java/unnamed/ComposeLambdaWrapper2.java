/*
 * Serves as one Function2 object for fourteen different two-argument callbacks, and the
 * constructors fix which one through caseIndex. Each case casts the captured fields target and
 * extra to its own types. It then reads the invoke arguments as a Composer plus change flags, as
 * two paging integers, as a gateway list plus temperature unit, or as a list plus onboarding
 * config, and case 10 ignores them. Composable cases check the flags and skip their group when
 * nothing needs to run. The other cases return a computed value or Unit. Any Throwable raised
 * inside a case leaves invoke as the same object through rethrowUnchecked.
 */
package unnamed;


import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryScreen;
import com.zenbetor.vicare.screen.energy.water.usage.WaterUsageScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign.VentilationAssignRemoteController;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationBottomSheet;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreenKt;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInput;
import com.zenbetor.vicare.screen.vitotrolfirmware.manualinput.ManualInputScreenKt;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoing;
import com.zenbetor.vicare.screen.vitotrolfirmware.updateongoing.FirmwareUpdateOngoingScreenKt;
import com.zenbetor.vicare.service.onboarding.OnboardingConfig;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl;
import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.viconnect.logic.newsfeed.impl.NewsFeedManagerImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Two-argument lambda whose body is selected by {@code caseIndex}.
 */
public final class ComposeLambdaWrapper2
        implements Function2 {

    /**
     * Selects the switch branch in invoke. Values 0 to 12 have their own case, and every other
     * value, negatives included, runs the default WaterUsageList branch.
     */
    public final int caseIndex;
    /**
     * First captured value. Its runtime type must match what the case for caseIndex casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value, cast per case like target. For example, case 7 needs a
     * NewsFeedManagerImpl here and case 10 needs a Resolution.
     */
    public final Object extra;

    /**
     * General constructor: n becomes caseIndex and both objects are stored as given, so the caller
     * must pair the index with matching types.
     */
    public ComposeLambdaWrapper2(int n, Object object, Object object2) {
        this.caseIndex = n;
        this.target = object;
        this.extra = object2;
    }

    /**
     * Fixes caseIndex to 4, the branch that installs a back handler and then the
     * firmware-update-ongoing scaffold.
     */
    public ComposeLambdaWrapper2(FirmwareUpdateOngoing.ScreenState screenState, FirmwareUpdateOngoing.Actions actions) {
        this.caseIndex = 4;
        this.target = screenState;
        this.extra = actions;
    }

    /**
     * Only n2 sets caseIndex. n is accepted but not read, so this constructor differs from the
     * first only in argument order.
     */
    public ComposeLambdaWrapper2(Object object, int n, int n2, Object object2) {
        this.caseIndex = n2;
        this.target = object;
        this.extra = object2;
    }

    /**
     * Fixes caseIndex to 0 and stores the arguments crosswise: the screen state goes into target
     * and progressView3 into extra, which is the order case 0 casts them back in.
     */
    public ComposeLambdaWrapper2(ProgressView3 progressView3, AccountEditPassword.ScreenState screenState) {
        this.caseIndex = 0;
        this.target = screenState;
        this.extra = progressView3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            // Both values are read once before the switch so every case can use them. empty is the
            // composer's marker for a remembered slot that has never been written.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            switch (this.caseIndex) {
                case 0: {
                    AccountEditPassword.ScreenState screenState = (AccountEditPassword.ScreenState) this.target;
                    ProgressView3 progressView3 = (ProgressView3) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = (Integer) object2;
                    // The low two bits of flags decide skipping. With flags 2 or 6 (flags & 3 ==
                    // 2) the first argument is false and the composer may skip, while flags 0, 1
                    // or 3 make it true. When the body does not run, skipToGroupEnd keeps the slot
                    // table in step.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The nested content lambda is remembered under a fixed key so the
                        // progress overlay keeps one composable lambda across recompositions while
                        // it follows screenState.isLoading.
                        FullScreenProgressKt.FullScreenProgress(screenState.isLoading, null, 0L, 0L,
                                (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-458609433, true, new ComposeLambdaSwitch(progressView3, screenState), composer, 54),
                                composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider provider = (androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.target;
                    Function0 function0 = (Function0) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    // The incoming flags argument is not read. A fixed value of 7 is passed
                    // through AppUtils2.updateChangedFlags before calling b.
                    provider.b(function0, composer, AppUtils2.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
                case 2:
                    ((PagedItemConsumer) this.target).accept((PagedItemSource) this.extra, (Integer) object, (Integer) object2);
                    return Unit.INSTANCE;
                case 3: {
                    EditEmail.ScreenState screenState = (EditEmail.ScreenState) this.target;
                    EditEmail.EditEmailListener listener = (EditEmail.EditEmailListener) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    // Like cases 6 and 9, this case ignores the caller's flags and converts a
                    // constant 1 for the forwarded call.
                    EditEmailScreenKt.EditEmailWithProgress(screenState, listener, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 4: {
                    FirmwareUpdateOngoing.ScreenState screenState = (FirmwareUpdateOngoing.ScreenState) this.target;
                    FirmwareUpdateOngoing.Actions actions = (FirmwareUpdateOngoing.Actions) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = (Integer) object2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // No keys are checked, so the SwitchingSupplier2 is built only while the
                        // slot is empty, and the same instance is reused on every later
                        // recomposition.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SwitchingSupplier2(2);
                            composer.updateRememberedValue(remembered);
                        }
                        androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) remembered, composer, 0x30, 1);
                        FirmwareUpdateOngoingScreenKt.FirmwareUpdateOngoingScaffold(screenState, actions, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    HelpCenterSearchState searchState = (HelpCenterSearchState) this.target;
                    Function1 function1 = (Function1) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = (Integer) object2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The non-short-circuit | makes both checks run and record their keys. The
                        // click handler is rebuilt when either the search state instance or the
                        // callback changes.
                        boolean changed = composer.changedInstance(searchState) | composer.changed(function1);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new DispatchAction3(searchState, function1);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered DispatchAction3 becomes the button's action, and the
                        // fixed test tag identifies this back arrow.
                        ButtonSurface.button((Function0) remembered,
                                TestTagKt.testTag(modifier, "HelpCenterSearchBar_back_arrow"), false, null, null,
                                ComposableLambdaCache.lambda2, composer, 1572912, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ManualInput.ScreenState screenState = (ManualInput.ScreenState) this.target;
                    ManualInput.Listener listener = (ManualInput.Listener) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    ManualInputScreenKt.ManualInputContent(screenState, listener, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    ViconnectApi api = (ViconnectApi) this.target;
                    NewsFeedManagerImpl newsFeedManager = (NewsFeedManagerImpl) this.extra;
                    List gateways = (List) object;
                    TemperatureUnit unit = (TemperatureUnit) object2;
                    String installationId = newsFeedManager.installationId;
                    Iterable iterable = (Iterable) gateways;
                    // The id list is pre-sized by collectionSizeOrDefault with 10 as the fallback.
                    // Two gateways yield a two-element list of their ids in iteration order.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    for (Gateway gateway : (Iterable<Gateway>) iterable) {
                        arrayList.add(gateway.getId());
                    }
                    // Returns whatever getGatewayDetails returns for the manager's installation
                    // id, so this case produces a value rather than Unit.
                    return api.getGatewayDetails(installationId, arrayList, unit, NewsFeedManagerImpl.IMPORTANT_EVENT_NAMES);
                }
                case 8: {
                    OnboardingManagerImpl onboardingManager = (OnboardingManagerImpl) this.target;
                    OnboardingManager.Type type = (OnboardingManager.Type) this.extra;
                    List list = (List) object;
                    OnboardingConfig config = (OnboardingConfig) object2;
                    AuthManager authManager = onboardingManager.scheduler;
                    Session session = authManager.getSession();
                    // A missing session aborts with NotAuthorizedException before any preference
                    // is read.
                    if (session == null) {
                        throw new NotAuthorizedException(null, null);
                    }
                    PreferenceStore2 settings = onboardingManager.settings;
                    boolean showOnboarding = false;
                    // Onboarding is considered only for a non-empty list and an enabled General
                    // config. A demo session is excluded only when the requested type is General.
                    if (!list.isEmpty() && (!session.isDemo() || type != OnboardingManager.Type.General) && config.isEnabled()
                            && config instanceof OnboardingConfig.General) {
                        int version = ((OnboardingConfig.General) config).onboardingVersion2;
                        // Both stored versions are read with -1 as the first argument. With a
                        // config version of 3, the result is true only when neither the
                        // first-commissioning key nor the per-type onboarding key returns 3.
                        if (version != settings.getInt(-1, session.getKey() + "_FIRST_COMMISSIONING")
                                && version != settings.getInt(-1, OnboardingManagerImpl.onboardingVersionKey(session, type))) {
                            showOnboarding = true;
                        }
                    }
                    // The boolean is boxed to Boolean as the Function2 result.
                    return showOnboarding;
                }
                case 9: {
                    PvPowerPrioritizationBottomSheet sheet = (PvPowerPrioritizationBottomSheet) this.target;
                    Function0 function0 = (Function0) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    PvPowerPrioritizationScreenKt.BottomSheetContent(sheet, function0, composer, AppUtils2.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 10: {
                    SavingsOverviewHistoryPresenter presenter = (SavingsOverviewHistoryPresenter) this.target;
                    Resolution resolution = (Resolution) this.extra;
                    // Builds a copy of the presenter's current view state that carries the new
                    // resolution.
                    SavingsOverviewHistoryScreen.ViewState viewState = SavingsOverviewHistoryScreen.ViewState.copy$default(
                            presenter.getViewState(), null, null, resolution, null, null, 55);
                    // The new state is emitted on the subject before the resolution is stored and
                    // before resetState runs.
                    presenter.viewStateSubject.onNext(viewState);
                    presenter.timeFrameStore.setResolution(resolution);
                    presenter.resetState();
                    return Unit.INSTANCE;
                }
                case 11: {
                    SmartHeatingCurveWizard.ScreenState screenState = (SmartHeatingCurveWizard.ScreenState) this.target;
                    SmartHeatingCurveWizard.WizardListener wizardListener = (SmartHeatingCurveWizard.WizardListener) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = (Integer) object2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Distinct replace-group keys wrap the toolbar and no-toolbar branches so
                        // that neither reuses the other's slots. Each startReplaceGroup is paired
                        // with endReplaceGroup on its own path.
                        if (screenState.getCurrentPage().showsToolbar()) {
                            composer.startReplaceGroup(2107202691);
                            androidx.compose.ui.Modifier toolbarModifier = TestTagKt.testTag(modifier, "SmartHeatingCurveWizardToolbarTag");
                            long l = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
                            String title = CommonUtils3.getStringResource(screenState.getCurrentPage().getTitle(), composer);
                            boolean changed = composer.changed(wizardListener);
                            Object remembered = composer.rememberedValue();
                            // The back callback is rebuilt only when wizardListener changes, or
                            // when the slot is still empty.
                            if (changed || remembered == empty) {
                                remembered = new DispatchingFunction03(wizardListener, 27);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 function0 = (Function0) remembered;
                            ToolbarComposables.ToolbarWithTitleAndContent(toolbarModifier, title, 0L, l, null,
                                    screenState.getCurrentPage().canGoBack() ? function0 : null, null, composer, 6, 84);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2107618401);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    VentilationAssignRemoteController.ViewState viewState = (VentilationAssignRemoteController.ViewState) this.target;
                    VentilationAssignRemoteController.ViewActions viewActions = (VentilationAssignRemoteController.ViewActions) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    int flags = (Integer) object2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The screen is tracked on each executed composition of this branch,
                        // before the progress overlay and its content.
                        ComposeAnalyticsKt.trackScreen("ventilation_assign_remote_controller", "VentilationAssignRemoteControllerScreen", composer, 0x36);
                        FullScreenProgressKt.FullScreenProgress(viewState.isLoading(), null, 0L, 0L,
                                (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-380725773, true, new ScreenContentLambda11(0x8, viewState, viewActions), composer, 54),
                                composer, 196608, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for any caseIndex outside 0 to 12. Here target must be a Modifier
                    // and extra a List.
                    androidx.compose.ui.Modifier listModifier = (androidx.compose.ui.Modifier) this.target;
                    List list = (List) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                    WaterUsageScreenKt.WaterUsageList(AppUtils2.updateChangedFlags(1), composer, listModifier, list);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked always throws, so the throw keyword here only satisfies the
            // compiler. Checked exceptions leave invoke as themselves, without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is and the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
