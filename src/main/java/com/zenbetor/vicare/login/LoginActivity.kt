/*
 * Hosts the signed-out flow: it picks a LoginRoute from the launch intent and builds the login
 * presenter from the application's data source. It then carries out the presenter's LoginEvents
 * calls by swapping fragments in R.id.content or by starting commissioning activities for result.
 * The route is chosen once during injection and is not re-read from later intents. Results from
 * both commissioning activities return through launchers registered as fields. The splash-to-start
 * handover in replaceWithNewStartFragment is the one place with coordinated fade and
 * shared-element transitions.
 */
package com.zenbetor.vicare.login

import android.annotation.SuppressLint
import unnamed.getOrCreateArguments
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.CircularPropagation
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity
import com.zenbetor.vicare.navigation.route.LoginRoute
import com.zenbetor.vicare.screen.maintenance.BackendMaintenanceFragment
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus

import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

import unnamed.BaseInsetsActivity
import unnamed.ConnectivityDependencyProvider
import unnamed.DataSourceProvider
import unnamed.DemoSelectionFragment
import unnamed.IndexedProvider
import unnamed.IndexedProvider2
import unnamed.InstallationCommissioningResultCallback
import unnamed.LoginEvents
import unnamed.LoginFragment
import unnamed.LoginPresenterProvider
import unnamed.LoginResultHandler
import unnamed.LoginScreenPresenter2
import unnamed.OnboardingProviderFactory
import unnamed.ProviderFactory8
import unnamed.ResetPasswordFragment
import unnamed.ResetPasswordResultFragment
import unnamed.ResourceProviderFactory
import unnamed.RouteIntents
import unnamed.ScheduleAssistantBinding
import unnamed.ScreenEvents2
import unnamed.ServiceDependencyProvider
import unnamed.SettingsContract
import unnamed.SplashBinding
import unnamed.SplashFragment
import unnamed.StartEpicenterCallback
import unnamed.StartFragment
import unnamed.TrackingDependencyProvider

class LoginActivity :
    BaseInsetsActivity<ScreenEvents2, ScheduleAssistantBinding>(),
    LoginEvents,
    SettingsContract {

    override fun getInsetSafeView(): View = binding.layoutContent.container

    override fun allowEdgeToEdge(): Boolean = false

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dataSource = (applicationContext as DataSourceProvider).dataSource
        val launchIntent = intent
        val shortcutType = launchIntent.getStringExtra("com.zenbetor.vicare.EXTRA_SHORTCUT_TYPE")
        val isShortcut = launchIntent.action == "com.zenbetor.vicare.ACTION_OPEN_SHORTCUT"
        // A shortcut route needs both the shortcut action and a non-null type extra. For example,
        // the action with no extra falls through to intent parsing.
        var route: LoginRoute? =
            if (isShortcut && shortcutType != null) {
                LoginRoute.AppShortcut(shortcutType)
            } else {
                null
            }
        if (route == null) {
            val routeIntent = intent
            val defaultRoute = LoginRoute.Default()
            var parsedRoute: LoginRoute? = null
            // Any failure is logged and treated as no route, including a ClassCastException when
            // the intent carries a route of another type, so the activity still starts on
            // LoginRoute.Default.
            try {
                parsedRoute = RouteIntents.getRouteFromIntent(routeIntent) as LoginRoute?
            } catch (e: Throwable) {
                logger.error("Failed to parse route from Intent (" + routeIntent.javaClass.simpleName + ")", e)
                logger.debug("Intent's content: $routeIntent")
            }
            if (parsedRoute != null) {
                route = parsedRoute
            } else {
                logger.info("Serving default route: %s, related intent: %s", defaultRoute, routeIntent)
                route = defaultRoute
            }
        }
        // DoubleCheck.provider caches the first instance, so every later get() returns the same
        // presenter. InstanceFactory.create rejects null, and route is non-null here on every
        // branch.
        val presenterProvider =
            DoubleCheck.provider<LoginScreenPresenter2>(
                LoginPresenterProvider(
                    ServiceDependencyProvider(dataSource, 2),
                    ResourceProviderFactory(dataSource, 1),
                    IndexedProvider2(dataSource, 1),
                    ProviderFactory8(dataSource, 0),
                    InstanceFactory.create(route),
                    OnboardingProviderFactory(dataSource, 0),
                    IndexedProvider(dataSource, 1),
                    TrackingDependencyProvider(dataSource, 1),
                    ConnectivityDependencyProvider(dataSource, 0),
                    IndexedProvider2(dataSource, 0),
                    InstanceFactory.create<SettingsContract>(this),
                ),
            )
        // checkNotNullFromComponent throws if the data source returns null, so a missing
        // dependency fails during injection rather than on first use.
        sessionGatewayLifecycle = Preconditions.checkNotNullFromComponent(dataSource.sessionGatewayLifecycle)
        buildConfiguration = Preconditions.checkNotNullFromComponent(dataSource.appBuildConfiguration)
        navigationManager = Preconditions.checkNotNullFromComponent(dataSource.navigationManager)
        authManager = Preconditions.checkNotNullFromComponent(dataSource.authManager)
        Preconditions.checkNotNullFromComponent(dataSource.screenViewModel)
        featureFlags = Preconditions.checkNotNullFromComponent(dataSource.featureFlagManager)
        connectionManager = Preconditions.checkNotNullFromComponent(dataSource.connectionManager)
        inputMethodManager = Preconditions.checkNotNullFromComponent(dataSource.inputMethodManager)
        analyticsManager = Preconditions.checkNotNullFromComponent(dataSource.analytics)
        // The presenter is built only here, on the first get(), after all the fields above are
        // set.
        presenter = presenterProvider.get()
    }

    override fun showUserCommissioning() {
        val intent = Intent(this, UserCommissioningActivity::class.java)
        intent.putExtra("extra_enter_anim", R.anim.pop_enter_left_to_right)
        intent.putExtra("extra_exit_anim", R.anim.pop_exit_left_to_right)
        // The pop animations travel as extras for the launched activity, while the right-to-left
        // opening slide is applied through ActivityOptionsCompat. The result is delivered to
        // LoginResultHandler through userCommissioningLauncher.
        userCommissioningLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.enter_right_to_left,
                R.anim.exit_right_to_left,
            ),
        )
    }

    override fun openPlayStore() {
        @SuppressLint("StringFormatInvalid")
        val playStorePackageName = "https://play.google.com/store/apps/details?id=%s"
        val intent =
            Intent(Intent.ACTION_VIEW).apply {
                // Fills %s with this app's package name, so package com.zenbetor.vicare becomes
                // the id query value. Setting the package restricts the view intent to the Play
                // Store app.
                data = Uri.parse(playStorePackageName.format(packageName))
                `package` = "com.android.vending"
            }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate, as that library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        bindContentView(ScheduleAssistantBinding.inflate(layoutInflater))
        // Registers this activity to be notified each time a fragment attaches to the support
        // fragment manager.
        supportFragmentManager.addFragmentOnAttachListener(this)

        // From Android 10 on, only the navigation bar contrast scrim is turned off. On older
        // versions the window is laid out behind the system bars, which are made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = false
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        // The new intent is not parsed for a route; the presenter is only told to resume.
        presenter.onResume()
    }

    override fun onLoginStarted() {
        // Returns to a StartFragment that does not log in by itself (auto_start_login false) and
        // keeps the change on the back stack, then calls presenter.onStop7.
        val loginFragment =
            StartFragment().apply {
                arguments =
                    Bundle().apply {
                        putBoolean("auto_start_login", false)
                    }
            }
        replacePrimaryFragment(loginFragment, null, true)
        presenter.onStop7()
    }

    override fun onLoginEnded() {
        addFragment(LoginFragment(), "Login")
    }

    override fun showRegisterFlow() {
        // The presenter is paused before the installation commissioning activity opens. Its result
        // goes to InstallationCommissioningResultCallback through
        // installationCommissioningLauncher.
        presenter.onPause()
        val intent = Intent(this, InstallationCommissioningActivity::class.java)
        intent.putExtra("extra_enter_anim", R.anim.pop_enter_left_to_right)
        intent.putExtra("extra_exit_anim", R.anim.pop_exit_left_to_right)
        installationCommissioningLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.enter_right_to_left,
                R.anim.exit_right_to_left,
            ),
        )
    }

    override fun continueLogin() {
        presenter.onClose()
    }

    override fun showPassword(email: String) {
        val resetPasswordFragment = ResetPasswordResultFragment()
        // The email is stored under arg_email in the bundle from getOrCreateArguments before the
        // fragment is added with the tag "ResetPasswordResult".
        resetPasswordFragment.getOrCreateArguments().putString("arg_email", email)
        addFragment(resetPasswordFragment, "ResetPasswordResult")
    }

    override fun showPasswordForgotten(email: String?) {
        val resetPasswordFragment = ResetPasswordFragment()
        // Unlike showPassword, the email may be null here; Bundle.putString keeps null as the
        // value under arg_email.
        resetPasswordFragment.getOrCreateArguments().putString("arg_email", email)
        addFragment(resetPasswordFragment, "ResetPassword")
    }

    override fun showStartWithAutoLogin() {
        // Uses the same fragment as onLoginStarted, but with auto_start_login true and without
        // notifying the presenter.
        val start = StartFragment()
        start.arguments =
            Bundle().apply {
                putBoolean("auto_start_login", true)
            }
        replacePrimaryFragment(start, null, addToBackStack = true)
    }

    /**
     * Builds the StartFragment that follows the splash. Transitions are attached only when the
     * fragment currently in R.id.content is a SplashFragment; otherwise this is a plain replace
     * with the tag "Start".
     */
    override fun replaceWithNewStartFragment() {
        val newStartInit = Bundle()
        newStartInit.putBoolean("auto_start_login", false)
        val start = StartFragment()

        start.arguments = newStartInit
        val ft = supportFragmentManager.beginTransaction()

        val lastFragment = supportFragmentManager.findFragmentById(R.id.content)
        if (lastFragment is SplashFragment) {
            val lastFragmentBinding = (lastFragment.requireBinding() as SplashBinding)
            val sharedLogo = lastFragmentBinding.logo
            // All timings derive from the platform long animation time d. With d = 500 ms, the
            // splash fades out from 250 to 500 ms and the logo morphs from 0 to 500 ms. The start
            // fragment's listed views fade in from 500 to 1000 ms, so the splash is gone before
            // they appear.
            val splashScreenDuration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            lastFragment.exitTransition =
                Fade()
                    .setDuration(splashScreenDuration / 2)
                    .setStartDelay(splashScreenDuration / 2)
                    .setInterpolator(AccelerateDecelerateInterpolator())

            val enter =
                Fade()
                    .apply {
                        interpolator = AccelerateDecelerateInterpolator()
                        duration = splashScreenDuration
                        startDelay = splashScreenDuration
                        // Only these five views take part in the fade-in; other views of the start
                        // fragment are not animated by it.
                        addTarget(R.id.buttonLogin)
                        addTarget(R.id.header)
                        addTarget(R.id.subHeader)
                        addTarget(R.id.buttonRegister)
                        addTarget(R.id.buttonStartDemo)
                        // CircularPropagation offsets each target's start by its distance from the
                        // epicenter that StartEpicenterCallback supplies for the start fragment.
                        propagation = CircularPropagation().apply { setPropagationSpeed(0.25f) }
                        epicenterCallback = StartEpicenterCallback(start)
                    }

            start.setEnterTransition(enter)

            val interpolator = AccelerateDecelerateInterpolator()
            val changeTransform =
                ChangeTransform()
                    .setDuration(splashScreenDuration)
                    .setInterpolator(interpolator)
            val changeBounds =
                ChangeBounds()
                    .setDuration(splashScreenDuration)
                    .setInterpolator(interpolator)
            val changeImageTransform =
                ChangeImageTransform()
                    .setDuration(splashScreenDuration)
                    .setInterpolator(interpolator)
            // The logo's transform, bounds and image scaling change together over d, sharing one
            // interpolator.
            val set =
                TransitionSet().apply {
                    addTransition(changeTransform)
                    addTransition(changeBounds)
                    addTransition(changeImageTransform)
                }
            start.setSharedElementEnterTransition(set)

            // Pairs the splash logo with the view named "zenbetor_logo" in the start fragment.
            // Like the fragment transitions above, this must be set before commit.
            ft.addSharedElement(sharedLogo, "zenbetor_logo")
        }
        ft.replace(R.id.content, start, "Start")
        // commit only schedules the transaction, so presenter.onStop7 runs before the start
        // fragment is actually shown.
        ft.commit()
        presenter.onStop7()
    }

    override fun goBack() {
        // Goes through the dispatcher so that any registered back callbacks run before the default
        // back handling.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun showSplash() {
        replacePrimaryFragment(SplashFragment(), null, true)
    }

    override fun displayDemoEntryPoint() {
        addFragment(DemoSelectionFragment(), "DemoSelectionFragment")
    }

    override fun onServiceError(status: CurrentBackendStatus?) {
        val backendMaintenanceFragment = BackendMaintenanceFragment()
        // A null status is stored as null under EXTRA_BACKEND_STATUS; the maintenance fragment is
        // then added on top with its tag.
        backendMaintenanceFragment.getOrCreateArguments().putSerializable("EXTRA_BACKEND_STATUS", status)
        addFragment(backendMaintenanceFragment, "BackendMaintenanceFragment")
    }

    /**
     * registerForActivityResult must be called before the activity is started. As property
     * initializers, these registrations run during construction, well before any launch call.
     */
    private val userCommissioningLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultHandler(this))
    private val installationCommissioningLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            InstallationCommissioningResultCallback(this, 0),
        )

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
