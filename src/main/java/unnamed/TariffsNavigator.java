/*
 * Navigates among the tariffs screens through the NavController of the current activity, which
 * currentViewModel provides only when that activity is a TariffsActivity. With any other activity,
 * back, close and summary navigation do nothing, and finishActivity logs an error.
 * navigateToVolumePriceSummary first turns the screen mode into a summary screen type and
 * NavOptions, then navigates with a fresh view state.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.common.log.Logger;

import kotlin.Pair;

/**
 * Helper class for navigation between the tariffs screens.
 */
@ExcludeFromCoverageGeneratedReport
public final class TariffsNavigator implements BackCallback {
    /**
     * Tag under which finishActivity logs a missing tariffs activity.
     */
    public static final TaggedLogger LOG_TAG = Logger.forTag("TariffsNavigationManager");
    public final CurrentActivityProvider activityProvider;

    public TariffsNavigator(CurrentActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final void navigateBack() {
        // The controller is null outside a TariffsActivity, which makes this a no-op; close
        // differs only in calling navigateUp instead of popBackStack.
        NavController navigator = currentViewModel();
        if (navigator != null) {
            navigator.popBackStack();
        }
    }

    public final void close() {
        NavController navigator = currentViewModel();
        if (navigator != null) {
            navigator.navigateUp();
        }
    }

    public final NavController currentViewModel() {
        Activity currentActivity = activityProvider.getCurrentActivity();
        AppActivity tariffsActivity;
        if (currentActivity instanceof TariffsActivity) {
            tariffsActivity = (TariffsActivity) currentActivity;
        } else {
            tariffsActivity = null;
        }
        if (tariffsActivity != null) {
            // Forces lazyViewModel and casts its value to NavHostFragment, which throws
            // ClassCastException if the value is anything else.
            return ((NavHostFragment) tariffsActivity.lazyViewModel.getValue()).getNavController();
        }
        return null;
    }

    public final void navigateToVolumePriceSummary(
            TariffsBasePriceDetails.ScreenMode screenMode,
            EditVolumePriceScreenStartedFrom editVolumePriceScreenStartedFrom,
            String tariffId) {
        Pair pair;
        switch (screenMode) {
            case INPUT: {
                VolumePriceSummaryScreenType screenType = VolumePriceSummaryScreenType.BASE_PRICE;
                // Following the androidx NavOptions constructor: no singleTop or restoreState,
                // popUpTo id -1 so nothing is popped, then slide animations for enter, exit, pop
                // enter and pop exit.
                NavOptions options = new NavOptions(false, false, -1, false, false,
                        R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.pop_enter_left_to_right,
                        R.anim.pop_exit_left_to_right);
                pair = new Pair<>(screenType, options);
                break;
            }
            case EDIT: {
                VolumePriceSummaryScreenType screenType = VolumePriceSummaryScreenType.EDIT_BASE_PRICE;
                NavController navigator = currentViewModel();
                NavBackStackEntry currentEntry;
                int startDestination;
                // Pops up to the current destination inclusively, so back from the summary skips
                // the current screen; without a controller or a current entry, the base price
                // details destination is used.
                if (navigator != null && (currentEntry = navigator.getCurrentBackStackEntry()) != null) {
                    startDestination = currentEntry.getDestination().getId();
                } else {
                    startDestination = R.id.tariffsBasePriceDetailsFragment;
                }
                NavOptions options = new NavOptions(false, false, startDestination, true, false,
                        R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.pop_enter_left_to_right,
                        R.anim.pop_exit_left_to_right);
                pair = new Pair<>(screenType, options);
                break;
            }
            default:
                // Any other mode goes to ErrorReporter.throwNoWhenBranchMatched and returns
                // without navigating.
                ErrorReporter.throwNoWhenBranchMatched();
                return;
        }
        VolumePriceSummaryScreenType screenType = (VolumePriceSummaryScreenType) pair.component1();
        NavOptions options = (NavOptions) pair.component2();
        // The controller is looked up again, and if there is none the chosen options are dropped
        // and nothing happens.
        NavController navigator = currentViewModel();
        if (navigator != null) {
            TariffVolumePriceSummaryScreen.ViewState viewState = new TariffVolumePriceSummaryScreen.ViewState();
            // tariffId and editVolumePriceScreenStartedFrom are passed on unchanged with an empty
            // ViewState.
            navigator.navigate(
                    new VolumePriceSummaryAction(screenType, viewState, editVolumePriceScreenStartedFrom, tariffId),
                    options);
        }
    }

    public final void finishActivity() {
        Activity activity = activityProvider.getCurrentActivity();
        // Only a TariffsActivity is finished; any other current activity, or none, is logged as an
        // error.
        if (activity instanceof TariffsActivity) {
            ((TariffsActivity) activity).finish();
            return;
        }
        Logger.error(LOG_TAG.tag, "Tariffs Activity not present");
    }
}
