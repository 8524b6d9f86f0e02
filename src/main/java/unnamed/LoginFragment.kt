/*
 * Runs the login screen. It binds the form's views, sends typed text, the login button, the
 * keyboard action and the forgot-password button to a presenter, and gives the presenter view
 * methods for inline errors, a full error overlay, dialogs, loading state and the keyboard.
 * injectDependencies builds the presenter from the application's data source and the saved view
 * state, and each later call casts it to LoginPresenter. The ignoreTextChanges flag is shared by
 * showCredentials and both text watchers, so text written into the fields from code is not
 * reported back to the presenter as if the user typed it.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.login.impl.LoginScreen
import com.zenbetor.vicare.screen.login.notconfirmed.AccountNotConfirmedDialogFragment
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.alert.AlertView

/**
 * Implements LoginView so the presenter can drive the screen, and AlertResultCallbacks so it hears
 * when the reset-password dialog is dismissed.
 */
class LoginFragment :
    BindingFragment4<LoginScreenPresenter, FragmentLoginBinding>(),
    LoginView,
    AlertResultCallbacks {

    /**
     * Never changes, so isSelectable always returns true.
     */
    private val allowsNavigation = true

    /**
     * True only while showCredentials writes into the fields, which makes both watchers skip their
     * presenter calls.
     */
    private var ignoreTextChanges = false

    companion object {
        /**
         * Tag for the reset-password dialog; onCreate registers it and onAlertDismiss matches it.
         */
        private const val RESET_DIALOG_TAG = "reset_password"
        /**
         * Used only to keep one not-confirmed dialog; it is not registered in onCreate, so its
         * dismissal never reaches onAlertDismiss.
         */
        private const val ACCOUNT_NOT_CONFIRMED_DIALOG_TAG = "AccountNotConfirmedDialog"
    }

    // Builds the presenter from the application's data source and the restored view state.
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The cast throws ClassCastException if the application does not implement
        // DataSourceProvider.
        val dataSource = (requireContext().applicationContext as DataSourceProvider).dataSource
        // With no saved state, as on first creation, a ViewState with both values null is used.
        val viewState = getSavedState(savedInstanceState) as LoginScreen.ViewState?
            ?: LoginScreen.ViewState(null, null)
        presenter = LoginScreenPresenter(
            this,
            viewState,
            dataSource.authManager as IamAuthManager,
            dataSource.currentActivityProxy,
            dataSource.installationRepository,
            UserNameStore(requireContext()),
            dataSource.statusManager,
            dataSource.environmentHolder
        )
    }

    override fun isSelectable(): Boolean {
        return allowsNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the reset tag is passed, which matches the single branch in onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf(RESET_DIALOG_TAG))
    }

    override fun onAlertDismiss(tag: String) {
        when (tag) {
            // Any other tag falls through the when and does nothing.
            RESET_DIALOG_TAG -> (presenter as LoginPresenter).hideDialog()
        }
    }

    // Binds the layout's views; a missing required view fails with its resource name.
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoginBinding {
        // The view is not attached to container here because it is returned as the binding's root.
        val rootView = inflater.inflate(R.layout.fragment_login, container, false)
        // missingId is set just before each lookup, so the throw at the end names the first view
        // not found; for example, if appBar and buttonLogin are found but editPassword is null,
        // the message names R.id.editPassword.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) != null) {
            missingId = R.id.buttonLogin
            val buttonLogin = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.buttonLogin)
            if (buttonLogin != null) {
                missingId = R.id.editPassword
                val editPassword = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.editPassword)
                if (editPassword != null) {
                    missingId = R.id.editUsername
                    val editUsername = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.editUsername)
                    if (editUsername != null) {
                        missingId = R.id.error
                        val errorView = ViewBindings.findChildViewById<AlertView>(rootView, R.id.error)
                        if (errorView != null) {
                            missingId = R.id.errorOverlayContainer
                            val errorOverlayView = ViewBindings.findChildViewById<View>(rootView, R.id.errorOverlayContainer)
                            if (errorOverlayView != null) {
                                // The overlay is an included layout, so it is bound on its own and
                                // kept as a nested binding.
                                val errorOverlay = ErrorOverlayBinding.bind(errorOverlayView)
                                missingId = R.id.forgotPassword
                                val forgotPassword = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.forgotPassword)
                                if (forgotPassword != null) {
                                    // layoutPassword, layoutUsername, loginForm, textPrompt and
                                    // appBar are only checked for presence and are not stored in
                                    // the binding.
                                    missingId = R.id.layoutPassword
                                    if (ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.layoutPassword) != null) {
                                        missingId = R.id.layoutUsername
                                        if (ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.layoutUsername) != null) {
                                            missingId = R.id.loginForm
                                            if (ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.loginForm) != null) {
                                                missingId = R.id.textPrompt
                                                if (ViewBindings.findChildViewById<HtmlTextView>(rootView, R.id.textPrompt) != null) {
                                                    missingId = R.id.toolbar
                                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                                                    if (toolbar != null) {
                                                        // The root must be a FrameLayout, or this cast
                                                        // throws.
                                                        return FragmentLoginBinding(
                                                            rootView as FrameLayout,
                                                            buttonLogin,
                                                            editPassword,
                                                            editUsername,
                                                            errorView,
                                                            errorOverlay,
                                                            forgotPassword,
                                                            toolbar
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks above found null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onBindBinding(binding: FragmentLoginBinding, savedInstanceState: Bundle?) {
        binding!!.toolbar.bindNavigationClick(this@LoginFragment)

        // The keyboard's action key validates the current username and password, and returning
        // true marks the action as handled.
        binding!!.editPassword.setOnEditorActionListener { _, _, _ ->
            (presenter as LoginPresenter).validateInput(
                binding!!.editUsername.text.toString(),
                binding!!.editPassword.text.toString()
            )
            true
        }
        binding!!.editPassword.addTextChangedListener(passwordWatcher)

        binding!!.editUsername.addTextChangedListener(usernameWatcher)
        // Caps the username at 50 characters; the filter also applies to text set from code, such
        // as in showCredentials.
        binding!!.editUsername.filters = arrayOf(InputFilter.LengthFilter(50))

        // The button runs the same validation as the keyboard action.
        binding!!.buttonLogin.setOnClickListener {
            (presenter as LoginPresenter).validateInput(
                binding!!.editUsername.text.toString(),
                binding!!.editPassword.text.toString()
            )
        }

        binding!!.editPassword.setOnEditorActionListener { _, _, _ ->
            (presenter as LoginPresenter).validateInput(
                binding!!.editUsername.text.toString(),
                binding!!.editPassword.text.toString()
            )
            true
        }
        binding!!.editPassword.addTextChangedListener(passwordWatcher)

        binding!!.forgotPassword.setOnClickListener {
            (presenter as LoginPresenter).onForgotPassword()
        }
    }

    /**
     * The watchers are fields of the fragment, so they outlive the view; removing them here stops
     * presenter calls from a binding that is being released.
     */
    override fun onUnbindBinding(binding: FragmentLoginBinding) {
        binding.editUsername.removeTextChangedListener(usernameWatcher)
        binding.editPassword.removeTextChangedListener(passwordWatcher)
    }

    override fun showCredentials(messageText: String, titleText: String?) {
        // setText calls the watchers right away, so the flag has to be raised before both writes
        // and lowered after them.
        ignoreTextChanges = true
        binding!!.editUsername.setText(messageText)
        // A null titleText leaves the password field empty, because TextView treats null text as
        // empty.
        binding!!.editPassword.setText(titleText)
        ignoreTextChanges = false
    }

    /**
     * Shows the validation-failed message in the inline alert.
     */
    fun showSaved() {
        showError(R.string.screen_accountLogin_error_ValidationFailed)
    }

    /**
     * Shows the no-network message in the inline alert.
     */
    fun showSpinner() {
        showError(R.string.screen_accountLogin_error_NoNetworkConnection)
    }

    override fun showLoginError() {
        showError(R.string.login_wrongCredentials)
    }

    /**
     * Shows the full overlay for invalid credentials, with the title passed through
     * capitalizeFirst and a logout-labelled button.
     */
    fun clearInput() {
        val title = getString(R.string.screen_errorView_invalidCredentials_title).capitalizeFirst()
        val description = getString(R.string.screen_errorView_invalidCredentials_message)
        val button = getString(R.string.common_logout)
        showErrorView(R.drawable.ic_illustration_account_data_not_correct, title, description, button)
    }

    /**
     * Shows the full overlay for a broken connection, with a logout-labelled button.
     */
    fun showInfo() {
        val title = getString(R.string.common_service_disconnected)
        val description = getString(R.string.screen_errorView_connectionBroken_message)
        val button = getString(R.string.common_logout)
        showErrorView(R.drawable.ic_illustration_connection_broken, title, description, button)
    }

    fun refreshList() {
        // Hides the inline alert that showError made visible.
        binding!!.errorView.visibility = View.GONE
    }

    fun showEmptyState() {
        // The dialog is keyed by RESET_DIALOG_TAG, so dismissing it leads to hideDialog through
        // onAlertDismiss.
        showDialogIfAbsent(RESET_DIALOG_TAG) {
            // The texts of the reset dialog as ActionDispatcher5 (kind 17) builds it for this fragment.
            AlertDialogFragment.newInstance(
                AlertDialogFragmentParams(
                    title = getString(R.string.common_password_incorrect),
                    htmlMessage = getString(R.string.screen_accountLogin_reset_password_message),
                    positiveButtonName = getString(R.string.common_yes),
                    negativeButtonName = getString(R.string.common_no)
                )
            )
        }
    }

    override fun onLogout() {
        // Hides the overlay that showErrorView made visible.
        binding!!.errorOverlay.root.visibility = View.GONE
    }

    fun showError() {
        // Shows the maintenance title text in the inline alert.
        showError(R.string.tip_smartnote_maintenance_title)
    }

    fun showError(messageResId: Int) {
        // The title is cleared so that only the message body shows.
        binding!!.errorView.title = null
        binding!!.errorView.body = getString(messageResId)
        binding!!.errorView.visibility = View.VISIBLE
    }

    fun dismissDialog() {
        // The dialog offers to resend the confirmation to the address typed in as user name.
        showDialogIfAbsent(ACCOUNT_NOT_CONFIRMED_DIALOG_TAG) {
            AccountNotConfirmedDialogFragment.newInstance(binding.editUsername.text.toString())
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding!!.buttonLogin.isEnabled = isLoading
    }

    override fun setEnabled(enabled: Boolean) {
        // runOnUiThread lets this be called from any thread while the binding is touched only on the
        // main thread.
        runOnUiThread {
            binding!!.buttonLogin.isEnabled = enabled
        }
    }

    override fun setFieldsVisible(visible: Boolean) {
        // loginForm is not kept in the binding, so it is looked up again from the fragment's view;
        // requireView throws if there is no view.
        requireView().findViewById<View>(R.id.loginForm).isVisible = visible
    }

    // The host activity's progress overlay stands over the form while the login runs.
    override fun setProgressVisible(visible: Boolean) {
        // With no app activity attached, neither branch does anything.
        if (visible) appActivity?.showLoading(true) else appActivity?.hideLoading()
    }

    override fun hideKeyboard() {
        // Both fields are passed, so the keyboard is hidden whichever of them has focus.
        StringResources2.hideKeyboard(binding.editPassword)
        StringResources2.hideKeyboard(binding.editUsername)
    }

    // Leaving the form: the keyboard must not stay open over the previous screen.
    override fun dismiss() {
        hideKeyboard()
    }

    fun showErrorView(@DrawableRes image: Int, title: String, description: String, button: String) {
        // Fills the overlay, and the overlay stays visible until onLogout hides it.
        binding!!.errorOverlay.apply {
            errorTitle.text = title
            errorMessage.text = description

            errorIcon.setImageResource(image)

            errorActionButton.apply {
                text = button
                // The listener is replaced on every call, so the presenter gets the title and
                // description of the latest overlay shown.
                setOnClickListener {
                    (presenter as LoginPresenter).showDetails(title, description)
                }
            }

            root.visibility = View.VISIBLE
        }
    }

    /**
     * Only onTextChanged acts; it sends the whole current text, not the changed range, unless
     * showCredentials is writing.
     */
    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (!ignoreTextChanges) {
                (presenter as LoginPresenter).onPasswordChanged(text.toString())
            }
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    /**
     * Held as a field, like passwordWatcher, so that onUnbindBinding can remove the same instance
     * it added.
     */
    private val usernameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
            if (!ignoreTextChanges) {
                (presenter as LoginPresenter).onUsernameChanged(string.toString())
            }
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
}
