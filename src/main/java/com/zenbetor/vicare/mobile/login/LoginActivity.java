/*
 * Hosts the sign-in flow: splash, start, login, web login, password reset and onboarding
 * fragments, followed by hand-off to MainActivity. Static factories put extras and actions on the
 * intent. onCreate, showInitialScreen and startNextScreen read them back to select an
 * installation, choose the first screen and open event details. User and installation
 * commissioning run as separate activities, and their results come back through onActivityResult.
 * Loading the default installation is a reactive subscription held in disposables and cancelled on
 * pause. Window insets from the root view are republished to subscribers through a replaying
 * subject.
 */
package com.zenbetor.vicare.mobile.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.common.log.Logger;
import unnamed.TaggedLogger;
import com.zenbetor.platform.auth.exception.SessionException;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.R;
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.login.impl.LoginFragment;
import com.zenbetor.vicare.screen.login.impl.WebLoginFragment;
import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordFragment;
import com.zenbetor.vicare.screen.login.resetpasswordresult.ResetPasswordResultFragment;
import com.zenbetor.vicare.screen.login.vitotrol.VitotrolOnboardingFragment;
import com.zenbetor.vicare.screen.splash.SplashFragment;
import com.zenbetor.vicare.screen.start.StartFragment;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.newsfeed.EventType;

import di.HasComponent;

import shortcuts.ShortcutHandler;

import notifications.NotificationHandler;

import io.reactivex.Observable;

import observers.DefaultInstallationCallbacks;

import javax.inject.Inject;

import installation.InstallationManager;

import windowinsets.Insets;
import windowinsets.SystemUiController;
import windowinsets.WindowInsetsProvider;

import logindi.LoginComponent;

public class LoginActivity extends AppActivity implements HasComponent<LoginComponent>, WindowInsetsProvider {

    private static final TaggedLogger LOGGER = Logger.forClass(LoginActivity.class);

    /**
     * These keys link the intent factories to their readers in onCreate, resetLoginState,
     * showInitialScreen and handleLastEventIntent. The readers fall back to false or null, so a
     * mismatched key silently drops the flag.
     */
    private static final String EXTRA_SHOW_LOGIN_PAGE = "extra_show_login_page";
    private static final String EXTRA_SKIP_SPLASH = "extra_skip_splash";
    private static final String EXTRA_SMART_NOTE_ID = "extra_smart_note_id";

    @Inject
    protected ShortcutHandler shortcutHandler;

    @Inject
    protected InstallationManager installationService;

    @Inject
    protected NotificationHandler notificationHandler;

    @Inject
    protected InvitationContractorManager invitationContractorManager;

    /**
     * Set in injectDependencies, so getComponent returns null if it is called before then.
     */
    private LoginComponent component;

    /**
     * Holds the default-installation subscription. Because onPause clears it, a result that
     * arrives after a pause is never delivered.
     */
    @NonNull
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * A BehaviorSubject replays the latest insets to each new subscriber, so fragments that
     * subscribe late still get current values. It emits nothing until onApplyWindowInsets first
     * runs.
     */
    @NonNull
    private final io.reactivex.subjects.Subject<Insets> insetsSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * @param context A context.
     * @return An intent which opens this activity.
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * @param context   A context.
     * @param showLogin Whether to show the login page
     * @return An intent which opens this activity and shows the login page.
     */
    @NonNull
    public static Intent createIntentShowLogin(@NonNull Context context, boolean showLogin) {
        final Intent intent = createIntent(context);
        intent.putExtra(EXTRA_SHOW_LOGIN_PAGE, showLogin);
        return intent;
    }

    /**
     * Create an intent that clears all other activities when it is launched
     *
     * @param context A context.
     * @return The intent that opens this activity in a new, cleared task.
     */
    @NonNull
    public static Intent createIntentClearTask(@NonNull Context context) {
        // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are set.
        // Launching this intent removes every activity in the task before this one starts.
        final Intent intent = createIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * The extras are read back in onCreate. readIntentExtras takes the installation and gateway
     * ids, and handleLastEventIntent takes the event type and smart note id. The raw keys here
     * must stay identical to those readers.
     */
    @NonNull
    public static Intent createIntentOpenEvent(@NonNull Context context,
                                               @NonNull String installationId,
                                               @NonNull EventType eventType,
                                               @Nullable String gatewayId,
                                               @Nullable String smartNoteId) {
        final Intent intent = createIntentClearTask(context);
        intent.putExtra("extra_open_last_event_details", eventType);
        intent.putExtra("extra_installation_id", installationId);
        intent.putExtra("extra_gateway_id", gatewayId);
        intent.putExtra(EXTRA_SMART_NOTE_ID, smartNoteId);
        return intent;
    }

    @NonNull
    public static Intent createIntentSkipSplash(@NonNull final Context context) {
        final Intent intent = createIntent(context);
        intent.putExtra(EXTRA_SKIP_SPLASH, true);
        return intent;
    }

    @NonNull
    public static PendingIntent createOutsideTemperaturePendingIntent(@NonNull final Context context) {
        final Intent intent = createIntentClearTask(context);
        intent.setAction("com.zenbetor.vicare.ACTION_OPEN_OUTSIDE_TEMPERATURE");
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code 0 and
        // action, and FLAG_IMMUTABLE stops the receiver from changing it. startNextScreen
        // recognises the action string.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT |
                PendingIntent.FLAG_IMMUTABLE);
    }

    @NonNull
    public static Intent createShortcutIntent(@NonNull final Context context,
                                              @NonNull final ShortcutType shortcutType) {
        final Intent intent = createIntentClearTask(context);
        intent.setAction("com.zenbetor.vicare.ACTION_OPEN_SHORTCUT");
        // The shortcut is stored by its enum name and turned back into a constant with
        // ShortcutType.valueOf in startNextScreen. That call throws for a name that is no longer
        // in the enum.
        intent.putExtra("extra_shortcut", shortcutType.name());
        return intent;
    }

    /**
     * Does nothing when the intent has no event type. Only DeviceError events are counted in
     * analytics before the details open, and smartNoteId may be null.
     */
    private void handleLastEventIntent() {
        final EventType eventType = (EventType) getIntent().getSerializableExtra("extra_open_last_event_details");
        final String smartNoteId = getIntent().getStringExtra(EXTRA_SMART_NOTE_ID);
        if (eventType != null) {
            if (eventType == EventType.DeviceError) {
                AnalyticsTracker.trackEvent("push_error_opened");
            }
            notificationHandler.openEventDetails(eventType, smartNoteId);
        }
    }

    /**
     * Switches the status and navigation bar to light mode.
     */
    public static void hideSystemUi(@NonNull final Activity activity) {
        // ORs the light-bar bits into the current visibility, so other flags already set, such as
        // the layout flags from onCreate, are kept.
        final View currentDecorView = activity.getWindow().getDecorView();
        currentDecorView.setSystemUiVisibility(
                currentDecorView.getSystemUiVisibility() |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /**
     * Selects the installation and gateway passed in the intent extras.
     *
     * @param extras The intent of this activity.
     */
    private void readIntentExtras(@NonNull Intent extras) {
        final String installationId = extras.getStringExtra("extra_installation_id");
        final String gatewayId = extras.getStringExtra("extra_gateway_id");
        // The gateway id matters only when an installation id is present, and it may be null when
        // passed on.
        if (installationId != null) {
            installationService.selectInstallation(installationId, gatewayId);
        }
    }

    private void resetLoginState() {
        // Runs every time the start screen is shown: it clears notifications and disables the
        // drawer. The login page is pushed on top only when the intent came from
        // createIntentShowLogin with true.
        notificationHandler.clear();

        setDrawerEnabled(false);

        final boolean showLogin = getIntent().getBooleanExtra(EXTRA_SHOW_LOGIN_PAGE, false);

        if (showLogin) {
            navigator.showLogin();
        }
    }

    private void removeConnectionAlert() {
        final FragmentManager fm = getSupportFragmentManager();
        // The lookup is by tag. commit() only schedules the removal, so the fragment disappears on
        // a later pass of the main loop.
        final Fragment alert = fm.findFragmentByTag("ConnectionAlertFragment");
        if (alert != null) {
            fm.beginTransaction().remove(alert).commit();
        }
    }

    private void setupWindowInsetsListener() {
        // The listener is placed on the window's root view, which receives the full system-window
        // insets.
        final View rootLayout = findViewById(android.R.id.content).getRootView();
        rootLayout.setOnApplyWindowInsetsListener(this::onApplyWindowInsets);
    }

    protected void showInitialScreen() {
        // Without the skip-splash extra, the splash always shows. With it there are three cases.
        // Logged out leads to the start screen. Logged in with a selected installation goes
        // straight on to MainActivity. Logged in without one simply finishes the activity.
        if (getIntent().getBooleanExtra(EXTRA_SKIP_SPLASH, false)) {
            if (!sessionManager.isLoggedIn()) {
                showStart();
            } else {
                if (installationService.getSelectedInstallation() != null) {
                    startNextScreen();
                } else {
                    finish();
                }
            }
        } else {
            showSplashFragment();
        }
    }

    private void showSplashFragment() {
        showRootFragment(SplashFragment.newInstance());
    }

    /**
     * Switches the status and navigation bar back from light mode.
     *
     * @param activity The current activity.
     */
    public static void showSystemUi(@NonNull final Activity activity) {
        final View currentDecorView = activity.getWindow().getDecorView();
        // ANDing with the inverted flags clears only the two light-bar bits. For example,
        // visibility holding LAYOUT_STABLE and LIGHT_STATUS_BAR keeps LAYOUT_STABLE and loses
        // LIGHT_STATUS_BAR.
        currentDecorView.setSystemUiVisibility(
                currentDecorView.getSystemUiVisibility() &
                        ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR &
                        ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public void startInstallationCommissioning() {
        // onActivityResult matches request code 2. RESULT_OK loads the default installation, and
        // RESULT_CANCELED reports a session error and returns to the start screen.
        launchActivityForResult(InstallationCommissioningActivity.createIntent(this), 2);
    }

    /**
     * Every branch starts MainActivity. The intent action only decides which extra navigation is
     * queued first: a shortcut or the outside-temperature screen.
     */
    public void startNextScreen() {
        final Intent intent = getIntent();
        final Intent nextIntent;
        if ("com.zenbetor.vicare.ACTION_OPEN_SHORTCUT".equals(intent.getAction())) {
            // valueOf throws if the shortcut extra is missing or does not name a constant, so
            // MainActivity is never started in that case.
            final ShortcutType shortcutType = ShortcutType.valueOf(intent.getStringExtra("extra_shortcut"));
            nextIntent = MainActivity.createIntent(this);
            shortcutHandler.handleShortcut(shortcutType);
        } else if ("com.zenbetor.vicare.ACTION_OPEN_OUTSIDE_TEMPERATURE".equals(intent.getAction())) {
            nextIntent = MainActivity.createIntent(this);
            navigator.showOutsideTemperature();
        } else {
            nextIntent = MainActivity.createIntent(this);
        }
        startActivity(nextIntent);

        // Closes this activity and the ones below it that share its affinity, so pressing back
        // from MainActivity does not return to the login flow.
        androidx.core.app.ActivityCompat.finishAffinity(this);
    }

    public void startUserCommissioning() {
        // onActivityResult answers request code 1 by returning to the start screen, whatever the
        // result code.
        launchActivityForResult(new Intent(this, UserCommissioningActivity.class), 1);
    }

    /**
     * Called when a session error occurred.
     *
     * @param exception An exception with details about the error.
     */
    @Override
    public void onSessionError(@Nullable SessionException exception) {
        super.onSessionError(exception);
        // Also reached from the default-installation failure callbacks and from the cancelled
        // commissioning result.
        removeConnectionAlert();
    }

    /**
     * Called when the session was changed.
     *
     * @param session The new session.
     */
    @Override
    public void onSessionChanged(@Nullable Session session) {
        // Nothing to do
    }

    @Override
    protected void onLogoutRequired() {
        // Logout is passed to the base class only when no user is logged in. While a session is
        // active, the request is ignored here.
        if (!sessionManager.isLoggedIn()) {
            super.onLogoutRequired();
        }
    }

    public void loadDefaultInstallation() {
        // There are three outcomes. A loaded installation shows the main screen. An empty result,
        // where onComplete arrives with no value, and an error each become a SessionException
        // routed through onSessionError. Since the subscription joins disposables, a pause before
        // completion cancels it and none of these callbacks run.
        installationService.getDefaultInstallation().subscribe(new DefaultInstallationCallbacks<Installation>()
                .onSubscribe(disposables::add)
                .onSuccess(installation -> onDefaultInstallationLoaded(installation))
                .onComplete(() -> onNoDefaultInstallation())
                .onError(this::onDefaultInstallationFailed)
        );
    }

    private void onDefaultInstallationLoaded(Installation installation) throws Exception {
        navigator.showMain();
    }

    private void onNoDefaultInstallation() throws Exception {
        final SessionException e = new SessionException("Default installation not configured!");
        onSessionError(e);
    }

    private void onDefaultInstallationFailed(Throwable throwable) throws Exception {
        final SessionException e = new SessionException("Cannot get default installation id", throwable);
        onSessionError(e);
    }

    public void showVitotrolOnboarding() {
        addFragment(VitotrolOnboardingFragment.newInstance(), "VitotrolOnboarding");
    }

    public void showLoginScreen() {
        addFragment(LoginFragment.newInstance(), "Login");
    }

    public void showWebLogin(@NonNull String url, @Nullable String title) {
        addFragment(WebLoginFragment.newInstance(url, title), "WebLogin");
    }

    public void showResetPasswordScreen() {
        addFragment(ResetPasswordFragment.newInstance(), "ResetPassword");
    }

    public void showResetPasswordWithEmail(@Nullable String email) {
        addFragment(ResetPasswordFragment.newInstanceWithEmail(email), "ResetPassword");
    }

    public void showResetPasswordResult(@NonNull String email) {
        addFragment(ResetPasswordResultFragment.newInstance(email), "ResetPasswordResult");
    }

    public void showStartScreen() {
        final Fragment startFragment = StartFragment.newInstance();
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // The splash's exit fade takes the second half of the long animation time. For example,
        // with 500 ms it waits 250 ms and then fades for 250 ms.
        final int animDuration = getResources().getInteger(android.R.integer.config_longAnimTime);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment hostFragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // The logo shared-element transition is set up only when the splash is the current
        // fragment. In every other case the start fragment just replaces whatever is in the
        // container.
        if (hostFragment instanceof SplashFragment) {
            final SplashFragment splashFragment = (SplashFragment) hostFragment;
            final Transition transition = new Fade()
                    .setDuration(animDuration / 2)
                    .setStartDelay(animDuration / 2)
                    .setInterpolator(new AccelerateDecelerateInterpolator());
            splashFragment.setExitTransition(transition);

            // The casts are safe because StartFragment.newInstance created startFragment, even
            // though the variable is declared as Fragment.
            startFragment.setEnterTransition(((StartFragment) startFragment).createEnterTransition(animDuration));
            startFragment.setSharedElementEnterTransition(
                    ((StartFragment) startFragment).createSharedElementEnterTransition(animDuration));

            fragmentTransaction
                    .addSharedElement(splashFragment.getLogoView(), "zenbetor_logo");
        }
        fragmentTransaction.replace(R.id.fragment_container, startFragment, "Start");
        fragmentTransaction
                .addToBackStack(null)
                .commit();

        // Runs right after commit has been scheduled, so the login page may be pushed before the
        // start fragment is actually attached.
        resetLoginState();
    }

    @Override
    @NonNull
    public LoginComponent getComponent() {
        return component;
    }

    @Override
    protected boolean usesDrawerNavigation() {
        return false;
    }

    @Override
    @NonNull
    public Observable<Insets> getWindowInsetsObservable() {
        return insetsSubject;
    }

    @Nullable
    @Override
    public SystemUiController getWindowInsetsTrigger() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 with a result other than OK or CANCELED does nothing. Request 1 always returns
        // to the start screen. Unknown request codes are logged and also go to the start screen.
        switch (requestCode) {
            case 2:
                switch (resultCode) {
                    case RESULT_OK:
                        LoginActivity.this.loadDefaultInstallation();
                        break;
                    case RESULT_CANCELED:
                        onSessionError(new SessionException("Onboarding commissioning cancelled"));
                        showStart();
                        break;
                }
                break;
            case 1:
                showStart();
                break;
            default:
                LOGGER.warn("Received not supported activity result: %d for request code: %d", resultCode, requestCode);
                showStart();
        }
    }

    /**
     * Handle pressing of the back button.
     */
    @Override
    public void onBackPressed() {
        // When the current layout contains login_container, back closes the activity instead of
        // falling through to the base class's back handling.
        final View loginContainer = findViewById(R.id.login_container);
        if (loginContainer != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LOGGER.debug("onCreate()");

        // Runs before showInitialScreen, which decides the first screen by checking
        // getSelectedInstallation.
        readIntentExtras(getIntent());

        final View decorView = getWindow().getDecorView();
        // The layout flags let content draw behind the status and navigation bars. The real bar
        // sizes reach fragments through the insets listener set up at the end of onCreate.
        decorView.setSystemUiVisibility(
                decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_login);

        showInitialScreen();
        getSupportFragmentManager().h(this);

        setDrawerEnabled(false);

        // Opens event details from a notification intent after the first screen has been chosen.
        handleLastEventIntent();

        setupWindowInsetsListener();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // The component is built from the app component and activity module, and inject then fills
        // the @Inject fields. Those fields are null until this has run.
        component = LoginComponentBuilder.builder().appComponent(getAppComponent()).activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent changes the screen only when a contractor invitation is pending. Its extras
        // are not read, because getIntent still returns the original intent.
        if (invitationContractorManager.hasPendingInvitation()) {
            showStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LOGGER.debug("onResume()");
    }

    @Override
    public void showStart() {
        // Each call re-runs resetLoginState, which pushes the login page again if the original
        // intent carried the show-login extra.
        popBackStackTo("Start");

        replaceFragment(StartFragment.newInstance(), "Start");
        resetLoginState();
    }

    private WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Forwards the four system-window insets in left, top, right, bottom order, and returns
        // them unconsumed so child views still receive them.
        insetsSubject.onNext(new Insets(
                insets.getSystemWindowInsetLeft(),
                insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(),
                insets.getSystemWindowInsetBottom()));

        return insets;
    }

}
