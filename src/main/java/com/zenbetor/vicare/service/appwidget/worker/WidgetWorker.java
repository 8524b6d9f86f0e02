/*
 * Runs widget jobs through WorkManager. The static enqueue methods store a JobType ordinal in the
 * input data and enqueue unique work named after the type, either once or periodically. When a job
 * runs, createWork first fills the injected fields, then reads the type back. If no widget of that
 * kind exists, it cancels the type's unique work; otherwise it runs the matching DHW boost or
 * outside-temperature controller call. Completion becomes success and any error becomes failure.
 */
package com.zenbetor.vicare.service.appwidget.worker;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import androidx.annotation.NonNull;

import com.zenbetor.common.exceptions.UnsupportedCaseException;
import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.vicare.internal.di.components.AppDiComponents;
import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.vicare.service.appwidget.dhwboost.DhwBoostAppWidgetProvider;
import com.zenbetor.vicare.service.appwidget.outsidetemp.OutsideTempAppWidgetProvider;

import dhwboostwidget.DhwBoostWidgetComponent;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import outsidetempwidget.OutsideTempWidgetComponent;

public class WidgetWorker extends RxWorker {

    protected static final TaggedLogger logger = Logger.forClass(WidgetWorker.class);

    /**
     * Work input stores the value by ordinal, so reordering these constants changes what
     * already-queued work runs. Each constant's name also serves as the unique work name.
     */
    public enum JobType {
        DhwBoostWidgetUpdate,
        DhwBoostActivate,
        DhwBoostLoginToApp,
        OutsideTempWidgetUpdate
    }

    public WidgetWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    private Completable createJobCompletable(@NonNull JobType jobType) {
        Completable completable;

        switch (jobType) {
            case DhwBoostWidgetUpdate:
                completable = dhwBoostComponent.getDhwBoostController().updateDhwBoostWidget();
                break;
            case DhwBoostActivate:
                completable = dhwBoostComponent.getDhwBoostController().activateBoost();
                break;
            case DhwBoostLoginToApp:
                completable = dhwBoostComponent.getDhwBoostController().loginToApp();
                break;
            case OutsideTempWidgetUpdate:
                completable = outsideTempComponent.getOutsideTempController().updateOutsideTempWidget();
                break;
            default:
                logger.warn("Unhandled JobType: %s", jobType);
                completable = Completable.complete();
        }

        return completable;
    }

    /**
     * This must run before any injected field is read. The constructor doesn't receive these
     * dependencies, which is why createWork calls this first.
     */
    private void injectDependencies() {
        DaggerWidgetWorkerComponent.builder()
                .appComponent(AppDiComponents.from(getApplicationContext()))
                .build()
                .inject(this);
    }

    /**
     * All three DHW boost jobs depend on a DHW boost widget being present. A type missing from the
     * switch throws UnsupportedCaseException.
     */
    private boolean isWidgetEnabled(@NonNull JobType jobType) {
        switch (jobType) {
            case DhwBoostWidgetUpdate:
            case DhwBoostActivate:
            case DhwBoostLoginToApp:
                return DhwBoostAppWidgetProvider.hasWidgets(appContext);
            case OutsideTempWidgetUpdate:
                return OutsideTempAppWidgetProvider.hasWidgets(appContext);
            default:
                throw new UnsupportedCaseException(jobType);
        }
    }

    @Inject
    DhwBoostWidgetComponent dhwBoostComponent;

    @Inject
    OutsideTempWidgetComponent outsideTempComponent;

    @Inject
    Context appContext;

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {
        injectDependencies();

        // Reads the ordinal written by the enqueue methods; the value indexes JobType.values().
        int jobTypeOrdinal = getInputData().getInt(EXTRA_JOB_TYPE, -1);
        JobType jobType = JobType.values()[jobTypeOrdinal];

        Completable completable;

        // With no widget of that kind placed, the work is cancelled by the job's name, which also
        // ends a periodic schedule enqueued under that name. The run then counts as success.
        if (isWidgetEnabled(jobType)) {
            completable = createJobCompletable(jobType);
        } else {
            WorkManager.getInstance(appContext).cancelUniqueWork(jobType.name());
            completable = Completable.complete();
        }

        // Completion maps to success and any error maps to failure. Nothing is rethrown to
        // WorkManager, and retry is never returned.
        return completable
                .toSingle(ListenableWorker.Result::success)
                .onErrorReturn(WidgetWorker::toWorkerResult);
    }

    /**
     * The error is discarded, so every error yields the same failure result.
     */
    private static ListenableWorker.Result toWorkerResult(Throwable error) throws Exception {
        return ListenableWorker.Result.failure();
    }

    private static final String EXTRA_JOB_TYPE = "extra_job_type";

    private static final String EXTRA_PERIODIC = "extra_periodic";

    /**
     * The job is keyed by the type's name with REPLACE. A second request for the same type
     * replaces the first, while different types don't affect each other.
     */
    public static void enqueueWidgetUpdate(@NonNull Context context, @NonNull JobType jobType) {
        Data data = new Data.Builder()
                .putInt(EXTRA_JOB_TYPE, jobType.ordinal())
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WidgetWorker.class)
                .setInputData(data)
                .build();

        WorkManager
                .getInstance(context)
                .enqueueUniqueWork(jobType.name(),
                        ExistingWorkPolicy.REPLACE, request);

    }

    public static void enqueuePeriodicWidgetUpdate(@NonNull Context context, @NonNull JobType jobType) {
        // DhwBoostActivate and DhwBoostLoginToApp throw here, so they can only be enqueued through
        // enqueueWidgetUpdate.
        if (jobType != JobType.OutsideTempWidgetUpdate && jobType != JobType.DhwBoostWidgetUpdate) {
            throw new IllegalStateException("Only update jobs should be done by periodic workers");
        }

        Data data = new Data.Builder()
                .putInt(EXTRA_JOB_TYPE, jobType.ordinal())
                .putBoolean(EXTRA_PERIODIC, true)
                .build();

        // The interval is an integer resource read as milliseconds. WorkManager raises intervals
        // below its minimum periodic interval up to that minimum.
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(WidgetWorker.class,
                        context.getResources().getInteger(AppResources.IntegerIds.widget_update_interval),
                        TimeUnit.MILLISECONDS)
                        .setInputData(data)
                        .build();

        // REPLACE cancels any periodic schedule already under this name and starts the new one, so
        // each call restarts the period.
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(jobType.name(),
                        ExistingPeriodicWorkPolicy.REPLACE, request);

    }
}
