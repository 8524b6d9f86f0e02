/*
 * Subscribes to a given Completable with heating-curve view-model callbacks attached and returns
 * the subscription's Disposable. The chain wraps the source in a peek whose subscribe hook calls a
 * consumer around a BannerMapper. It adds a finally action, then subscribes with an error handler
 * and a completion handler that receives the view model, the autopilot feature and the enabled
 * flag.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveViewModel;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class SaveHeatingCurveTask implements Function0 {
    public final Completable completable;
    public final HeatingCurveViewModel viewModel;
    public final AutopilotFeature feature;
    public final boolean enabled;

    public SaveHeatingCurveTask(Completable completable, HeatingCurveViewModel viewModel, AutopilotFeature feature, boolean enabled) {
        this.completable = completable;
        this.viewModel = viewModel;
        this.feature = feature;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        HeatingCurveViewModel heatingCurveViewModel = this.viewModel;
        BannerMapper bannerMapper = new BannerMapper(heatingCurveViewModel, 20);
        DelegatingConsumer2 delegatingConsumer2 = new DelegatingConsumer2(7, bannerMapper);
        Completable completable = this.completable;
        io.reactivex.functions.Action defaultAction = Functions.EMPTY_ACTION;
        // In this peek only the subscribe hook does work; the error consumer and the other actions
        // are no-ops, so errors reach the handler passed to subscribeBy.
        CompletablePeek peekingCompletable = new CompletablePeek(completable, delegatingConsumer2, Functions.emptyConsumer(), defaultAction, defaultAction, Functions.EMPTY_ACTION, defaultAction);
        // The finally action runs once, after completion, after an error or on disposal, so
        // view-model cleanup happens on every path.
        CompletableDoFinally completableDoFinally = new CompletableDoFinally(peekingCompletable, new DeferredActionRunner(heatingCurveViewModel, 4));
        LambdaDispatcher9 lambdaDispatcher9 = new LambdaDispatcher9(heatingCurveViewModel, 23);
        // Nothing runs until this subscribe. The first handler takes errors and the second runs on
        // completion; the returned Disposable can cancel the work.
        return SubscribersKt.subscribeBy(completableDoFinally, lambdaDispatcher9, new HeatingCurveFeatureUpdate(heatingCurveViewModel, this.feature, this.enabled));
    }
}
