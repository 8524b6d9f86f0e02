/*
 * Drives the login start screen. injectDependencies builds the StartPresenter from the
 * application's data source. The view wires button clicks to presenter calls, and the presenter
 * calls back the StartView methods. Those methods swap between the login content, an error overlay
 * with a logout action, and dialogs. Authorization goes out through an activity-result launcher
 * registered in onViewCreated, and its result comes back to the presenter through
 * AuthorizationResultListener.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.start.AuthorizationResultListener
import com.zenbetor.vicare.screen.start.DemoModeClickListener
import com.zenbetor.vicare.screen.start.StartPresenter
import com.zenbetor.vicare.screen.start.StartScreen.ViewState

import java.util.Locale

class StartFragment : BaseFragment2<StartPresenter, LoginStartBinding>(), StartView, ScreenFlags {

    @Suppress("BlockingMethodInNonBlockingContext")
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val autoStartLogin = arguments?.getBoolean("auto_start_login") ?: false
        // The flag is removed once read, so the same arguments bundle does not start login again
        // on a later injection.
        arguments?.remove("auto_start_login")
        // Saved state, when getSavedState yields one, wins over the flag; otherwise a fresh
        // ViewState carries it, for example ViewState(true) when auto_start_login was set.
        val viewState2 = getSavedState(savedInstanceState) ?: ViewState(autoStartLogin)

        // The app's data source (as LoginActivity and SplashFragment read it) supplies every
        // dependency, in StartPresenter's constructor order.
        val dataSource = (requireContext().applicationContext as DataSourceProvider).dataSource
        // The presenter is assigned here, before onViewCreated and onStart use it.
        presenter = StartPresenter(
            this,
            viewState2,
            dataSource.currentActivityProxy,
            dataSource.authManager as IamAuthManager,
            dataSource.installationRepository,
            dataSource.invitationContractorManager,
            dataSource.featureFlagManager,
            dataSource.environmentHolder,
            dataSource.context,
            dataSource.statusManager,
            dataSource.resources,
            dataSource.appBuildConfiguration,
            dataSource.remoteConfigProvider,
            EuCountryChecker(dataSource.resources, dataSource.appBuildConfiguration)
        )
    }

    /**
     * Always true for this screen; the logo's click listener checks it before forwarding the
     * click.
     */
    override fun isMaintenanceScreen(): Boolean = true

    /**
     * The base (PresenterFragment2) starts, stops and destroys the presenter; the screen also tells
     * it whether its view is attached for the first time.
     */
    override fun onStart() {
        super.onStart()
        // Passes true on the first onStart only and false on every later one. The flag is a plain
        // field, so a recreated fragment starts again with true.
        presenter.onViewAttached(!attachedBefore)
        attachedBefore = true
    }

    private var attachedBefore = false

    /**
     * Assigned in onViewCreated; launchAuthorization before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getAuthorizationCode: ActivityResultLauncher<Intent>

    override fun onViewCreated(binding: LoginStartBinding, savedInstanceState: Bundle?) {

        // The contract's result goes to AuthorizationResultListener, which holds the presenter to
        // receive it.
        getAuthorizationCode = registerForActivityResult(
            AuthorizationResultContract(),
            AuthorizationResultListener(presenter)
        )

        binding.zenbetorLogo
            .apply {
                // Shared-element transitions match this view by the name "zenbetor_logo".
                ViewCompat.setTransitionName(this, "zenbetor_logo")
                ViewCompat.setAccessibilityDelegate(
                    this,
                    AccessibilityActionsDelegate(AccessibilityActionCompat.ACTION_CLICK)
                )
                isClickable = false
            }

        with(binding) {
            buttonLogin.setOnClickListener { presenter.startLogin() }
            buttonRegister.setOnClickListener { presenter.onRegisterClicked() }
            // The demo button's listener receives the fragment itself rather than a presenter
            // method.
            buttonStartDemo.setOnClickListener(DemoModeClickListener(this@StartFragment))
            buttonEnvironment.setOnClickListener { presenter.onEnvironmentSettingsClicked() }
            zenbetorLogo.setOnClickListener {
                // Because isMaintenanceScreen() returns true here, this branch does not reach
                // onLogoClicked.
                if (!isMaintenanceScreen()) {
                    presenter.onLogoClicked()
                }
            }
        }
        // If getDrawable yields null, the background falls back to the theme's
        // colorSplashBackground, resolved through references.
        binding.loginStartRoot.background = requireContext().getDrawable(R.drawable.bg_start_screen)
            ?: TypedValue().run {
                requireContext().theme.resolveAttribute(
                    R.attr.colorSplashBackground,
                    this,
                    true
                )
                // For a color attribute, TypedValue.data holds the resolved ARGB int.
                ColorDrawable(data)
            }
    }

    override fun launchAuthorization(authorizationIntent: Intent) {
        getAuthorizationCode.launch(authorizationIntent)
    }

    override fun showEnvironmentState() {
        // Shows the environment icon, spacer and button, and hides the house icon and sub-header.
        // The header is retitled to the environment label.
        with(binding) {
            environmentIcon.isVisible = true
            houseIcon.isVisible = false
            environmentIcon.isVisible = true
            subHeader.isVisible = false
            environmentSpacer.isVisible = true
            buttonEnvironment.isVisible = true
            header.setText(R.string.common_environment)
        }

    }

    override fun showLoginForm() {
        // Reverses showErrorOverlay by hiding the overlay and its background and showing the login
        // content again.
        with(binding) {
            errorOverlayContainer.root.isGone = true
            loginContent.isVisible = true
            errorOverlayContainerBackground.isVisible = false
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Uses INVISIBLE, so the demo button keeps its layout space. setStartOptionVisible drives
        // the same button through GONE, and whichever call runs last decides its state.
        binding.buttonStartDemo.isInvisible = !visible
    }

    override fun showConnectionBrokenError() {
        showErrorOverlay(
            iconResId = R.drawable.ic_illustration_connection_broken,
            titleText = getString(R.string.common_service_disconnected),
            infoText = getString(R.string.screen_errorView_connectionBroken_message),
            actionButtonText = getString(R.string.common_logout)
        )
    }

    override fun showEnvironmentSelection() {
        // The tag lookup stops repeated clicks from stacking a second bottom sheet over one
        // already shown.
        if (childFragmentManager.findFragmentByTag("EnvironmentSelectionBottomSheet") == null) {
            EnvironmentSelectionFragment().show(childFragmentManager, "EnvironmentSelectionBottomSheet")
        }
    }

    override fun setStartOptionVisible(visible: Boolean) {
        binding.buttonStartDemo.isVisible = visible
    }

    override fun setEnvironmentText(text: String) {
        binding.buttonEnvironment.text = text
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LoginStartBinding {
        // Inflated without a parent. contentView is pointed at the binding's content view for the
        // base class.
        val binding = LoginStartBinding.inflate(inflater)
        contentView = binding.content
        return binding
    }

    @Suppress("MaxLineLength")
    override fun showMaintenanceError() {
        showErrorDialog(R.string.tip_smartnote_maintenance_title)
    }

    override fun showValidationError() {
        showErrorDialog(R.string.screen_accountLogin_error_ValidationFailed)
    }

    override fun showInvalidCredentialsError() {
        val titleText =
            getString(R.string.screen_errorView_invalidCredentials_title).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        val infoText =
            getString(R.string.screen_errorView_invalidCredentials_message)
        showErrorOverlay(
            iconResId = R.drawable.ic_illustration_account_data_not_correct,
            titleText = titleText,
            infoText = infoText,
            actionButtonText = getString(R.string.common_logout)
        )
    }

    override fun showNoNetworkError() {
        showErrorDialog(R.string.screen_accountLogin_error_NoNetworkConnection)
    }

    /**
     * Builds a non-cancelable dialog with only an OK button. It is shown on the parent fragment
     * manager under "errorDialogTag".
     */
    fun showErrorDialog(@StringRes messageResId: Int) {
        val dialog =
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    htmlMessage = getString(messageResId),
                    positiveButtonName = getString(R.string.common_ButtonTitleOK),
                )
            )
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, "errorDialogTag")
    }

    fun showErrorOverlay(
        iconResId: Int,
        titleText: String,
        infoText: String,
        actionButtonText: String
    ) {
        // Lowers the login content and raises the overlay background before filling in the title,
        // message, icon and action text. The root is made visible last. The action button always
        // calls onLogoutClicked, whatever its label.
        val currentBinding = binding
        currentBinding.loginContent.isVisible = false
        currentBinding.errorOverlayContainerBackground.isVisible = true
        val overlay = currentBinding.errorOverlayContainer
        overlay.errorTitle.text = titleText
        overlay.errorMessage.text = infoText
        overlay.errorIcon.setImageResource(iconResId)
        val actionButton = overlay.errorActionButton
        actionButton.text = actionButtonText
        actionButton.setOnClickListener { presenter.onLogoutClicked() }
        overlay.root.isVisible = true
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The result listener is registered before the dialog is shown, with this fragment as
     * lifecycle owner, so it is dropped when the fragment is destroyed.
     */
    override fun showErrorContractorDialog() {
        // The dialog answers on the parent fragment manager under its tag (AlertDialogFragment's
        // sendResult); its button logs out.
        parentFragmentManager.setFragmentResultListener("errorContractorDialogTag", this) { _, _ ->
            presenter.onLogoutClicked()
        }
        // Passes the same tag the listener watches, false, and a lambda that builds the dialog
        // only when invoked.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "errorContractorDialogTag",
            false
        ) {
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    title = getString(R.string.contractor_invitation_error_login_title),
                    htmlMessage = getString(R.string.contractor_invitation_error_login_description),
                    positiveButtonName = getString(R.string.contractor_invitation_error_login_ok),
                )
            )
        }
    }
}
