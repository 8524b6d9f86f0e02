/*
 * Runs a one-shot WorkManager job that checks background restrictions and, if the checker reports
 * any, asks the notifier to announce them. createWork wraps doWork in Single.fromCallable, so the
 * check runs when WorkManager subscribes. The checker and notifier are filled in by
 * injectDependencies.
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

import javax.inject.Inject;

import io.reactivex.Single;

import restrictioncheck.RestrictionsCheckContract.RestrictionsChecker;
import restrictionnotice.RestrictionsNoticeContract.RestrictionsNotifier;

/**
 * Checks background restrictions and notifies when they apply.
 */
public class BackgroundRestrictionsWorker extends GeofencingWorker {

	private static final TaggedLogger log = Logger.forTag("BackgroundRestrictionsWorker");

	@Inject RestrictionsChecker restrictionsChecker;

	@Inject RestrictionsNotifier restrictionsNotifier;

	public BackgroundRestrictionsWorker(@NonNull final Context context, @NonNull final WorkerParameters params) {
		super(context, params);
	}

	/**
	 * Enqueue a single instance of this worker.
	 *
	 * @param context can be the application context
	 */
	public static void enqueueWork(@NonNull final Context context) {
		log.info("enqueueWork");

		final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackgroundRestrictionsWorker.class)
				.build();

		// Unique work under one fixed name with REPLACE: a new request replaces any one still
		// pending. Using the application context avoids holding on to a caller's activity.
		WorkManager.getInstance(context.getApplicationContext())
				.enqueueUniqueWork("BackgroundData", ExistingWorkPolicy.REPLACE, request);
	}

	/**
	 * Returns success whether or not restrictions were found; an exception thrown here reaches
	 * WorkManager as an error of the Single.
	 */
	private ListenableWorker.Result doWork() throws Exception {
		if (!restrictionsChecker.isUnrestricted()) {
			restrictionsNotifier.notifyRestrictions();
		}
		return ListenableWorker.Result.success();
	}

	@NonNull @Override public Single<ListenableWorker.Result> createWork() {
		log.info("createWork");
		return Single.fromCallable(() -> doWork());
	}

	@Override
	protected void injectDependencies(@NonNull Context ctx) {
		AppDiComponents.from(ctx).inject(this);
	}
}
