/*
 * Splash screen fragment: it inflates and checks its own view binding, builds a SplashPresenter
 * from the application's data source, and starts and stops that presenter along with the fragment.
 * The presenter drives the view through the SplashScreen.View callbacks: toggling the progress
 * bar, showing the wrong-APK alert, and creating or dropping the consent banner. Dismissing the
 * wrong-APK alert relaunches the app in a fresh task. The banner is kept in a field, so
 * initUsercentrics builds it at most once until releaseUsercentrics clears it.
 */
package unnamed

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import androidx.viewbinding.ViewBindings
import com.usercentrics.sdk.BannerFont
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.GeneralStyleSettings
import com.usercentrics.sdk.UsercentricsBanner
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.splash.SplashPresenter
import com.zenbetor.vicare.screen.splash.SplashScreen
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar

class SplashFragment : BindingFragment<SplashBinding>(), SplashScreen.View, AlertResultCallbacks, ScreenFlags {

    override fun isMaintenanceScreen(): Boolean = true

    /**
     * Non-null once initUsercentrics has shown the banner; that method returns early while this is
     * set, and only releaseUsercentrics resets it to null.
     */
    private var usercentricsSdk: UsercentricsBanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the wrong-APK tag is registered, and that tag is the one onAlertDismiss handles.
        AlertResultCallbacks.attach(this, this, listOf(TAG_WRONG_APK_INSTALLED_ERROR))
    }

    /**
     * The screen drives its presenter: started and stopped with the fragment.
     */
    override fun onStart() {
        super.onStart()
        (presenter as SplashPresenter).onStart()
    }

    /**
     * Stopping runs in the reverse order of onStart: the presenter stops before the fragment's own
     * onStop, whereas onStart calls super before starting it.
     */
    override fun onStop() {
        (presenter as SplashPresenter).onStop()
        super.onStop()
    }

    override fun onViewCreated(binding: SplashBinding, savedInstanceState: Bundle?) {
        val safeBinding = binding
        // The logo is the shared element LoginActivity hands over to the Start screen.
        binding.logo.setTransitionName("zenbetor_logo")
        // resolveAttribute fills typedValue.data with the theme's splash colour; if the attribute
        // can't be resolved, data keeps its default of 0 and the drawable is a fully transparent
        // colour.
        safeBinding.backgroundView.background = ColorDrawable(
            TypedValue().also { typedValue ->
                requireContext().theme.resolveAttribute(R.attr.colorSplashBackground, typedValue, true)
            }.data
        )
    }

    /**
     * The parent and attachToParent arguments are not used; the layout is inflated without a root.
     * Children are checked in order, and missingId is updated before each lookup, so the exception
     * names the first absent view. Example: if the progress bar is found but the logo is not, the
     * message names R.id.zenbetor_logo.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: View?, attachToParent: ViewGroup?, savedInstanceState: Bundle?): SplashBinding {
        val rootView = inflater.inflate(R.layout.fragment_login_splash, null, false)
        val layout = rootView as CoordinatorLayout
        // id reported when a required child view is missing
        var missingId = R.id.splash_screen_progress
        val progressBar = ViewBindings.findChildViewById(rootView, R.id.splash_screen_progress) as IndeterminateProgressBar?
        if (progressBar != null) {
            missingId = R.id.zenbetor_logo
            val logo = ViewBindings.findChildViewById(rootView, R.id.zenbetor_logo) as ImageView?
            if (logo != null) {
                // The root CoordinatorLayout fills both of the first two constructor positions.
                return SplashBinding(layout, layout, progressBar, logo)
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun releaseUsercentrics() {
        usercentricsSdk = null
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dataSource = (requireContext()
            .applicationContext as DataSourceProvider)
            .dataSource
        // A restored ViewState is reused when the saved bundle holds one; otherwise the presenter
        // starts from ViewState(false).
        val state = getSavedState<SplashScreen.ViewState>(savedInstanceState) ?: SplashScreen.ViewState(false)
        // The app's data source supplies every dependency, in SplashPresenter's constructor order
        // (as SplashPresenterProvider passes them).
        presenter = SplashPresenter(
            this,
            state,
            dataSource.consentManager,
            dataSource.installationRepository,
            dataSource.sessionGatewayLifecycle,
            dataSource.authManager,
            dataSource.screenViewModel,
            dataSource.currentActivityProxy,
            dataSource.remoteConfigProvider,
            dataSource.newsfeedItem,
            dataSource.resources,
            dataSource.appBuildConfiguration,
            dataSource.scheduler,
            ResourceChecker(dataSource.context),
        )
    }

    /**
     * Dialog tags other than the wrong-APK one are ignored, and if the package manager returns no
     * launch intent, nothing is started.
     */
    override fun onAlertDismiss(dialogTag: String) {
        when (dialogTag) {
            TAG_WRONG_APK_INSTALLED_ERROR -> {
                // The task is cleared and the app starts again from its launcher entry.
                val context = requireContext()
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(it)
                }
            }
        }
    }

    override fun setProgressBarEnabled(enabled: Boolean) {
        with(binding.progressBar) {
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does
            // not shift the logo.
            visibility = if (enabled) View.VISIBLE else View.INVISIBLE
            if (enabled) {
                val contentDescription = getString(R.string.screen_splash_progress_contentDescription)
                val runnable = Runnable { this.contentDescription = contentDescription }
                // The content description is set 500 ms later on the animation timeline, not at
                // once; every call with true posts another runnable and adds another listener,
                // each given the bar and that runnable.
                postOnAnimationDelayed(runnable, 500)
                addOnAttachStateChangeListener(DetachCleanupListener(this, runnable))
            }
        }
    }

    override fun showWrongApkError() {
        // The dialog uses the same tag that onCreate registered, so dismissing it reaches
        // onAlertDismiss and triggers the relaunch.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, TAG_WRONG_APK_INSTALLED_ERROR, false) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    htmlMessage = getString(R.string.common_generic_error),
                    positiveButtonName = getString(R.string.common_ButtonTitleOK),
                )
            )
        }
    }

    /**
     * Each font starts as the platform default, normal or bold, and is replaced by the brand font
     * only when loading it neither returns null nor throws NotFoundException. Fonts are loaded
     * with the application context, while the banner gets the fragment's context. The banner's
     * response is forwarded to MultiCaseLambda2(this, 9), and the field is set only after
     * showFirstLayer has been called.
     */
    override fun initUsercentrics() {
        if (usercentricsSdk != null) {
            return
        }

        val regularContext = requireContext().applicationContext
        var regularFont = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        try {
            regularFont = ResourcesCompat.getFont(regularContext, R.font.brand_regular) ?: regularFont
        } catch (e: Resources.NotFoundException) {
            // keep the default typeface
        }
        val boldContext = requireContext().applicationContext
        var boldFont = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        try {
            boldFont = ResourcesCompat.getFont(boldContext, R.font.brand_bold) ?: boldFont
        } catch (e: Resources.NotFoundException) {
            // keep the default typeface
        }
        val fonts = BannerFont(regularFont, boldFont)
        val style = GeneralStyleSettings(fonts)
        val settings = BannerSettings(style)
        val banner = UsercentricsBanner(requireContext(), settings)
        banner.showFirstLayer { response -> MultiCaseLambda2(this, 9).invoke(response) }
        usercentricsSdk = banner
    }

    companion object {
        /**
         * Shared by the callback registration in onCreate, the dialog shown in showWrongApkError
         * and the check in onAlertDismiss, so all three must stay on this one value.
         */
        private const val TAG_WRONG_APK_INSTALLED_ERROR = "WRONG_APK_INSTALLED_ERROR"
    }
}
