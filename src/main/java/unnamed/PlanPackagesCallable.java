/*
 * Produces a plan together with its plan list, either at once or after checking bundle state. When
 * the check flag is false it returns a Single of the pair. Otherwise it zips the monetization
 * state with bundle-details arguments and flat-maps the combined value into a Maybe through
 * BundleStateMapper. On error it resumes with a fallback built from the same plan and list.
 * Because call returns Object, callers get either a Single or a Maybe and must handle both.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantProViewStateDataSource;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import io.reactivex.Single;

public final class PlanPackagesCallable implements Callable {
    public final PlanViewModel plan;
    public final List plans;
    public final boolean shouldCheckForActiveBundles;

    public final DynamicAssistantProViewStateDataSource dataSource;

    public PlanPackagesCallable(boolean shouldCheckForActiveBundles, PlanViewModel planViewModel, List list,
            DynamicAssistantProViewStateDataSource dynamicAssistantProViewStateDataSource) {
        this.shouldCheckForActiveBundles = shouldCheckForActiveBundles;
        this.plan = planViewModel;
        this.plans = list;
        this.dataSource = dynamicAssistantProViewStateDataSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean z = this.shouldCheckForActiveBundles;
        PlanViewModel planViewModel = this.plan;
        List list = this.plans;
        if (z) {
            DynamicAssistantProViewStateDataSource dynamicAssistantProViewStateDataSource = this.dataSource;
            MonetizationManager monetizationManager = dynamicAssistantProViewStateDataSource.monetizationManager;
            TaggedLogger logger = MonetizationManager.log;
            // Both sources must succeed before the zip emits. An error in either one fails it and
            // flows to the resume step below.
            Single single = Single.zip(monetizationManager.getMonetizationState(true), dynamicAssistantProViewStateDataSource.bundleDetailsArgsFactory.create(), new CommonUtils2(9));
            BundleStateMapper mapper = new BundleStateMapper(dynamicAssistantProViewStateDataSource, planViewModel, list, 1);
            FunctionAdapter adapter = new FunctionAdapter(mapper, 11);
            // The zipped value is passed to the adapter-wrapped mapper, and the Maybe it returns
            // becomes the result. That Maybe may complete empty.
            SingleFlatMapMaybe maybe = new SingleFlatMapMaybe<>(single, adapter);
            SwitchLambda3 fallback = new SwitchLambda3(4, planViewModel, list);
            ErrorResumeAdapter resume = new ErrorResumeAdapter(fallback, 11);
            // MaybeOnErrorNext replaces an upstream error with the Maybe that the resume adapter
            // builds around the plan and list.
            return new MaybeOnErrorNext<>(maybe, resume);
        }
        // With no bundle check, the pair is emitted directly and no monetization call is made.
        return Single.just(new Pair<>(planViewModel, list));
    }
}
