/*
 * Holds two untyped values, and each of its four interface methods casts them to its own pair of
 * types. An instance therefore works only for the method that matches the values it was built
 * with; any other call fails with a ClassCastException. subscribe fetches subscription details for
 * package metadata, and apply logs an error and falls back to a pair. execute dispatches an
 * iterable, and transform attaches a finally action to a stream.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.viconnect.logic.monetization.value.wrappers.SubscriptionId;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import io.reactivex.functions.Function;

public final class SavingsOverviewTask implements StreamTransformer, ResultProducer, Function, BlockRunner.Block {

    public final Object first;
    public final Object second;

    public SavingsOverviewTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribe(ResultEmitter singleEmitter) {
        MonetizationPackageMetadata monetizationPackageMetadata = (MonetizationPackageMetadata) this.first;
        SubscriptionFetcher subscriptionFetcher = (SubscriptionFetcher) this.second;

        // With no entries, an empty list is emitted at once and no fetch is made.
        if (!((Collection) monetizationPackageMetadata.entries).isEmpty()) {
            Iterable<MonetizationPackageMetadata.GooglePlayMetadata> subscriptions = (Iterable) monetizationPackageMetadata.entries;
            // The list is pre-sized with a hint from sizeOrDefault, with 10 as the default.
            ArrayList<SubscriptionId> subscriptionIds = new ArrayList<>(CollectionUtils.sizeOrDefault(subscriptions, 10));

            for (MonetizationPackageMetadata.GooglePlayMetadata googlePlayMetadata : subscriptions) {
                SubscriptionId subscriptionId = googlePlayMetadata.subscriptionId;
                subscriptionIds.add(subscriptionId);
            }

            // The emitter is not completed here; it goes to ProductDetailsListener together with
            // the metadata.
            subscriptionFetcher.fetch(GmsBillingUtil.buildSubscriptionParams(subscriptionIds),
                    new ProductDetailsListener(singleEmitter, monetizationPackageMetadata));
        } else {
            singleEmitter.onSuccess(EmptyList.INSTANCE);
        }
    }

    @Override
    public Object apply(Object object) {
        PlanViewModel viewModel = (PlanViewModel) this.first;
        SavingsOverviewTotalData data = (SavingsOverviewTotalData) this.second;
        Throwable throwable = (Throwable) object;
        // The error is logged and not rethrown; the result becomes the view model and data as a
        // pair.
        PackageDetailsSections.LOG.error("Failed to fetch savings overview total value for last year", throwable);
        return new Pair(viewModel, data);
    }

    @Override
    public Object execute() {
        EventScheduler eventScheduler = (EventScheduler) this.first;
        Iterable iterable = (Iterable) this.second;
        eventScheduler.delegate.dispatch(iterable);
        // execute always returns null.
        return null;
    }

    @Override
    public StreamSource transform(EventStream observable) {
        ZigbeeCoordinator coordinator = (ZigbeeCoordinator) this.first;

        TaskRunnable r = new TaskRunnable(2, coordinator, this.second);
        return observable.doFinally(r);
    }
}
