package unnamed

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature
import io.reactivex.Completable

/**
 * Write requests against the current feature of an [ObservableFeature], the way
 * ObservableFeature.applyToFeature runs them: the request is subscribed at once (its result is
 * replayed to later subscribers), and when it fails the feature's subscribers are notified again
 * while target is still the feature's current instance, so observers fall back to its state.
 */
object FeatureRequests {

    /**
     * Runs request, built from target (the current feature of feature). The caller checks that
     * target is not null.
     */
    @JvmStatic
    fun withRefresh(feature: ObservableFeature<*>, target: ScheduledItem, request: Completable): Completable {
        return Completable.wrap(SubjectFactory.completableFrom(request.doOnError(ObservableFeatureErrorConsumer(feature, target))))
    }
}
