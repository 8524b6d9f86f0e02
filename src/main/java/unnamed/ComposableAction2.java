/*
 * Implements one two-argument callback shared by eight unrelated screens: the constructor fixes
 * kind and a captured target, and invoke() casts the target and both arguments to the types that
 * kind's case expects. Kinds 0, 2 and 5 take a fragment-result request key and Bundle, kind 6 a
 * time frame and constraints, kind 3 two Booleans, and kinds 1, 4, 7 and the default take a
 * Composer and a changed mask. Every case returns Unit except kind 3, which returns the combined
 * config set. A target or argument of the wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.material3.SnackbarHostKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.google.android.material.snackbar.Snackbar;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;
import com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range.PresetTimeRange;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesignedPresenter;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastPresenter;
import com.zenbetor.vicare.screen.forecast.configuration.Configuration;
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsTopBar;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnit;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared two-argument callback; kind selects which body runs for the captured target
public final class ComposableAction2 implements Function2 {

    /**
     * Fixed at construction; values 0 to 7 pick their own case and any other value runs the
     * default Vitotrol image case.
     */
    public final int kind;
    /**
     * Its type must match kind: a fragment for kinds 0, 2 and 5, a presenter for 3 and 6, and a
     * VentilationUnit, SnackbarHostState or state object for the composable kinds.
     */
    public final Object target;

    public ComposableAction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                PresenterFragment fragment = (AdvancedReportsFragment) target;
                String requestKey = (String) obj;
                // The request key is handed to FragmentResults.getResult together with the fixed
                // result key, and the Date it returns goes straight to the presenter.
                Bundle bundle = (Bundle) obj2;
                AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;
                // Reads the picked Date from the fragment result and forwards it to the presenter.
                Date date = (Date) FragmentResults.getResult(requestKey, "AdvancedReportsDateBottomSheetResultKey", bundle);
                ((AdvancedReportsContract) fragment.getPresenter()).onDateSelected(date);
                return Unit.INSTANCE;
            }
            case 1: {
                VentilationUnit unit = (VentilationUnit) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Example: changed 2 gives (2 & 3) == 2 with bit 0 clear, so shouldExecute gets
                // false and 0 and may skip; changed 0 or 1 passes true and the name is composed.
                int changed = (Integer) obj2;
                // skip when the group is unchanged and can be reused
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the unit's name is supplied; the three nulls are passed for the
                    // parameters after it.
                    AppTexts.Text(unit.getName(), null, null, null, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Same flow as case 0, except the presenter is cast to
                // ComparisonReferencePickerContract and receives onReferenceDateSelected.
                PresenterFragment fragment = (ComparisonReferencePickerFragment) target;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int stable = ComparisonReferencePickerFragment.$stable;
                // Uses the same result key as case 0, so the picker's sheet must post its result
                // under that key.
                Date date = (Date) FragmentResults.getResult(requestKey, "AdvancedReportsDateBottomSheetResultKey", bundle);
                ((ComparisonReferencePickerContract) fragment.getPresenter()).onReferenceDateSelected(date);
                return Unit.INSTANCE;
            }
            case 3: {
                // Builds the union of the chosen chart config sets. The LinkedHashSet removes
                // duplicates and keeps primary configs first. With both flags false, an empty set
                // is combined.
                Configuration configuration = ((ConsumptionForecastPresenter) target).configuration;
                Boolean showPrimary = (Boolean) obj;
                Boolean showSecondary = (Boolean) obj2;
                Set set = new LinkedHashSet<>();
                // Unboxing showPrimary here and showSecondary below throws NullPointerException if
                // either argument is null.
                if (showPrimary) {
                    Lazy configs = TemperatureChartConfigs.primaryConfigs;
                    set.addAll((Collection) (Set) TemperatureChartConfigs.primaryConfigs.getValue());
                }
                if (showSecondary) {
                    Lazy configs = TemperatureChartConfigs.primaryConfigs;
                    set.addAll((Collection) (Set) TemperatureChartConfigs.secondaryConfigs.getValue());
                }
                // Example: with showPrimary false and showSecondary true, only the secondary
                // configs reach combine alongside configuration.getConfigs(); this case alone
                // returns that result instead of Unit.
                return ConfigSets.combine(configuration.getConfigs(), set);
            }
            case 4: {
                // hostState is the captured target, so every invocation shows snackbars from the
                // same SnackbarHostState.
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Same skip-or-compose check as case 1. composer.skipToGroupEnd() is called only when composing
                // is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BindingFragment fragment = (GeofencingSettingsOwnerFragment) target;
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                int stable = GeofencingSettingsOwnerFragment.$stable;
                // Shows the pumps snackbar on the binding root whenever a result arrives. The
                // request key and bundle contents are not used.
                Snackbar.m(((GeofencingSettingsOwnerBinding) fragment.getBinding()).getRoot(),
                        FragmentTexts.getString(fragment, com.zenbetor.vicare.R.string.screen_settings_geofencing_popup_pumps)).j();
                return Unit.INSTANCE;
            }
            case 6: {
                AbstractScreenPresenter presenter = (SavingsOverviewRedesignedPresenter) target;
                RangeTimeFrame frame = (RangeTimeFrame) obj;
                TimeConstraints constraints = (TimeConstraints) obj2;
                // view is read from the presenter's field on each call and cast to
                // SavingsOverviewView, so the cast fails if a view of another type is attached.
                SavingsOverviewView view = (SavingsOverviewView) presenter.view;
                // The frame argument is ignored, and the preset range is derived only from the
                // constraints.
                view.selectTimeRange(PresetTimeRange.Companion.fromConstraints(constraints));
                return Unit.INSTANCE;
            }
            case 7: {
                SmartElectricityTariffsState state = (SmartElectricityTariffsState) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Kind 7 renders a whole Scaffold: its second argument carries the
                // SmartElectricityTariffsTopBar and its tenth the content lambda, both built
                // around the captured state.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The top bar and the content lambdas are both built from the same state.
                    AppScaffold.Scaffold(null,
                            ComposableLambdaKt.rememberComposableLambda(667841258, true, new SmartElectricityTariffsTopBar(state), composer, 54),
                            null, null, null, 0, 0L, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(1740590709, true, new ComposeContentAction(state, 6), composer, 54),
                            composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind outside 0 to 7, so any such kind needs a
                // VitotrolSoftwareUpdateProcedure.ViewState target.
                VitotrolSoftwareUpdateProcedure.ViewState state = (VitotrolSoftwareUpdateProcedure.ViewState) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer productImage = state.productImage;
                    int imageRes;
                    // Falls back to the default product-label drawable when the state has no
                    // image. The modifier is tagged with whichever id was chosen.
                    if (productImage != null) {
                        // productImage is unboxed only after the null check, so a missing image
                        // cannot throw here.
                        imageRes = productImage;
                    } else {
                        imageRes = com.zenbetor.vicare.R.drawable.ic_settings_product_label_vitotrol_300e;
                    }
                    androidx.compose.ui.Modifier modifier = DrawableTags.drawableTag(androidx.compose.ui.Modifier.Companion, imageRes);
                    // The null second argument is Image's content description, so the picture
                    // carries no accessibility label.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null, modifier, null, null, 0.0F, null, composer, 56, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
