/*
 * Drives the app settings tab: it builds the account and privacy setting rows from resources and
 * feature flags, publishes them into AppSettingsTab.ViewState, and reacts to the screen's listener
 * callbacks. Each state change goes through updateViewState or through a synchronized
 * read-copy-emit on stateProcessor, so components that are not being changed carry over from the
 * current state. onStart sets the footer company-name flag from resources. onStop and
 * onConsentsChanged clear the fifth state component. Row clicks are dispatched by AppSetting value
 * to NavigationManager calls, most of them followed by an analytics event, while repeated footer
 * taps flip a toggle.
 */
package com.zenbetor.vicare.screen.settings.filters.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen;
import com.zenbetor.vicare.screen.settings.filters.composable.SocialMediaType;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsScreen;
import com.zenbetor.vicare.screen.settings.value.AppSetting;
import com.zenbetor.vicare.screen.settings.value.SectionItem;
import com.zenbetor.vicare.screen.settings.value.Setting;
import com.zenbetor.vicare.screen.settings.value.SettingItem;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Reflection;

import unnamed.AppConfig;
import unnamed.CompatUtils2;
import unnamed.CompositeAdapter;
import unnamed.ConsentManager2;
import unnamed.ConsumerAdapter4;
import unnamed.AppBuildConfiguration;
import unnamed.CaseDispatchLambda;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.FunctionalHelper;
import unnamed.GeneralUtils2;
import unnamed.IndexedConsumer2;
import unnamed.KeyedItem;
import unnamed.LambdaDispatcher17;
import unnamed.LambdaDispatcher9;
import unnamed.LazyTitleInitializer;
import unnamed.LegalNotesSettingsFactory;
import unnamed.ListUtils3;
import unnamed.NavigationManager;
import unnamed.CurrentActivityProvider;
import unnamed.ResourcesHolder;
import unnamed.StringFormatter;
import unnamed.StringUtils;
import unnamed.TaggedLogger;
import unnamed.ToggleController;
import unnamed.UsercentricsInitializer;
import unnamed.ErrorReporter;
import io.reactivex.disposables.Disposable;

/**
 * Acts as both the state holder and the AppSettingsTab.Listener, so the screen's callbacks land
 * directly on the methods below and change the same state and tap counters.
 */
public final class AppSettingsViewModel extends StateViewModel<AppSettingsTab.ViewState> implements AppSettingsTab.Listener {

    // Feature flags related to the settings tab
    public static final List<KeyedItem> SETTING_FLAGS;

    static {
        // Reading the writer set makes sure Logger is initialised
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // Six flag singletons in a fixed order, built once when the class is loaded, after the
        // Logger line above has run.
        SETTING_FLAGS = ListUtils3.listOf(new KeyedItem[]{
                FeatureFlag.UserCentricsFlag.INSTANCE,
                FeatureFlag.ShowSocialMediaSectionFlag.INSTANCE,
                FeatureFlag.ShowHelpCenterFlag.INSTANCE,
                FeatureFlag.SupportFunctionFlag.INSTANCE,
                FeatureFlag.FeedbackFunctionFlag.INSTANCE,
                FeatureFlag.UserBetaTestingFlag.INSTANCE
        });
    }

    public final AppConfig appConfig;
    public final Resources resources;
    public final Session session;

    /**
     * Supplies the Resources and FeatureFlagManager that buildSettingsList reads through its
     * resources and stringProvider fields.
     */
    public final ResourcesHolder settingsBuilder;
    public final LegalNotesSettingsFactory settingsRepository;

    public final ConsentManager2 consentManager;
    public final FeatureFlagManager featureFlags;
    public final NavigationManager navigator;
    public final OnboardingManager onboardingManager;
    public final AppBuildConfiguration configStore;
    public final ToggleController easterEggToggle;

    /**
     * Uptime in milliseconds of the last counted footer tap. Zero means no tap has been recorded
     * yet, which skips the gap check on the very first tap.
     */
    public long lastTapTime;
    /**
     * Quick footer taps counted so far. It goes back to zero after a gap of more than one second
     * or after reaching three.
     */
    public int tapCount;

    /**
     * Hands the initial intent and the default state to StateViewModel and keeps each collaborator
     * for the later callbacks. Nothing is read or subscribed here.
     */
    public AppSettingsViewModel(ViewIntent.ValueIntent initialIntent,
                                Resources resources,
                                Session session,
                                AppBuildConfiguration configStore,
                                LegalNotesSettingsFactory settingsRepository,
                                ResourcesHolder settingsBuilder,
                                FeatureFlagManager featureFlags,
                                AppConfig appConfig,
                                ToggleController easterEggToggle,
                                NavigationManager navigator,
                                ConsentManager2 consentManager,
                                OnboardingManager onboardingManager) {
        // The state starts as AppSettingsTab.Defaults.INITIAL_STATE until onStart pushes a copy.
        super(AppSettingsTab.Defaults.getINITIAL_STATE(), initialIntent);
        this.resources = resources;
        this.session = session;
        this.configStore = configStore;
        this.settingsRepository = settingsRepository;
        this.settingsBuilder = settingsBuilder;
        this.featureFlags = featureFlags;
        this.appConfig = appConfig;
        this.easterEggToggle = easterEggToggle;
        this.navigator = navigator;
        this.consentManager = consentManager;
        this.onboardingManager = onboardingManager;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new LazyTitleInitializer is created on every onStart and registered through
        // addOnStopDisposable, tying its lifetime to the current start/stop cycle.
        LazyTitleInitializer disposable = new LazyTitleInitializer(this, 3);
        addOnStopDisposable(disposable);

        // Reading, copying and emitting happen under the view model's monitor, so another
        // synchronized update cannot slip in between reading the state and publishing the copy.
        // Only the sixth component changes, taking the show_company_name_in_app_settings_footer
        // boolean resource.
        synchronized (this) {
            stateProcessor.onNext(((AppSettingsTab.ViewState) getViewState()).copy(((AppSettingsTab.ViewState) getViewState()).component1(), ((AppSettingsTab.ViewState) getViewState()).component2(), ((AppSettingsTab.ViewState) getViewState()).component3(), ((AppSettingsTab.ViewState) getViewState()).component4(), ((AppSettingsTab.ViewState) getViewState()).component5(), this.resources.getBoolean(R.bool.show_company_name_in_app_settings_footer)));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Keeps every component except the fifth, which is forced to false under the same lock
        // used by the other synchronized state updates.
        synchronized (this) {
            stateProcessor.onNext(((AppSettingsTab.ViewState) getViewState()).copy(((AppSettingsTab.ViewState) getViewState()).component1(), ((AppSettingsTab.ViewState) getViewState()).component2(), ((AppSettingsTab.ViewState) getViewState()).component3(), ((AppSettingsTab.ViewState) getViewState()).component4(), false, ((AppSettingsTab.ViewState) getViewState()).component6()));
        }
    }

    /**
     * Builds the full row list in display order, first the account section and then the privacy
     * section with params appended, and passes it to updateViewState. afterTest matters only when
     * the help-center flag is off, where it adds the onboarding row. A null params throws on
     * isEmpty.
     */
    public final void buildSettingsList(List<SettingItem> params, boolean afterTest) {
        ArrayList settings = new ArrayList();
        ResourcesHolder builder = this.settingsBuilder;
        builder.getClass();

        ArrayList listM0 = new ArrayList();
        Resources resources = builder.resources;
        // The account header carries an empty child list and a test tag. The rows added after it
        // are flat siblings in the same list, not its children.
        listM0.add(new SectionItem(
                Objects.requireNonNull(resources.getString(R.string.screen_settings_account)),
                kotlin.collections.CollectionsKt.emptyList(), "settings_section_account"));

        FeatureFlagManager featureFlagManager = builder.stringProvider;
        // This one ShowHelpCenterFlag read decides two branches. When it is true, only the Support
        // row goes ahead of Profile. When it is false, the FAQ, technical support, onboarding and
        // feedback rows may follow App settings instead.
        boolean SocialMedia = featureFlagManager.getBooleanValue(FeatureFlag.ShowHelpCenterFlag.INSTANCE);

        if (SocialMedia) {
            listM0.add(new SettingItem(AppSetting.Support.INSTANCE,
                    Objects.requireNonNull(resources.getString(R.string.screen_settings_support)),
                    Integer.valueOf(R.drawable.ic_customer_inquiry),
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "settings_item_support"));
        }

        // The Profile and App settings rows are added whatever the flags are.
        listM0.add(new SettingItem(AppSetting.UserProfile.INSTANCE,
                Objects.requireNonNull(resources.getString(R.string.common_profile)),
                Integer.valueOf(R.drawable.ic_user_male),
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                "settings_item_profile"));
        listM0.add(new SettingItem(AppSetting.AppSettings.INSTANCE,
                Objects.requireNonNull(resources.getString(R.string.common_app_settings)),
                Integer.valueOf(R.drawable.ic_mobile),
                null,
                0,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                "settings_item_app_settings"));

        // Example with the flag off, a non-blank faq_link, SupportFunctionFlag on, afterTest false
        // and FeedbackFunctionFlag off: the account part becomes header, Profile, App settings,
        // FAQ, Technical support.
        if (!SocialMedia) {
            String faqLink = resources.getString(R.string.faq_link);
            faqLink.getClass();
            // The FAQ row appears only for a non-blank faq_link. Its click later builds the web
            // view URL from that same resource.
            if (!StringUtils.isBlank(faqLink)) {
                listM0.add(new SettingItem(AppSetting.FAQ.INSTANCE,
                        Objects.requireNonNull(resources.getString(R.string.screen_smartcomfort_unlocked_faq)),
                        Integer.valueOf(R.drawable.ic_help),
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }

            if (featureFlagManager.getBooleanValue(FeatureFlag.SupportFunctionFlag.INSTANCE)) {
                listM0.add(new SettingItem(AppSetting.TechnicalSupport.INSTANCE,
                        Objects.requireNonNull(resources.getString(R.string.screen_settings_option_technical_support)),
                        Integer.valueOf(R.drawable.ic_support),
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }

            // afterTest is the caller's switch for the onboarding row and has no effect when the
            // help-center flag is on.
            if (afterTest) {
                listM0.add(new SettingItem(AppSetting.Onboarding.INSTANCE,
                        Objects.requireNonNull(resources.getString(R.string.screen_settings_option_show_onboarding)),
                        Integer.valueOf(R.drawable.ic_eye_show),
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }

            if (featureFlagManager.getBooleanValue(FeatureFlag.FeedbackFunctionFlag.INSTANCE)) {
                listM0.add(new SettingItem(AppSetting.FeedBack.INSTANCE,
                        Objects.requireNonNull(resources.getString(R.string.screen_settings_option_feedback)),
                        Integer.valueOf(R.drawable.ic_feedback),
                        null,
                        0,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null));
            }
        }
        // The user test registration row sits outside the help-center branch, so it follows either
        // the Support, Profile and App settings rows or the extra help rows.
        if (featureFlagManager.getBooleanValue(FeatureFlag.UserBetaTestingFlag.INSTANCE)) {
            listM0.add(new SettingItem(AppSetting.UserTestRegistration.INSTANCE,
                    Objects.requireNonNull(resources.getString(R.string.screen_settings_option_user_test_registration)),
                    Integer.valueOf(R.drawable.ic_envelope_check),
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null));
        }

        settings.addAll(listM0);

        ArrayList privacySettingsList = new ArrayList();
        privacySettingsList.add(new SectionItem(
                Objects.requireNonNull(resources.getString(R.string.screen_settings_privacy)),
                kotlin.collections.CollectionsKt.emptyList(), "settings_section_privacy"));

        // The manage privacy settings row appears only when UserCentricsFlag is on. Clicking it
        // starts the consent flow in onSettingItemClick.
        if (featureFlagManager.getBooleanValue(FeatureFlag.UserCentricsFlag.INSTANCE)) {
            privacySettingsList.add(new SettingItem(AppSetting.ManagePrivacySettings.INSTANCE,
                    Objects.requireNonNull(resources.getString(R.string.screen_settings_option_show_manage_privacy_settings)),
                    Integer.valueOf(R.drawable.ic_privacy_settings),
                    null,
                    0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "settings_item_manage_privacy_settings"));
        }

        // Caller-supplied rows go after the manage row, inside the privacy section. An empty list
        // leaves the section with just its header and the optional manage row.
        if (!params.isEmpty()) {

            privacySettingsList.addAll(params);
        }

        settings.addAll(privacySettingsList);
        // Account rows come before privacy rows in the single list passed on. The
        // CaseDispatchLambda receives both the list and this view model.
        updateViewState(new CaseDispatchLambda(1, settings, this));
    }

    @Override
    public final void onSocialMediaClick(SocialMediaType socialMediaType) {
        // A null type fails here with NullPointerException before any resource lookup.
        socialMediaType.getClass();

        String urlString = this.resources.getString(socialMediaType.getUrl());
        urlString.getClass();

        // The URL is opened through a generic ACTION_VIEW intent, and only when the navigator
        // reports something that can handle it. Otherwise the tap does nothing and nothing is
        // logged.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
        NavigationManager navigator = this.navigator;
        if (navigator.canResolveIntent(intent)) {
            navigator.startIntentActivity(intent);
        }
    }

    @Override
    public final void onFooterClick() {
        // While logged out, taps are ignored entirely and the counter and timestamp stay
        // untouched.
        if (this.session.isLoggedIn()) {
            long j = 1000;

            long currentTime = SystemClock.uptimeMillis();
            // A gap strictly over 1000 ms resets the count, while exactly 1000 ms keeps it.
            // Example: taps at uptime 5000, 5400 and 5900 reach three and flip the toggle. Taps at
            // 5000 and 6200 leave the count at 1 after the second tap.
            if (this.lastTapTime != 0 && currentTime - this.lastTapTime > j) {
                this.log.debug("Too long time between taps. Resetting tap counter.");
                this.tapCount = 0;
            }
            // The timestamp is refreshed on every counted tap, so the window is measured between
            // consecutive taps, not from the first one.
            this.lastTapTime = SystemClock.uptimeMillis();

            TaggedLogger logger = this.log;
            this.tapCount++;

            String message = CompatUtils2.concatInt(this.tapCount, "TimesClicked ");
            logger.debug(message);
            // On the third quick tap, the toggle is enabled exactly when it is not currently
            // visible, and counting then restarts from zero.
            if (this.tapCount == 3) {
                logger.debug("Switched easter egg mode");
                this.easterEggToggle.setEnabled(!this.easterEggToggle.isVisible());
                this.tapCount = 0;
            }
        }
    }

    @Override
    public final void onFooterLongClick() {
        this.configStore.getClass();

    }

    @Override
    public final void onSettingItemClick(Setting setting) {
        // A null setting fails here. Singleton rows are matched with equals on their INSTANCE,
        // while LegalDocument and LegalNotice are matched by type and carry their own data. Each
        // handled branch returns right away.
        setting.getClass();
        if (setting instanceof AppSetting) {
            AppSetting appSetting = (AppSetting) setting;

            // The fragment swap needs the current activity to be a MainActivity. Otherwise only a
            // navigation failure is logged, but the analytics event is still sent.
            if (appSetting.equals(AppSetting.AppSettings.INSTANCE)) {
                NavigationManager naviation = this.navigator;
                CurrentActivityProvider activityProvider = naviation.activityProvider;
                if (activityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity activity = activityProvider.getCurrentActivity();
                    ((MainActivity) activity).replaceFragment(AppSettingsScreen.contentLambda.newInstance(),"AppSettingsFragment");
                } else {
                    NavigationManager.logNavigationFailure();
                }
                AnalyticsTracker.trackUserAction("app_settings_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }

            // A legal document opens its own title and URL in a web view. The LegalNotice branch
            // below takes its URL from the imprint_url resource instead.
            if (appSetting instanceof AppSetting.LegalDocument) {
                this.navigator.openWebView(new WebViewData(((AppSetting.LegalDocument) setting).getDocumentTitle(),
                        ((AppSetting.LegalDocument) setting).getDocumentUrl(), true, null));
                return;
            }

            if (appSetting instanceof AppSetting.LegalNotice) {
                String titleImprint = ((AppSetting.LegalNotice) setting).getTitleImprint();
                this.navigator.openWebView(new WebViewData(titleImprint,
                        new StringResourceLocator(R.string.imprint_url).getString(this.resources), true, null));
                return;
            }

            // Builds a Single from a UsercentricsInitializer over consentManager. Success goes to
            // a LambdaDispatcher17 and failure to a LambdaDispatcher9, both bound to this view
            // model.
            if (appSetting.equals(AppSetting.ManagePrivacySettings.INSTANCE)) {
                UsercentricsInitializer initializer = new UsercentricsInitializer(this.consentManager, true);
                SingleCreate obj7 = new SingleCreate<>(initializer);

                LambdaDispatcher17 handler = new LambdaDispatcher17(this, 5);
                IndexedConsumer2 onFailureHandler = new IndexedConsumer2(new LambdaDispatcher9(this, 4),1);
                Disposable subscription = obj7.o(new ConsumerAdapter4(3, handler), onFailureHandler);

                // The subscription is tracked in stopDisposables. If that add throws
                // IllegalStateException, the subscription is disposed immediately and the error is
                // logged, rather than leaving it running untracked.
                try {
                    this.stopDisposables.add(subscription);
                } catch (IllegalStateException error) {
                    subscription.dispose();
                    this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", error);
                }
                return;
            }

            if (appSetting.equals(AppSetting.OpenSourceLicenses.INSTANCE)) {
                this.navigator.openSourceLicenses();
                return;
            }

            if (appSetting.equals(AppSetting.Support.INSTANCE)) {
                this.navigator.openHelpCenter();
                AnalyticsTracker.trackUserAction("dashboard_support_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }
            if (appSetting.equals(AppSetting.UserProfile.INSTANCE)) {
                this.navigator.openAccountDetail();
                AnalyticsTracker.trackUserAction("profile_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }
            if (appSetting.equals(AppSetting.FAQ.INSTANCE)) {

                // The FAQ title string is used both as the web view title and as the format
                // argument for the faq_link resource.
                String faq = this.resources.getString(R.string.screen_smartcomfort_unlocked_faq);
                this.navigator.openWebView(new WebViewData(faq,
                        StringFormatter.format(R.string.faq_link, this.resources, faq), true, null));


                AnalyticsTracker.trackUserAction("faq_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }


            // A feedback click calls resetMainActivityState on the navigator and then records
            // feedback_open.
            if (appSetting.equals(AppSetting.FeedBack.INSTANCE)) {
                this.navigator.resetMainActivityState();
                AnalyticsTracker.trackUserAction("feedback_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }
            if (appSetting.equals(AppSetting.Onboarding.INSTANCE)) {
                NavigationManager naviation2 = this.navigator;
                TaggedLogger navigationLogger = NavigationManager.logger;

                // Opens the General onboarding type and then records onboarding_open.
                naviation2.openOnboarding(OnboardingScreen.Type.General);
                AnalyticsTracker.trackUserAction("onboarding_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }
            if (appSetting.equals(AppSetting.TechnicalSupport.INSTANCE)) {
                this.navigator.openTechnicalSupportFeedback();
                AnalyticsTracker.trackUserAction("support_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }

            if (appSetting.equals(AppSetting.UserTestRegistration.INSTANCE)) {
                this.navigator.openUserTestRegistration();
                AnalyticsTracker.trackUserAction("users_test_registration_open",
                        AnalyticsNames.UserAction.PressRow,
                        null
                );
                return;
            }

            // An AppSetting that matches none of the branches is reported rather than thrown.
            ErrorReporter.reportUnhandledSetting();
            return;
        }

        // Any Setting that is not an AppSetting ends here and fails with a message naming its
        // Kotlin simple class name.
        CompositeAdapter.throwIllegalArgument(FunctionalHelper.concat(
                "Expected SettingItem but got ",
                Reflection.getOrCreateKotlinClass(setting.getClass()).getSimpleName()));
    }

    @Override
    public final void onConsentsChanged(List<UsercentricsServiceConsent> consentList) {
        // A null list fails here before anything is logged or applied.
        consentList.getClass();
        this.log.verbose(GeneralUtils2.concatIntBetween(consentList.size(), "Privacy consents collected: ", " consents"));
        // The consents are handed to consentManager before the state update, so the fifth
        // component is cleared only after they are applied.
        this.consentManager.applyConsents(consentList);

        synchronized (this) {
            AppSettingsTab.ViewState newState = ((AppSettingsTab.ViewState) getViewState()).copy(((AppSettingsTab.ViewState) getViewState()).component1(), ((AppSettingsTab.ViewState) getViewState()).component2(), ((AppSettingsTab.ViewState) getViewState()).component3(), ((AppSettingsTab.ViewState) getViewState()).component4(), false, ((AppSettingsTab.ViewState) getViewState()).component6());
            stateProcessor.onNext(newState);
        }
    }
}
