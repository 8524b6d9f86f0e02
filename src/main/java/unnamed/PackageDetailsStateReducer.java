/*
 * Computes the next package-details screen state. It picks a title string from the incoming state
 * and the plan view model. It then returns a copy of the view model's current state, filled with
 * the captured plans, the price flag and subscription data.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PackageDetailsStateReducer implements Function1
{
    public final PackageDetailsViewModel packageDetails;
    public final List plans;
    public final boolean showPrices;
    public final PlanViewModel viewModel;
    
    public PackageDetailsStateReducer(final PackageDetailsViewModel packageDetails, final PlanViewModel viewModel, final List plans, final boolean showPrices) {
        this.packageDetails = packageDetails;
        this.viewModel = viewModel;
        this.plans = plans;
        this.showPrices = showPrices;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final PackageDetails.ScreenState packageDetails$ScreenState = (PackageDetails.ScreenState)o;
        // getClass() serves only as a null check and throws NullPointerException for a null
        // incoming state.
        packageDetails$ScreenState.getClass();
        final PackageDetailsViewModel packageDetails = this.packageDetails;
        final PackageDetails.ScreenState currentState = (PackageDetails.ScreenState)packageDetails.getViewState();
        final MonetizationLocator locator = packageDetails.locator;
        String text;
        // Without back navigation, the title is the discovery channel title. With back navigation,
        // it is the subscription-details text when a last known subscription exists and is active.
        // Otherwise it is the plan's own title, or null when getPlanResources has nothing for the
        // plan.
        if (packageDetails$ScreenState.getShowBackNavigation()) {
            if (this.viewModel.getLastKnownSubscription() != null && this.viewModel.isActive()) {
                text = locator.getString(R.string.vicare_plus_subscription_details);
            }
            else {
                final MonetizationPlan monetizationPlan = packageDetails$ScreenState.getMonetizationPlan();
                locator.getClass();
                final MonetizationLocator.PlanResources planResources = MonetizationLocator.getPlanResources(monetizationPlan);
                text = planResources != null ? locator.getString(planResources.getTitleRes()) : null;
            }
        }
        else {
            text = locator.getString(R.string.discovery_channel_title);
        }
        // The copy starts from the view model's current state, not the incoming one, which only
        // decides the title. Cancel availability is true exactly when
        // getCanCancelBundleSubscriptionWithId returns non-null.
        return PackageDetails.ScreenState.copy(currentState, false, this.viewModel, this.plans, this.showPrices, false, null, text, false, this.viewModel.getSubscribeAvailable(), packageDetails.featureFlags.getBooleanValue(FeatureFlag2.SubscriptionButtonChangedFlag.instance), this.viewModel.getCanCancelBundleSubscriptionWithId() != null, null, 8930);
    }
}
