/*
 * Runs a one-shot WorkManager job that loads the availability of the inherited location status and
 * writes the result both to that LocationStatus and to the injected LocationStatusHandler. A
 * resume handle from the inherited lifecycle controller is held for the whole chain. Failures are
 * logged and then swallowed, so the job reports success either way.
 */
package com.zenbetor.vicare.service.geofencing.worker;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import androidx.annotation.NonNull;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.internal.di.components.AppDiComponents;
import com.zenbetor.viconnect.logic.lifecycle.ResumeHandle;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import location.LocationStatus;
import locationstatus.LocationStatusContract.LocationStatusHandler;

/**
 * Reads the location status and passes it on.
 */
public class GeofencingLocationStatusWorker extends GeofencingWorker {

	private static final TaggedLogger log = Logger.forTag("GeofencingLocationStatusWorker");

	@Inject LocationStatusHandler locationStatusHandler;

	public GeofencingLocationStatusWorker(@NonNull final Context context, @NonNull final WorkerParameters params) {
		super(context, params);
	}

	/**
	 * Enqueue a single instance of this worker.
	 *
	 * @param context can be the application context
	 */
	public static void enqueueWork(@NonNull final Context context) {
		log.info("enqueueWork");

		final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(GeofencingLocationStatusWorker.class)
				.build();

		// KEEP means that while a "Location" request is pending or running, a new enqueue is
		// dropped instead of replacing it.
		WorkManager.getInstance(context.getApplicationContext())
				.enqueueUniqueWork("Location", ExistingWorkPolicy.KEEP, request);
	}

	/**
	 * Matches the shape flatMapCompletable needs by turning each emitted LocationStatus into its
	 * update.
	 */
	private CompletableSource fetchStatus(final LocationStatus locationStatus) throws Exception {
		return buildStatusUpdate(locationStatus);
	}

	/**
	 * Public, so the same update can be built outside createWork; the loaded availability reaches
	 * onStatusReceived for the same status object.
	 */
	@NonNull public Completable buildStatusUpdate(@NonNull final LocationStatus locationStatus) {
		return locationStatus.loadAvailability()
				.p(boolStatus -> onStatusReceived(locationStatus, boolStatus))
				.z();
	}

	private void onStatusReceived(final LocationStatus locationStatus, final Boolean boolStatus)
			throws Exception {
		applyStatus(locationStatus, boolStatus);
	}

	/**
	 * The status object is updated first, then the handler, both with the same value.
	 */
	private void applyStatus(@NonNull final LocationStatus locationStatus, final boolean boolStatus) {
		locationStatus.setAvailable(boolStatus);
		locationStatusHandler.updateAvailability(boolStatus);
	}

	private static void onWorkFailed(final Throwable throwable) throws Exception {
		// Only the message is logged, not the stack trace.
		log.warn("createWork: Failed with exception: %s", throwable.getMessage());
	}

	private static void onWorkCompleted() throws Exception {
		log.info("createWork: Completed successfully");
	}

	@NonNull @Override public Single<ListenableWorker.Result> createWork() {
		log.info("createWork");
		// The resume handle is acquired before the chain is built and then released
		// when the chain ends (resumeHandle::release).
		final ResumeHandle resumeHandle = lifecycleController.acquireResumeHandle();
		// doFinally releases the handle on completion, error or disposal. doOnError runs before
		// onErrorComplete, so a failure is logged before it becomes a completion, and
		// toSingleDefault then turns every completion into Result.success.
		return getLocationStatus()
				.flatMapCompletable(this::fetchStatus)
				.doFinally(resumeHandle::release)
				.doOnComplete(GeofencingLocationStatusWorker::onWorkCompleted)
				.doOnError(GeofencingLocationStatusWorker::onWorkFailed)
				.onErrorComplete()
				.toSingleDefault(ListenableWorker.Result.success());
	}

	@Override
	protected void injectDependencies(@NonNull Context ctx) {
		AppDiComponents.from(ctx).inject(this);
	}
}
