/*
 * Function that takes a Pair of a plan view model and a package list and returns a reactive source
 * for the plan details. When monetization is disabled, the pair is passed on unchanged. Otherwise,
 * the data source's monetization state is zipped with its bundle details arguments and flat-mapped
 * into package details.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.PlusPlanDataSource;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

public final class PlanDetailsMapper implements Function1 {
    public final boolean monetizationEnabled;
    public final PlusPlanDataSource dataSource;

    public PlanDetailsMapper(boolean monetizationEnabled, PlusPlanDataSource dataSource) {
        this.monetizationEnabled = monetizationEnabled;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair bundle = (Pair) obj;
        // Throws NullPointerException for a null pair.
        bundle.getClass();
        PlanViewModel planModel = (PlanViewModel) bundle.getFirst();
        List packages = (List) bundle.getSecond();
        if (!this.monetizationEnabled) {
            return Single.just(new Pair(planModel, packages));
        }
        PlusPlanDataSource dataSource = this.dataSource;
        MonetizationManager monetizationManager = dataSource.monetizationManager;
        MonetizationConfig config = MonetizationManager.config;
        // If this chain fails, the error is replaced by a fallback built through DeviceMapper from
        // the same plan model and packages.
        return new MaybeOnErrorNext(new SingleFlatMapMaybe(Single.zip(monetizationManager.getMonetizationState(true), dataSource.bundleDetailsArgsFactory.create(), new CommonUtils2(16)), new FunctionAdapter(new PackageDetailsFunction(dataSource, planModel, packages), 14)), new CallbackAdapter7(new DeviceMapper(13, planModel, packages), 6));
    }
}
