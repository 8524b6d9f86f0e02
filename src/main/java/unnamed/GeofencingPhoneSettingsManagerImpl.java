/*
 * Reports the phone state of four settings that geofencing relies on (battery, background,
 * location and unused-app hibernation) as RxJava Singles. Every observe method builds the same
 * kind of chain: it gets a raw value, runs a success callback built with that setting's
 * SettingType, turns an error into a replacement value with SingleOnErrorReturn, and then maps the
 * result to the returned form. The battery and background checks run only when a caller
 * subscribes, while observeUnusedAppRestriction does its platform checks, and may bind a service,
 * as soon as it is called. Only that method adds schedulers: it subscribes on ioScheduler and
 * delivers on mainScheduler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.content.PackageManagerCompat;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;

import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableSingleSingle;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import io.reactivex.Scheduler;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class GeofencingPhoneSettingsManagerImpl implements GeofencingPhoneSettingsManager {
    public static final TaggedLogger logger;
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final PowerManager powerManager;
    public final SubscriptionController settingsStore;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("GeofencingPhoneSettingsManagerImpl");
    }

    public GeofencingPhoneSettingsManagerImpl(
            Context context,
            ConnectivityManager connectivityManager,
            PowerManager powerManager,
            SubscriptionController settingsStore,
            Scheduler ioScheduler,
            Scheduler mainScheduler
    ) {
        // The getClass calls act as null checks: a null argument throws NullPointerException
        // before any field is assigned.
        context.getClass();
        connectivityManager.getClass();
        powerManager.getClass();
        settingsStore.getClass();
        ioScheduler.getClass();
        mainScheduler.getClass();
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.powerManager = powerManager;
        this.settingsStore = settingsStore;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap observeBatterySetting() {
        // SingleFromCallable runs the callable on each subscription, so every subscriber reads the
        // battery setting afresh instead of getting a value fixed when this method ran.
        SettingsCallable settingsCallable = new SettingsCallable(this, 3);
        io.reactivex.internal.operators.single.SingleFromCallable callableSingle = new io.reactivex.internal.operators.single.SingleFromCallable<>(settingsCallable);
        SettingType settingType = SettingType.Battery;
        ConsumerDispatcher5 mapFunction = new ConsumerDispatcher5(9, new ValueFactory5(settingType, 8));
        // The success callback sees the raw value, before any error replacement and before the
        // final mapping.
        io.reactivex.internal.operators.single.SingleDoOnSuccess successCallbackSingle = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(callableSingle, mapFunction);
        ContentDescriptionProvider errorTransform = new ContentDescriptionProvider(new StateUpdateLambda(settingType, 20), 27);
        // With a null fixed value, SingleOnErrorReturn builds the replacement from the error
        // through errorTransform, so a failed read becomes a value instead of an error.
        SingleOnErrorReturn errorReturnSingle = new SingleOnErrorReturn<>(successCallbackSingle, errorTransform, null);
        MappingFunction mappingFunction = new MappingFunction(19);
        LogArchiver logArchiver = new LogArchiver(mappingFunction, 26);
        // The final map applies to real results and to error replacements alike.
        return new io.reactivex.internal.operators.single.SingleMap<>(errorReturnSingle, logArchiver);
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap observeBackgroundSetting() {
        // Same chain as observeBatterySetting, with DispatchingCallable and
        // SettingType.Background; the last step calls ValueMapper3.invoke through a method
        // reference.
        DispatchingCallable dispatchingCallable = new DispatchingCallable(this, 4);
        io.reactivex.internal.operators.single.SingleFromCallable callableSingle = new io.reactivex.internal.operators.single.SingleFromCallable<>(dispatchingCallable);
        SettingType settingType = SettingType.Background;
        ConsumerDispatcher5 consumerCallback = new ConsumerDispatcher5(9, new ValueFactory5(settingType, 8));
        io.reactivex.internal.operators.single.SingleDoOnSuccess successCallbackSingle = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(callableSingle, consumerCallback);
        ContentDescriptionProvider circuitListener = new ContentDescriptionProvider(new StateUpdateLambda(settingType, 20), 27);
        SingleOnErrorReturn errorReturnSingle = new SingleOnErrorReturn<>(successCallbackSingle, circuitListener, null);
        ValueMapper3 valueMapper3 = new ValueMapper3(19);
        io.reactivex.functions.Function valueMapperAdapter = valueMapper3::invoke;
        return new io.reactivex.internal.operators.single.SingleMap<>(errorReturnSingle, valueMapperAdapter);
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap observeLocationSetting() {
        // Unlike the other settings, the location source comes from settingsStore and
        // checkLocationSettings is called right away. Its result is mapped through
        // CallbackDispatcher2, which is bound to this manager, and then through StateMapper before
        // the shared steps.
        io.reactivex.Single source = this.settingsStore.checkLocationSettings();
        io.reactivex.functions.Function arrowFunction = new CallbackDispatcher2(this, 16)::invoke;
        // Null check on the returned Single, so a null fails here instead of at subscription.
        source.getClass();
        io.reactivex.internal.operators.single.SingleMap locationSingle = new io.reactivex.internal.operators.single.SingleMap<>(source, arrowFunction);
        io.reactivex.functions.Function mapArguments = new StateMapper(19)::invoke;
        io.reactivex.internal.operators.single.SingleMap mappedSingle = new io.reactivex.internal.operators.single.SingleMap<>(locationSingle, mapArguments);
        SettingType settingType = SettingType.Location;
        ConsumerDispatcher5 consumerDispatcher5 = new ConsumerDispatcher5(9, new ValueFactory5(settingType, 8));
        io.reactivex.internal.operators.single.SingleDoOnSuccess successCallbackSingle = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(mappedSingle, consumerDispatcher5);
        ContentDescriptionProvider contentDescriptionProvider = new ContentDescriptionProvider(new StateUpdateLambda(settingType, 20), 27);
        SingleOnErrorReturn errorReturnSingle = new SingleOnErrorReturn<>(successCallbackSingle, contentDescriptionProvider, null);
        MappingFunction4 mappingFunction4 = new MappingFunction4(19);
        ResultMapper resultMapper = new ResultMapper(mappingFunction4, 25);
        return new io.reactivex.internal.operators.single.SingleMap<>(errorReturnSingle, resultMapper);
    }

    @Override
    public final io.reactivex.Single observeUnusedAppRestriction() {
        Integer zero = 0;
        // The future is completed either directly in the branches below or, on the backport path,
        // through the service connection; the Rx chain after the branches is built on it in both
        // cases.
        ResolvableFuture future = ResolvableFuture.create();
        Context context = this.context;
        // While the user is locked, the result is fixed at 0 and no package queries are made.
        if (!UserUnlockChecker.isUserUnlocked2(context)) {
            future.set(zero);
            Log.e("PackageManagerCompat", "User is in locked direct boot mode");
        } else {
            PackageManager packageManager = context.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean atLeastApi30 = sdkInt >= 30;
            boolean hasBackportService = PackageManagerCompat.getPermissionRevocationVerifierApp(packageManager) != null;
            // Below API 30 with no verifier app found, the result is 1 and no further checks run.
            if (!atLeastApi30 && !hasBackportService) {
                future.set(1);
            } else {
                int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                // An app targeting below API 30 gets 0 whatever the platform level.
                if (targetSdkVersion < 30) {
                    future.set(zero);
                    Log.e("PackageManagerCompat", "Target SDK version below API 30");
                } else if (sdkInt >= 31) {
                    if (!context.getPackageManager().isAutoRevokeWhitelisted()) {
                        future.set(targetSdkVersion >= 31 ? 5 : 4);
                    } else {
                        future.set(2);
                    }
                } else if (sdkInt == 30) {
                    // On API 30 exactly, the result is 4 unless the app is whitelisted, and then
                    // it is 2.
                    future.set(!context.getPackageManager().isAutoRevokeWhitelisted() ? 4 : 2);
                } else {
                    // Below API 30 the answer comes from a backport service bound here
                    RemoteServiceConnection remoteServiceConnection = new RemoteServiceConnection(context);
                    // The listener is registered before binding, so it runs whenever the future
                    // completes; each call creates its own single-thread executor for it.
                    future.addListener(new DeferredTask(remoteServiceConnection, 7), Executors.newSingleThreadExecutor());
                    if (remoteServiceConnection.bound) {
                        CrashlyticsBuildIdParser.throwIllegalState("Each UnusedAppRestrictionsBackportServiceConnection can only be bound once.");
                        return null;
                    }
                    remoteServiceConnection.bound = true;
                    // On this path the method never completes the future itself; it hands the
                    // future to the connection as errorHandler before calling bindService.
                    remoteServiceConnection.errorHandler = future;
                    // Flag 1 is Context.BIND_AUTO_CREATE. The target package is resolved again
                    // through PackageManagerCompat.
                    context.bindService(new Intent("android.support.unusedapprestrictions.action.CustomUnusedAppRestrictionsBackportService")
                            .setPackage(PackageManagerCompat.getPermissionRevocationVerifierApp(context.getPackageManager())), remoteServiceConnection, 1);
                }
            }
        }
        int bufferSize = Flowable.bufferSize();
        Scheduler scheduler = this.ioScheduler;
        // A null ioScheduler fails here with "scheduler is null" before the chain is built.
        Preconditions3.checkNotNull(scheduler, "scheduler is null");
        ListenableFutureObservable futureObservable = new ListenableFutureObservable<>(future);
        // Subscription to the future-backed source happens on ioScheduler instead of on the
        // caller's thread.
        FlowableSubscribeOn subscribeOn = new FlowableSubscribeOn<>(futureObservable, scheduler, true);
        // With no default item, FlowableSingleSingle signals NoSuchElementException if the source
        // completes empty and IllegalArgumentException if it emits more than one item.
        FlowableSingleSingle singleFlowable = new FlowableSingleSingle<>(subscribeOn, null);
        io.reactivex.functions.Function contentDescriptionProvider2 = new LambdaDispatcher17(this, 28)::invoke;
        io.reactivex.internal.operators.single.SingleMap mappedSingle = new io.reactivex.internal.operators.single.SingleMap<>(singleFlowable, contentDescriptionProvider2);
        SettingType settingType = SettingType.Hibernation;
        // Hibernation uses IndexedConsumer2 and FunctionAdapter10 for the success and error steps,
        // where the other settings use ConsumerDispatcher5 and ContentDescriptionProvider.
        IndexedConsumer2 indexedConsumer2 = new IndexedConsumer2(new ValueFactory5(settingType, 8), 7);
        io.reactivex.internal.operators.single.SingleDoOnSuccess successCallbackSingle = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(mappedSingle, indexedConsumer2);
        FunctionAdapter10 functionAdapter10 = new FunctionAdapter10(new StateUpdateLambda(settingType, 20), 25);
        SingleOnErrorReturn errorReturnSingle = new SingleOnErrorReturn<>(successCallbackSingle, functionAdapter10, null);
        ValueMapper6 valueMapper6 = new ValueMapper6(13);
        // observeOn is applied last, so the mappings and callbacks run on whatever thread emits
        // upstream, and only the final result moves to mainScheduler.
        return new io.reactivex.internal.operators.single.SingleMap<>(errorReturnSingle, new MultiRoleHandler(valueMapper6, 18)).observeOn(this.mainScheduler);
    }
}
