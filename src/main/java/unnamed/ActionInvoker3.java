/*
 * Bundles many unrelated no-argument callbacks into one Function0. The constructor stores a target
 * and an integer id, and invoke switches on the id and casts the target to the type that case
 * expects. The case then either runs a side effect and returns Unit.INSTANCE, or builds and
 * returns a value such as a dialog fragment, string, Boolean, Float, set or subscription. Both
 * fields are final, so one instance always runs the same case. A target whose type does not fit
 * its id fails only at invoke time, with a ClassCastException. Any Throwable from a case, checked
 * reflection exceptions included, leaves through rethrow as the same object.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen;
import com.zenbetor.vicare.screen.analysis.saving.dhw.DhwSavingCalculatorFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.info.genericpush.GenericPushInfoFragment;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit.SelectCircuitPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryFragment;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.recommendations.RecommendationType;

import io.reactivex.internal.operators.maybe.MaybeZipArray;
import io.reactivex.rxkotlin.SubscribersKt;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import io.reactivex.Single;
import io.reactivex.Maybe;

public final class ActionInvoker3 implements Function0 {
    /**
     * Chooses the switch case in invoke: ids 0 through 28 have their own cases, and any other
     * value, negative ones included, reaches the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The object every case casts and acts on; its runtime type must be the one the case chosen by
     * $r8$classId expects, or invoke throws ClassCastException.
     */
    public final /* synthetic */ Object f$0;

    /**
     * Takes the target first and the case id second.
     */
    public /* synthetic */ ActionInvoker3(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole dispatch so that whatever a case throws is handed to rethrow below.
        try {
            int classId = $r8$classId;
            // Stays null unless case 23 matches a property, and is what that case returns.
            Set set = null;
            // Default result shared by two cases: in case 16 it supplies the disabled state, and
            // in case 22 it stays false unless every reflective check passes.
            boolean flag = false;
            Object target = this.f$0;
            switch (classId) {
                // Runs the target's action; the caller always gets Unit back.
                case 0:
                    ((ActionTarget) target).performAction();
                    return Unit.INSTANCE;
                // Builds a fresh date bottom sheet from the params on every invoke.
                case 1:
                    {
                        AnalysisDateBottomSheetParams params = (AnalysisDateBottomSheetParams) target;
                        AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;
                        int stable = AnalysisDateBottomSheetScreen.$stable;
                        return AnalysisDateBottomSheetScreen.Companion.newInstance(params);
                    }
                // Delegates to another Function0 and discards its result, so callers get Unit
                // whatever the inner function returns.
                case 2:
                    {
                        ((Function0) target).invoke();
                        return Unit.INSTANCE;
                    }
                // Creates a one-button alert with no title, the camera-busy message and the
                // platform OK label. The strings are resolved through the fragment, so it must be
                // attached to a context when invoke runs.
                case 3:
                    {
                        Fragment fragment = (CommissioningCameraFragment) target;
                        int stable = CommissioningCameraFragment.$stable;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(null,
                                fragment.getString(com.zenbetor.vicare.R.string.alert_commissioning_camera_busy),
                                fragment.getString(android.R.string.ok), null, null, null, 504));
                    }
                // Creates a reset confirmation with a title, a message, a reset button and a
                // cancel button; unlike case 3, all four text slots are filled.
                case 4:
                    {
                        Fragment fragment = (DhwSavingCalculatorFragment) target;
                        int stable = DhwSavingCalculatorFragment.$stable;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(fragment.getString(com.zenbetor.vicare.R.string.common_are_you_sure_question_title),
                                fragment.getString(com.zenbetor.vicare.R.string.dhw_saving_you_will_clear_all_the_data),
                                fragment.getString(com.zenbetor.vicare.R.string.common_reset),
                                fragment.getString(com.zenbetor.vicare.R.string.common_CancelButtonTitle), null, null,
                                496));
                    }
                // Asks the price trend view to reload and returns Unit.
                case 5:
                    ((PriceTrendDetailsView) target).reload();
                    return Unit.INSTANCE;
                // Looks up the weather forecast label through the section's strings object and
                // returns it as is.
                case 6:
                    return ((ForecastSection) target).strings.get(com.zenbetor.vicare.R.string.energy_management_weather_forecast);
                case 7:
                    {
                        NamedItemPresenter presenter = (NamedItemPresenter) target;
                        String name = presenter.getName();
                        // A null name is replaced by the literal "unknown", so describe never gets
                        // null from here; an empty name is passed through unchanged.
                        return presenter.describe(name == null ? "unknown" : name);
                    }
                case 8:
                    {
                        InstructionProvider provider = (InstructionProvider) target;
                        // Wraps the provider's current instructions in a new DeviceInstruction on
                        // every call.
                        return new DeviceInstruction(provider.getInstructions());
                    }
                case 9:
                    {
                        PresenterFragment fragment = (GenericPushInfoFragment) target;
                        GenericPushInfoFragment.Companion companion = GenericPushInfoFragment.Companion;
                        ((GenericPushInfoPresenter) fragment.getPresenter()).onCloseClicked();
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        PresenterFragment fragment = (HeatingCircuitFragment) target;
                        int stable = HeatingCircuitFragment.$stable;
                        ((HeatingCircuitPresenter) fragment.getPresenter()).onRetryClicked();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        PopupController controller = (PopupController) target;
                        // Runs three steps in a fixed order: track the event, publish
                        // PopupNotification.Hidden, then close the view.
                        controller.tracker.track();
                        controller.notifications.publish(PopupNotification.Hidden.INSTANCE);
                        controller.view.close();
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        PresenterFragment fragment = (ConfirmationFragment) target;
                        int stable = ConfirmationFragment.$stable;
                        ((ConfirmationPresenter) fragment.getPresenter()).onConfirmClicked();
                        return Unit.INSTANCE;
                    }
                case 13:
                    return ((LazyLayoutSemanticsModifierNode) target).L.f();
                case 14:
                    {
                        PresenterFragment fragment = (InfoFragment) target;
                        int stable = InfoFragment.$stable;
                        ((InfoPresenter) fragment.getPresenter()).onCloseClicked();
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        ManageReferenceRoomsPresenter presenter = (ManageReferenceRoomsPresenter) target;
                        // Locking on the presenter keeps this read-copy-emit of the view state
                        // from interleaving with other code synchronized on the same presenter, so
                        // no update made between the reads is lost.
                        synchronized (presenter) {
                            // Emits a copy of the current ScreenState that keeps components 1 to 7
                            // and 9 and sets the eighth to false; getViewState is read once per
                            // component, all inside the lock.
                            presenter.stateProcessor.onNext(((ManageReferenceRooms.ScreenState) presenter.getViewState()).copy(((ManageReferenceRooms.ScreenState) presenter.getViewState()).component1(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component2(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component3(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component4(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component5(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component6(), ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component7(), false, ((ManageReferenceRooms.ScreenState) presenter.getViewState()).component9()));
                        }
                        // Navigation back happens after the lock is released and the new state has
                        // been emitted.
                        presenter.navigator.goBack();
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ListEditController controller = (ListEditController) target;
                        // Enables the button only when the list is editable and holds at least two
                        // items. For example, editable with one item, or read-only with five
                        // items, both take flag and so yield false.
                        controller.button.setEnabled(controller.editable && controller.getItemCount() > 1 ? true : flag);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Fragment fragment = (AccountFragment) target;
                        int stable = AccountFragment.$stable;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        // Builds the logout confirmation dialog with a title, a message, an OK
                        // button and a cancel button.
                        return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(fragment.getString(com.zenbetor.vicare.R.string.common_logout),
                                fragment.getString(com.zenbetor.vicare.R.string.common_logout_Message),
                                fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK),
                                fragment.getString(com.zenbetor.vicare.R.string.common_CancelButtonTitle), null, null,
                                496));
                    }
                case 18:
                    {
                        PagerState state = (PagerState) target;
                        return state.k_2.a() ? ((MutableFloatHolder) state.r).getFloatValue() : state.k();
                    }
                case 19:
                    ((PowerLimitationPairing.Presenter) target).onRetryClicked();
                    return Unit.INSTANCE;
                case 20:
                    {
                        SubscriptionPresenter presenter = (SubscriptionPresenter) target;
                        MonetizationManager manager = presenter.monetizationManager;
                        MonetizationPlan plan = presenter.plan;
                        // Fetches the purchase for the presenter's plan as a Maybe.
                        Maybe<PurchaseInfo> purchase = manager.getPurchase(plan);
                        MonetizationManager.PlanResolver companion = MonetizationManager.PlanResolver;
                        // Zips the purchase with an eligibility value: plans that need no
                        // eligibility check get a constant TRUE, and the others take the first
                        // item of presenter.eligibility. Maybe.zip succeeds only when both sources
                        // succeed, so if the purchase completes empty, the result completes
                        // without calling resultHandler.
                        MaybeZipArray array = Maybe.zip(purchase,
                                (!MonetizationManager.Checks.requiresEligibilityCheck(plan) ? Single.just(Boolean.TRUE) : RxExtensions.firstOrError(presenter.eligibility)).toMaybe(), Zippers.PAIR);
                        ErrorHandler errorHandler = new ErrorHandler(presenter, 1);
                        ResultHandler resultHandler = new ResultHandler(presenter, 25);
                        // Errors from either source go to errorHandler, completion does nothing,
                        // and success goes to resultHandler; the caller must keep the returned
                        // Disposable to cancel the work.
                        return SubscribersKt.subscribeBy(array, errorHandler, () -> kotlin.Unit.INSTANCE, resultHandler);
                    }
                case 21:
                    {
                        LazyValueHolder holder = (LazyValueHolder) target;
                        // Calls the provider anew on each invoke and wraps its result in a new
                        // ValueWrapper.
                        return new ValueWrapper<>(holder.provider.provide());
                    }
                case 22:
                    {
                        ClassLoader classLoader = ((WindowExtensionsLoader) target).classLoader;
                        // Checks through reflection whether the window extensions report display
                        // fold features; a missing class or method throws out of invoke rather
                        // than returning false.
                        Class<?> supportedFeaturesClass = classLoader.loadClass("androidx.window.extensions.layout.SupportedWindowFeatures");
                        Method method = supportedFeaturesClass.getMethod("getDisplayFoldFeatures", null);
                        Type genericReturnType = method.getGenericReturnType();
                        // Reads the element type of the method's generic return type, for example
                        // DisplayFoldFeature for a List<DisplayFoldFeature> return.
                        Type type = ((ParameterizedType) genericReturnType).getActualTypeArguments()[0];
                        Class featureClass = (Class) type;
                        // The result is true only when the method is public, returns exactly
                        // java.util.List, and has the DisplayFoldFeature class from the same class
                        // loader as its element type; any other combination leaves flag false.
                        if (Modifier.isPublic(method.getModifiers()) && method.getReturnType().equals(List.class)) {
                            Class foldFeatureClass = classLoader.loadClass("androidx.window.extensions.layout.DisplayFoldFeature");
                            if (featureClass.equals(foldFeatureClass)) {
                                flag = true;
                            }
                        }
                        return flag;
                    }
                case 23:
                    {
                        SavingsOverviewAnalysisProperty property = ((SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter) target).params.property;
                        // Maps the savings property to the recommendation types it relates to; a
                        // null property makes this switch throw NullPointerException.
                        switch (property) {
                            case SavingsOverviewDhwTemperatureSavings:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.DhwTemperatureSettingRecommendation);
                                break;
                            case SavingsOverviewDhwScheduleSavings:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.DhwScheduleSettingRecommendation);
                                break;
                            // Both window-open-state properties share the open window
                            // recommendation.
                            case SavingsOverviewSensorsWindowOpenStateSavings:
                            case SavingsOverviewSensorsWindowOpenStateTotalNumber:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.OpenWindowRecommendation);
                                break;
                            case SavingsOverviewHeatingGeofencingSavings:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.GeofencingConfigurationRecommendation);
                                break;
                            case SavingsOverviewHeatingScheduleSavings:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.HeatingScheduleRecommendation);
                                break;
                            case SavingsOverviewHeatingHeatingCurveSavings:
                                set = kotlin.collections.SetsKt.setOf(RecommendationType.HeatingCurveOptimizerRecommendation);
                                break;
                            case SavingsOverviewHeatingTemperatureSavings:
                                // Heating temperature covers two recommendation types at once.
                                set = kotlin.collections.ArraysKt.toSet(new RecommendationType[]{RecommendationType.HeatingTemperatureSettingsRecommendation,
                                        RecommendationType.HeatingTemperatureLevelRecommendation});
                                break;
                            case SavingsOverviewHeatingSavingsSrcTotal:
                                // SavingsOverviewHeatingSavingsSrcTotal covers three room
                                // recommendation types.
                                set = kotlin.collections.ArraysKt.toSet(new RecommendationType[]{RecommendationType.RoomTemperatureSettingsRecommendation,
                                        RecommendationType.RoomLevelSettingsRecommendation,
                                        RecommendationType.RoomScheduleSettingsRecommendation});
                                break;
                            // Totals, durations and percentages map to an empty set rather than
                            // null.
                            case SavingsOverviewDhwTotalSavings:
                            case SavingsOverviewHeatingTotalSavings:
                            case SavingsOverviewHeatingAllSettingsSavings:
                            case SavingsOverviewHeatingDuration:
                            case SavingsOverviewHeatingSavingsSrcDuration:
                            case SavingsOverviewAutomationTotalSavings:
                            case SavingsOverviewGeofencingAwayModeTotalDuration:
                            case SavingsOverviewWindowOpenStateTotal:
                            case SavingsOverviewSavingsSrcTotalPercentage:
                            case SavingsOverviewGeofencingTotalDuration:
                            case SavingsOverviewDhwTotalSavingsPercentage:
                            case SavingsOverviewHeatingTotalSavingsPercentage:
                            case SavingsOverviewTotalSavings:
                                set = EmptySet.INSTANCE;
                                break;
                            default:
                                // Any property not listed above goes to
                                // ErrorReporter.noWhenBranchMatched.
                                ErrorReporter.noWhenBranchMatched();
                                break;
                        }
                        return set;
                    }
                case 24:
                    // Returns the current float of the offset's state, boxed as a Float.
                    return (float) ((MutableFloatHolder) ((AnimatedOffsetHolder) target).offset.state).getFloatValue();
                case 25:
                    ((SelectCircuitPresenter) target).view.showProgress();
                    return Unit.INSTANCE;
                case 26:
                    ((DialogState) target).isVisible = false;
                    return Unit.INSTANCE;
                case 27:
                    {
                        AlertDialogFragmentParams params = (AlertDialogFragmentParams) target;
                        KProperty<Object>[] properties = TariffSummaryFragment.$$delegatedProperties;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        // Creates the alert from params the caller has already built; no string is
                        // resolved here.
                        return AlertDialogFragment.Factory.newInstance(params);
                    }
                case 28:
                    {
                        Fragment fragment = (GenericErrorFragment) target;
                        int stable = GenericErrorFragment.$stable;
                        AlertDialogFragment.Companion companion = AlertDialogFragment.Companion;
                        // Builds a one-button generic error alert with no title and an OK button.
                        return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(null,
                                fragment.getString(com.zenbetor.vicare.R.string.common_generic_error),
                                fragment.getString(com.zenbetor.vicare.R.string.common_ButtonTitleOK), null, null,
                                null, 504));
                    }
                default:
                    // Every id outside 0 to 28 lands here, so the target must then be a
                    // TextFieldSelectionManager; the result is boxed as a Boolean.
                    return !((TextFieldSelectionManager) target).C;
            }
        } catch (Throwable throwable) {
            // rethrow itself throws the original Throwable, so the caller sees the same exception
            // object and type; the outer throw only gives the compiler a statement that ends the
            // catch block.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException and the
        // object is thrown unchanged.
        throw (T) thrown;
    }
}
