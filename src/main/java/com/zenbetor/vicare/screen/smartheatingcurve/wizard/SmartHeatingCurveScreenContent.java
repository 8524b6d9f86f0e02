/*
 * Draws the body of the smart heating curve wizard inside a constrained box scope, choosing one
 * page from the current PageState of the shared ScreenState. Each branch opens its own replace
 * group, records an analytics screen view, and builds the page's callbacks as bound references to
 * the WizardListener. It then passes them, with the matching ScreenState fields, to that page's
 * render function, sized to fill the scope. The callbacks are cached in the composer's remembered
 * slots and rebuilt only when the listener changes or no value is stored yet. When the composer
 * reports nothing to redo, the body is skipped; a state outside the eight handled kinds fails.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard.PageState;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard.ScreenState;
import com.zenbetor.vicare.screen.smartheatingcurve.wizard.SmartHeatingCurveWizard.WizardListener;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod;
import com.zenbetor.viconnect.logic.heatingtype.HeatingType;
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CompositeFunctions;
import unnamed.ConstructionPeriodPage;
import unnamed.ContentScope;
import unnamed.HeatingTypePage;
import unnamed.InsulationPage;
import unnamed.LoaderPage;
import unnamed.NewBaselinePage;
import unnamed.OptimizationBiasPage;
import unnamed.ScopeModifiers;
import unnamed.SetupPage;
import unnamed.SuccessPage;

public final class SmartHeatingCurveScreenContent implements Function3 {

    /**
     * Read on each invocation both for the page kind and for the values shown on that page.
     */
    public final /* synthetic */ ScreenState screenState;

    /**
     * Receiver of every callback built here; whether it changed decides if remembered callbacks
     * are rebuilt.
     */
    public final /* synthetic */ WizardListener listener;

    public SmartHeatingCurveScreenContent(WizardListener wizardListener, ScreenState screenState) {
        this.screenState = screenState;
        this.listener = wizardListener;
    }

    /**
     * The three arguments are the box scope, the Composer and a change bitmask; the scope is cast
     * to ContentScope and used to size every page.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope BoxWithConstraints = (ContentScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 2 and 4 are both clear, the scope's change state is looked up in the composer
        // and recorded as 4 for changed or 2 for unchanged, so the test below can rely on it.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 19 keeps bits 1, 2 and 16, and the body is skipped only when the result is
        // exactly 18. Example: a caller passing 0 with an unchanged scope gets 2, and 2 & 19 = 2,
        // which is not 18, so the pages are drawn.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            ScreenState screenState = this.screenState;
            PageState pageState = screenState.getPageState();
            WizardListener wizardListener = this.listener;
            // Sentinel for an empty remembered slot; each check below compares against it, so the
            // first composition of a branch builds its callbacks.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (pageState instanceof PageState.Setup) {
                // Each branch uses its own replace-group key, so the composer keeps one page's
                // slot contents apart from another's when the page changes.
                composer.startReplaceGroup(820453408);
                ComposeAnalyticsKt.trackScreen("smart_heating_curve_setup", "SmartHeatingCurveSetupScreen", composer, 54);
                // Setup offers only a save action; the reference is rebuilt when composer.changed
                // reports a different listener, otherwise the remembered one is reused and
                // SetupPage gets the same callback object.
                boolean changedSave = composer.changed(wizardListener);
                Object onSave = composer.rememberedValue();
                // Storing the new reference with updateRememberedValue lets the next recomposition
                // take the reuse path.
                if (changedSave || onSave == empty) {
                    onSave = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$1$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSave);
                }
                // The modifier fills the full width and height (fraction 1.0) and is then applied
                // within the scope; every page gets a modifier built the same way.
                SetupPage.render(0, composer, ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), (Function0) onSave);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.HouseConstructionPeriod) {
                composer.startReplaceGroup(821031496);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_construction_year", "SmartHeatingCurveScreen", composer, 54);
                // Current selection is handed to the page as is; a new choice goes back through
                // the listener's onConstructionPeriodSelected.
                ConstructionPeriod constructionPeriod = screenState.constructionPeriod;
                boolean changedSelect = composer.changed(wizardListener);
                Object onSelectedValue = composer.rememberedValue();
                if (changedSelect || onSelectedValue == empty) {
                    // Arity 1 matches the single ConstructionPeriod argument in the referenced
                    // signature, while the save and skip references below use arity 0.
                    onSelectedValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$2$1(1, wizardListener, WizardListener.class, "onConstructionPeriodSelected", "onConstructionPeriodSelected(Lcom/zenbetor/viconnect/logic/smartheatingcurve/ConstructionPeriod;)V", 0);
                    composer.updateRememberedValue(onSelectedValue);
                }
                // The remembered slot holds an Object; the casts to KFunction and then Function1
                // assume it is the one-argument reference built above and throw ClassCastException
                // otherwise.
                Function1 onSelected = (Function1) ((KFunction) onSelectedValue);
                boolean changedSave = composer.changed(wizardListener);
                Object onSaveValue = composer.rememberedValue();
                if (changedSave || onSaveValue == empty) {
                    onSaveValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$3$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSaveValue);
                }
                Function0 onSave = (Function0) ((KFunction) onSaveValue);
                // The three question pages (construction period, insulation, heating type) get a
                // skip callback in addition to save.
                boolean changedSkip = composer.changed(wizardListener);
                Object onSkip = composer.rememberedValue();
                if (changedSkip || onSkip == empty) {
                    onSkip = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$4$1(0, wizardListener, WizardListener.class, "onSkipClicked", "onSkipClicked()V", 0);
                    composer.updateRememberedValue(onSkip);
                }
                // Arguments go in the order selection, select callback, save, skip, modifier,
                // composer, then 0 for the flags.
                ConstructionPeriodPage.render(constructionPeriod, onSelected, onSave, (Function0) ((KFunction) onSkip), ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.HouseInsulation) {
                composer.startReplaceGroup(821869488);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_home_insulation", "SmartHeatingCurveScreen", composer, 54);
                // Same pattern as the construction-period branch, but with the insulation field
                // and onInsulationSelected.
                Insulation insulation = screenState.insulation;
                boolean changedSelect = composer.changed(wizardListener);
                Object onSelectedValue = composer.rememberedValue();
                if (changedSelect || onSelectedValue == empty) {
                    onSelectedValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$5$1(1, wizardListener, WizardListener.class, "onInsulationSelected", "onInsulationSelected(Lcom/zenbetor/viconnect/logic/smartheatingcurve/Insulation;)V", 0);
                    composer.updateRememberedValue(onSelectedValue);
                }
                // Cast the same way as the other select callbacks, with the same assumption about
                // the slot's content.
                Function1 onSelected = (Function1) ((KFunction) onSelectedValue);
                boolean changedSave = composer.changed(wizardListener);
                Object onSaveValue = composer.rememberedValue();
                if (changedSave || onSaveValue == empty) {
                    onSaveValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$6$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSaveValue);
                }
                Function0 onSave = (Function0) ((KFunction) onSaveValue);
                boolean changedSkip = composer.changed(wizardListener);
                Object onSkip = composer.rememberedValue();
                if (changedSkip || onSkip == empty) {
                    onSkip = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$7$1(0, wizardListener, WizardListener.class, "onSkipClicked", "onSkipClicked()V", 0);
                    composer.updateRememberedValue(onSkip);
                }
                InsulationPage.render(insulation, onSelected, onSave, (Function0) ((KFunction) onSkip), ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.HouseHeatingType) {
                composer.startReplaceGroup(822670094);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_what_kind_heating", "SmartHeatingCurveScreen", composer, 54);
                // Same pattern again, with the heating type field and onHeatingTypeSelected.
                HeatingType heatingType = screenState.heatingType;
                boolean changedSelect = composer.changed(wizardListener);
                Object onSelectedValue = composer.rememberedValue();
                if (changedSelect || onSelectedValue == empty) {
                    onSelectedValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$8$1(1, wizardListener, WizardListener.class, "onHeatingTypeSelected", "onHeatingTypeSelected(Lcom/zenbetor/viconnect/logic/smartheatingcurve/HeatingType;)V", 0);
                    composer.updateRememberedValue(onSelectedValue);
                }
                // Cast the same way as the other select callbacks, with the same assumption about
                // the slot's content.
                Function1 onSelected = (Function1) ((KFunction) onSelectedValue);
                boolean changedSave = composer.changed(wizardListener);
                Object onSaveValue = composer.rememberedValue();
                if (changedSave || onSaveValue == empty) {
                    onSaveValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$9$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSaveValue);
                }
                Function0 onSave = (Function0) ((KFunction) onSaveValue);
                boolean changedSkip = composer.changed(wizardListener);
                Object onSkip = composer.rememberedValue();
                if (changedSkip || onSkip == empty) {
                    onSkip = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$10$1(0, wizardListener, WizardListener.class, "onSkipClicked", "onSkipClicked()V", 0);
                    composer.updateRememberedValue(onSkip);
                }
                HeatingTypePage.render(heatingType, onSelected, onSave, (Function0) ((KFunction) onSkip), ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.Loader) {
                // Loader takes no callbacks and no state fields, only the analytics event and the
                // sized modifier, so nothing is remembered in this group.
                composer.startReplaceGroup(823453154);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_loader", "SmartHeatingCurveScreen", composer, 54);
                LoaderPage.render(ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.Success) {
                composer.startReplaceGroup(823945217);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_success", "SmartHeatingCurveScreen", composer, 54);
                // Success shows the state's successText, and its single action is wired to the
                // same onSaveClicked as the earlier pages.
                String successText = screenState.successText;
                boolean changedSave = composer.changed(wizardListener);
                Object onSave = composer.rememberedValue();
                if (changedSave || onSave == empty) {
                    onSave = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$11$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSave);
                }
                SuccessPage.render(successText, (Function0) ((KFunction) onSave), ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else if (pageState instanceof PageState.HouseOptimizationBias) {
                composer.startReplaceGroup(824578454);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_optimization_bias", "SmartHeatingCurveScreen", composer, 54);
                // The bias is a plain int; changes go back through onOptimizationChanged(int), and
                // this page has no skip callback.
                int optimizationBias = screenState.optimizationBias;
                boolean changedSelect = composer.changed(wizardListener);
                Object onChangedValue = composer.rememberedValue();
                if (changedSelect || onChangedValue == empty) {
                    // Arity 1 matches the single int argument of onOptimizationChanged.
                    onChangedValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$12$1(1, wizardListener, WizardListener.class, "onOptimizationChanged", "onOptimizationChanged(I)V", 0);
                    composer.updateRememberedValue(onChangedValue);
                }
                Function1 onChanged = (Function1) ((KFunction) onChangedValue);
                boolean changedSave = composer.changed(wizardListener);
                Object onSave = composer.rememberedValue();
                if (changedSave || onSave == empty) {
                    onSave = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$13$1(0, wizardListener, WizardListener.class, "onSaveClicked", "onSaveClicked()V", 0);
                    composer.updateRememberedValue(onSave);
                }
                // Unlike the question pages, OptimizationBiasPage takes value, change callback and
                // save, with no skip.
                OptimizationBiasPage.render(optimizationBias, onChanged, (Function0) ((KFunction) onSave), ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), composer, 0);
                composer.endReplaceGroup();
            } else {
                // NewBaseline is the last known state. Any other PageState ends in the exception
                // from CompositeFunctions.endGroupsAndFail.
                if (!(pageState instanceof PageState.NewBaseline)) {
                    // The key and composer are passed to the helper, and the throwable it returns
                    // is thrown here, so no page is drawn for an unknown state.
                    throw CompositeFunctions.endGroupsAndFail(-943362548, composer);
                }
                composer.startReplaceGroup(825310705);
                ComposeAnalyticsKt.trackScreen("screen_shc_wizard_baseline", "SmartHeatingCurveScreen", composer, 54);
                // an empty current curve is passed on as null
                List currentValues = ((Collection) screenState.currentCurve.points).isEmpty() ? null : (List<Float>) screenState.currentCurve.points;
                // The proposed baseline is passed without an emptiness check, unlike the current
                // curve.
                List<Float> newBaseline = screenState.newBaseline;
                // NewBaseline is the only page with three actions (apply, keep current, start
                // optimizing), and none of them is onSaveClicked.
                boolean changedApply = composer.changed(wizardListener);
                Object onApplyValue = composer.rememberedValue();
                if (changedApply || onApplyValue == empty) {
                    onApplyValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$15$1(0, wizardListener, WizardListener.class, "onApplyNewSettingsClicked", "onApplyNewSettingsClicked()V", 0);
                    composer.updateRememberedValue(onApplyValue);
                }
                // Kept as KFunction here and cast to Function0 only at the render call.
                KFunction onApply = (KFunction) onApplyValue;
                boolean changedKeep = composer.changed(wizardListener);
                Object onKeepValue = composer.rememberedValue();
                if (changedKeep || onKeepValue == empty) {
                    onKeepValue = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$16$1(0, wizardListener, WizardListener.class, "onKeepCurrentSettingsClicked", "onKeepCurrentSettingsClicked()V", 0);
                    composer.updateRememberedValue(onKeepValue);
                }
                // Kept as KFunction here and cast to Function0 only at the render call.
                KFunction onKeep = (KFunction) onKeepValue;
                boolean changedStart = composer.changed(wizardListener);
                Object onStartOptimizing = composer.rememberedValue();
                if (changedStart || onStartOptimizing == empty) {
                    onStartOptimizing = new SmartHeatingCurveWizardScreenKt$SmartHeatingCurveScreen$1$5$17$1(0, wizardListener, WizardListener.class, "onStartOptimizingClicked", "onStartOptimizingClicked()V", 0);
                    composer.updateRememberedValue(onStartOptimizing);
                }
                // The argument order differs from the other pages: modifier first, then the
                // current and new curves, then the apply, keep and start-optimizing callbacks.
                NewBaselinePage.render(ScopeModifiers.inScope(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), BoxWithConstraints), currentValues, newBaseline, (Function0) onApply, (Function0) onKeep, (Function0) ((KFunction) onStartOptimizing), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it drew last
            // time.
            composer.skipToGroupEnd();
        }
        // Function3 must return a value; Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
