/*
 * Answers onboarding queries with RxJava Singles. Each method gets its flow's config from
 * OnboardingPagesSource.loadPages, whose callable runs only when the Single is subscribed, and
 * then combines or maps that config. getPages zips the config with the first installation emitted.
 * shouldShow zips those pages with a second config load. markShown and updateGeneralState turn the
 * config into a Completable through flatMapCompletable. Settings come from the feature-flag
 * configuration named ONBOARDING_SETTINGS, fetched once in the constructor, and buildSettingsKey
 * derives a key from a session and a flow type.
 */
package com.zenbetor.vicare.service.onboarding;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.platform.auth.session.Session;

import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AuthManager;
import unnamed.SwitchingAdapter;
import unnamed.FunctionalHelper;
import unnamed.MapArguments;
import unnamed.SwitchFunction;
import unnamed.MappingFunction6;
import io.reactivex.Single;
import unnamed.DispatchingFunction;
import unnamed.ComposeLambdaWrapper2;
import unnamed.OnboardingPage;
import unnamed.FeatureFlagRepository;
import unnamed.ErrorReporter;
import unnamed.ForwardingCallback;
import unnamed.InstallationRepository;
import unnamed.DispatchFunction12;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import unnamed.ResultHandler4;
import unnamed.ContentDescriptionProvider2;
import unnamed.RxFunctionAdapter;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OnboardingManagerImpl implements OnboardingManager {
    public final AuthManager scheduler;
    public final InstallationRepository sessionProvider;
    public final OnboardingPagesSource pagesSource;
    public final SharedPrefsConfiguration settings;

    // Makes sure the Logger class is initialized
    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }

    public OnboardingManagerImpl(AuthManager scheduler, InstallationRepository sessionProvider, OnboardingPagesSource pagesSource, FeatureFlagRepository featureFlags) {
        // Each dependency is checked for null up front with getClass, so a missing one fails at
        // construction instead of later inside a stream.
        scheduler.getClass();
        sessionProvider.getClass();
        pagesSource.getClass();
        featureFlags.getClass();
        this.scheduler = scheduler;
        this.sessionProvider = sessionProvider;
        this.pagesSource = pagesSource;
        // The configuration object is looked up once and kept for the lifetime of this manager.
        settings = featureFlags.getConfiguration("ONBOARDING_SETTINGS");
    }

    /**
     * General uses the bare session key. SavingsOverview passes the session key, "_" and the type
     * name to concat3. Any other type reports an unreachable case and returns null.
     */
    public static String buildSettingsKey(Session session, OnboardingManager.Type type) {
        switch (type) {
            case General:
                return session.getKey();
            case SavingsOverview:
                return FunctionalHelper.concat3(session.getKey(), "_", type.name());
            default:
                ErrorReporter.reportUnreachable();
                return null;
        }
    }

    @Override
    public final SingleFlatMapCompletable markShown(OnboardingManager.Type type) {
        type.getClass();
        // Nothing runs until the Completable is subscribed. The loaded config then goes through
        // RxFunctionAdapter to a handler built with this manager and the type.
        Single single = pagesSource.loadPages(type);
        ResultHandler4 handler = new ResultHandler4(11, this, type);
        return (SingleFlatMapCompletable) single.flatMapCompletable(new RxFunctionAdapter(handler, 15));
    }

    @Override
    public final SingleFlatMapCompletable updateGeneralState() {
        // Follows the same pattern as markShown, but always for the General flow.
        Single single = pagesSource.loadPages(OnboardingManager.Type.General);
        DispatchFunction12 function = new DispatchFunction12(this, 28);
        return (SingleFlatMapCompletable) single.flatMapCompletable(new DispatchingFunction(function, 0));
    }

    @Override
    public final Single<List<OnboardingPage>> getPages(OnboardingManager.Type type) {
        type.getClass();
        // Only the first installation emitted is used (its pages filter). A stream that completes
        // without an installation fails the result.
        Single installationSource = sessionProvider.observeInstallation().firstOrError();
        SingleFromCallable single = pagesSource.loadPages(type);
        SwitchFunction switchFunction = new SwitchFunction(4);
        // zip waits for both sources, and if either one fails, the result fails with that error.
        return Single.zip(installationSource, single, new ForwardingCallback(switchFunction, 10));
    }

    @Override
    public final Single<Boolean> shouldShow(OnboardingManager.Type type) {
        type.getClass();
        // The config is loaded twice, once inside getPages and once directly, each on its own
        // subscription.
        Single<List<OnboardingPage>> pagesSingle = getPages(type);
        SingleFromCallable single = pagesSource.loadPages(type);
        ComposeLambdaWrapper2 wrapper = new ComposeLambdaWrapper2(8, this, type);
        return Single.zip(pagesSingle, single, new SwitchingAdapter(wrapper, 18));
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap observeConfig(OnboardingManager.Type type) {
        type.getClass();
        SingleFromCallable single = pagesSource.loadPages(type);
        MappingFunction6 mappingFunction = new MappingFunction6(21);
        MapArguments errorTransform = new MapArguments(mappingFunction, 10);
        // Wraps the config Single in a SingleMap, so a failed load or an exception thrown by the
        // mapper surfaces as the error of the returned Single.
        return new io.reactivex.internal.operators.single.SingleMap<>(single, errorTransform);
    }
}
