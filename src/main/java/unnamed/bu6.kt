/*
 * Presents the geofencing service's state to its view. showLoading registers a location-provider
 * broadcast receiver when permissions.isBusy() is true. hideLoading fetches the installation and
 * mobile statuses and pushes both to the view. onFenceEvent sends fence events and reports each
 * outcome to the event dispatcher. Every Rx subscription goes into the shared CompositeDisposable,
 * and the receiver's isRegistered flag records registration, so onDestroy can cancel pending work
 * and unregister only a receiver that was registered.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract.InstallationStatus
import com.zenbetor.vicare.service.geofencing.service.GeofencingServiceContract.MobileStatus
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import io.reactivex.internal.operators.maybe.MaybeFlatten
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate

class GeofencingServicePresenter(
	val context: Context,
	val view: GeofencingCallback,
	val settings: AuthManager,
	val lifecycleProvider: SessionGatewayLifecycle,
	val permissions: SubscriptionController,
	val receiver: GeofencingLocationReceiver,
	val foregroundService: GeofencingEventDispatcher,
) : GeofencingListView {

	/**
	 * Checked at the start of each refresh; when tryMark returns true, the view first gets Unknown
	 * and NotUsed before any data arrives.
	 */
	val retryGate = OneShotFlag()
	/**
	 * Holds the refresh and fence-dispatch subscriptions; onDestroy clears it, which disposes them
	 * but leaves the container usable for later adds.
	 */
	val disposables = CompositeDisposable()

	override fun showLoading() {
		LOG.debug("onCreate")
		// The receiver is registered only when isBusy is true; otherwise the view is told to stop,
		// and onDestroy later finds nothing to unregister.
		when {
			permissions.isBusy() -> {
				Analytics.trackEventWithGlobals(AnalyticsEvent.geofencingService)
				view.onReset()
				androidx.core.content.ContextCompat.registerReceiver(
					context,
					receiver,
					IntentFilter("android.location.PROVIDERS_CHANGED"),
					null,
					null,
					2
				)
				// Recorded so that onDestroy unregisters only a registered receiver, since Android
				// throws when unregistering one that is not registered.
				receiver.isRegistered = true
			}

			else -> view.onStopped()
		}
	}

	override fun hideLoading() {
		LOG.debug("onRefresh")

		if (retryGate.tryMark()) {
			view.onStatusChanged(InstallationStatus.Unknown, MobileStatus.NotUsed)
		}

		// Login is checked before pausing, so a logged-out refresh stops the view and never takes
		// a pause that would need releasing.
		val pause = when {
			settings.isLoggedIn() -> lifecycleProvider.pause()
			else -> {
				view.onStopped()
				return
			}
		}

		// The installation status must arrive within 20 seconds; a timeout becomes an error that
		// is handled by the fallback below.
		val fetched = MaybeFlatMapSingle(MaybeFromCallable { settings.installationStatus() }) { it }
			.toMaybe()
			.timeout(20L, TimeUnit.SECONDS)
		val installations = io.reactivex.internal.operators.maybe.MaybeMap(MaybeUnsafeCreate(fetched)) { it.installations }
		// An empty installation list leaves the Maybe empty, so toSingle yields Unknown; otherwise
		// the first installation's status is used, e.g. the list [A, B] reports A's status.
		val nonEmpty = io.reactivex.internal.operators.maybe.MaybeFilter(installations) { it.isNotEmpty() }
		val firstInstallation = io.reactivex.internal.operators.maybe.MaybeMap(nonEmpty) { it.first() }
		val flow = io.reactivex.internal.operators.maybe.MaybeMap(firstInstallation) { it.status }
			.toSingle(InstallationStatus.Unknown)

		// A missing mobile status likewise defaults to NotUsed.
		val inertia = io.reactivex.internal.operators.maybe.MaybeMap(
			MaybeFlatten(MaybeFromCallable { settings.mobileStatus() }) { it }
		) { it.status }
			.toSingle(MobileStatus.NotUsed)

		// Both statuses reach the view together in one call, and only after both sources have
		// produced a value.
		val grab = Single.zip(flow, inertia) { installationStatus, mobileStatus ->
			view.onStatusChanged(installationStatus, mobileStatus)
		}

		val completable = Completable.wrap(
			io.reactivex.plugins.RxJavaPlugins.onAssembly(
				CompletableFromSingle(
					io.reactivex.internal.operators.single.SingleOnErrorReturn(grab, {
						view.onStatusChanged(InstallationStatus.Unknown, MobileStatus.NotUsed)
					}, null)
				)
			)
		)
		// resume the paused lifecycle once the refresh has ended
		val finished = CompletableDoFinally(completable) { pause.release() }
		val observer = SafeCompletableObserver()
		// Adding the disposable lets onDestroy cancel a refresh still in flight, which also runs
		// the release in doFinally.
		observer.addDisposableConsumer(disposables::add)
		finished.subscribe(observer)
	}

	override fun showError(e: Exception) {
		foregroundService.onStartFailed(context, e)
	}

	override fun onFenceEvent(event: FenceListingEvent?) {
		LOG.debug("onDispatchFenceEvent: %s", event)
		when {
			event != null -> {
				// The callback given to addSubscribeAction reports the dispatch as succeeded; an
				// error reports the event as postponed, along with its cause.
				val dispatch = FenceEventSender(context, lifecycleProvider).send(event)
				val observer = SafeCompletableObserver()
				observer.addDisposableConsumer(disposables::add)
				observer.addSubscribeAction { foregroundService.onDispatchSucceeded(context, event) }
				observer.addErrorConsumer { foregroundService.onDispatchPostponed(context, event, it) }
				dispatch.subscribe(observer)
			}

			else -> {
				// A null event is reported as failed at once, and nothing is sent.
				val e = IllegalArgumentException("The event was missing")
				foregroundService.onDispatchFailed(context, e)
			}
		}
	}

	override fun onDestroy() {
		LOG.debug("onDestroy")
		Analytics.endEvents(AnalyticsEvent.geofencingService)
		if (receiver.isRegistered) {
			context.unregisterReceiver(receiver)
			receiver.isRegistered = false
		}
		disposables.clear()
	}

	companion object {
		val LOG = TaggedLogger("GeofencingServicePresenter")
	}

}
