package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;

/**
 * A source of the package details screen's content for the plans it supports: each data source
 * (Pro, Plus, Savings Assistant ...) loads its plan and publishes the plan together with the
 * sections built for it.
 */
public interface PlanDataProvider {

    /**
     * Whether this source builds the screen for plan.
     */
    boolean supportsPlan(MonetizationPlan plan);

    /**
     * Loads the plan data; refresh asks for fresh offers. The result is also published through
     * observeState.
     */
    Maybe<Pair<PlanViewModel, List<PackageDetails.DataSection>>> loadPlanData(boolean refresh);

    /**
     * The plan and its sections, each time a load publishes them.
     */
    Observable<Pair<PlanViewModel, List<PackageDetails.DataSection>>> observeState();
}
