/*
 * Builds the reactive source for a plan and its plan list: call either wraps the given values
 * directly or, when loadFromServer is set, builds a server-backed pipeline. The result is a Single
 * in the local case and a Maybe in the server case, so callers must accept both.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PackageDetailsDataSource;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import io.reactivex.Single;

public final class MonetizationPackageLoader implements Callable {
    public final PackageDetailsDataSource dataSources;
    public final boolean loadFromServer;
    public final List plans;
    public final PlanViewModel planViewModel;

    public MonetizationPackageLoader(boolean z, PlanViewModel planViewModel2, List list, PackageDetailsDataSource cVar) {
        this.loadFromServer = z;
        this.planViewModel = planViewModel2;
        this.plans = list;
        this.dataSources = cVar;
    }

    @Override
    public final Object call() {
        boolean z = this.loadFromServer;
        PlanViewModel planViewModel2 = this.planViewModel;
        List list = this.plans;
        if (!z) {
            // Without a server load, the plan and list are emitted unchanged as one Pair.
            return Single.just(new Pair(planViewModel2, list));
        }
        PackageDetailsDataSource cVar = this.dataSources;
        MonetizationManager monetizationManager = cVar.monetizationManager;
        Logger3 logger3 = MonetizationManager.log;
        // The monetization state, requested with true, is zipped with freshly created bundle
        // details args through ScheduleHelper; the combined value is then flat-mapped to a Maybe
        // through ActionLambda.
        Single y = Single.zip(monetizationManager.getMonetizationState(true), cVar.bundleDetailsArgsFactory.create(), new ScheduleHelper());
        ActionLambda actionLambda = new ActionLambda(cVar, planViewModel2, list, 3);
        // On an error the Maybe switches to a fallback built from the same plan and list, so a
        // failed server load is replaced by that source rather than passed on from this stage.
        return new MaybeOnErrorNext(new SingleFlatMapMaybe(y, new FlatMapFunction(actionLambda, 12)), new LambdaAdapter2(new MultiCaseFunction13(4, planViewModel2, list), 13));
    }
}
