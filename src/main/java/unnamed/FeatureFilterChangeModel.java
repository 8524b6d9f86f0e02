/*
 * Runs a filter-change feature operation as RxJava Completables with 15-second timeouts.
 * disableFeature first cancels the current feature through the observed feature, or fails with a
 * FeatureException when there is none, and only then runs runWithTimeout. runWithTimeout starts
 * the main operation and, if it does not finish within 15 seconds on the computation scheduler,
 * switches to a fallback that runs a preparation step and then the change step, which is itself
 * limited to 15 seconds.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.rxobserver.RxColdSubscriber;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableCreate;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import io.reactivex.Completable;
import io.reactivex.Scheduler;

public final class FeatureFilterChangeModel implements FeatureModel {
    public static final TaggedLogger LOG_TAG;
    public final TreeNode3 activeState;
    public final FeatureManager featureManager;
    public final String featureName;
    public final ObservableFeature feature;
    public final Scheduler scheduler;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG_TAG = new TaggedLogger("FeatureFilterChangeModel");
    }

    public FeatureFilterChangeModel(ObservableFeature observableFeature, ModeSelectableFeature modeSelectableFeature, FeatureManager featureManager, String str) {
        // All timeouts in this class run on the shared computation scheduler captured here.
        Scheduler computationScheduler = io.reactivex.schedulers.Schedulers.computation();
        this.feature = observableFeature;
        this.activeState = modeSelectableFeature;
        this.featureManager = featureManager;
        this.featureName = str;
        this.scheduler = computationScheduler;
    }

    public final Completable runWithTimeout(Function function) {
        LazyProvider2 lazyProvider2 = new LazyProvider2(this, 1);
        SubjectFactory subjectFactory = SubjectFactory.INSTANCE;
        RxColdSubscriber preparationSubscriber = new RxColdSubscriber(lazyProvider2);
        // CompletableCreate is cold, so neither preparation nor change runs until the fallback is
        // subscribed after a timeout.
        Completable preparation = new CompletableCreate(preparationSubscriber);
        CompletableCreateSupplier completableCreateSupplier = new CompletableCreateSupplier(this, function);
        RxColdSubscriber changeSubscriber = new RxColdSubscriber(completableCreateSupplier);
        Completable change = new CompletableCreate(changeSubscriber);
        Scheduler delayScheduler = this.scheduler;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Used as the fallback when the main operation times out
        Completable fallback = preparation.andThen(change.timeout(15000L, unit, delayScheduler));
        CompositeSubscriber compositeSubscriber = new CompositeSubscriber(this, function);
        // Worst case: the main operation times out at 15 s, preparation then runs with no limit,
        // and change gets up to 15 s more. An error from the main operation is passed on as it is,
        // without switching to the fallback.
        return new CompletableCreate(compositeSubscriber).timeout(15000L, unit, this.scheduler, fallback);
    }

    public final Completable disableFeature() {
        ObservableFeature observableFeature = this.feature;
        ScheduledItem current;
        // observeFeature is reached only when a feature exists. Otherwise the chain starts with an
        // error naming the feature address, and andThen never subscribes to the timed operation.
        return (observableFeature.feature != null
                ? FunctionAdapter12.observeFeature(observableFeature, current = observableFeature.feature, ((FilterChangeFeatureContract) current).cancel())
                : Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name))).andThen(runWithTimeout(new MappingFunction5(0)));
    }
}
