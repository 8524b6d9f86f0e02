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
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultListener
import com.zenbetor.vicare.screen.login.impl.LoginScreen
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.alert.AlertView
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class LoginFragment :
    BindingFragment<FragmentLoginBinding>(),
    LoginViewContract,
    AlertResultListener {

    private val allowsNavigation = true

    private var ignoreTextChanges = false

    companion object {
        private const val RESET_DIALOG_TAG = "reset_password"
        private const val ACCOUNT_NOT_CONFIRMED_DIALOG_TAG = "AccountNotConfirmedDialog"
    }

    // Builds the presenter from the application's login dependencies and the restored view state.
    override fun inject(savedInstanceState: Bundle?) {
        super.inject(savedInstanceState)
        // The application context must implement LoginScreenDependenciesOwner, or this cast throws
        // ClassCastException.
        val dependencies =
            (requireContext().applicationContext as LoginScreenDependenciesOwner).loginScreenDependencies()
        // With no saved state, the presenter starts from an empty ViewState with both fields null.
        val viewState = restoreViewState(savedInstanceState) as LoginScreen.ViewState?
            ?: LoginScreen.ViewState(null, null)
        val module = LoginScreenModule()
        val fragmentInstance = InstanceFactory.create(this)
        val viewStateInstance = InstanceFactory.create(viewState)
        val moduleInput = ModuleInputProvider(dependencies, 0)
        val moduleBinding = DoubleCheck.provider(ModuleBindingFactory(module, moduleInput, 2))
        val accountRepository = AccountRepositoryProvider(dependencies, 0)
        val connectivity = ConnectivityProvider(dependencies, 0)
        val settings = SettingsProvider(dependencies, 0)
        val derivedSettings = DerivedProviderFactory(settings, 9)
        val tracking = TrackingProvider(dependencies, 0)
        val messaging = MessagingProvider(dependencies, 0)
        // DoubleCheck caches the first instance, and get() is called at once, so the presenter is
        // built here during inject.
        presenter = DoubleCheck.provider(
            LoginPresenterFactory(
                fragmentInstance,
                viewStateInstance,
                moduleBinding,
                accountRepository,
                connectivity,
                derivedSettings,
                tracking,
                messaging
            )
        ).get() as LoginPresenter
    }

    override fun isSelectable(): Boolean {
        // This is always true, because allowsNavigation is a constant val.
        return allowsNavigation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the reset dialog's tag is registered here, and onAlertDismiss acts only on that
        // tag.
        listenForAlertResults(this, listOf(RESET_DIALOG_TAG))
    }

    override fun onAlertDismiss(tag: String) {
        when (tag) {
            RESET_DIALOG_TAG -> (presenter as LoginPresenter).hideDialog()
        }
    }

    // Binds the layout's views; a missing required view fails with its resource name.
    override fun createBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoginBinding {
        val rootView = inflater.inflate(R.layout.fragment_login, container, false)
        // missingId is set before each lookup, so the exception names the first required view that
        // is not found. Views checked here but not stored, such as appBar, the input layouts,
        // loginForm and textPrompt, are still required.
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
                                // The overlay container is bound as its own nested binding, so its
                                // child views must be present in the included layout.
                                val errorOverlay = ErrorOverlayBinding.bind(errorOverlayView)
                                missingId = R.id.forgotPassword
                                val forgotPassword = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.forgotPassword)
                                if (forgotPassword != null) {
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
                                                        // The layout root must be a FrameLayout, or this
                                                        // cast throws ClassCastException.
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
        // This is reached only when a lookup above returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun FragmentLoginBinding.setupViews(savedViewState: Bundle?) {
        binding!!.toolbar.bindNavigationClick(this@LoginFragment)

        // An EditText holds a single editor-action listener, so the one set further down replaces
        // this one. Returning true marks any IME action as handled, whatever its arguments.
        binding!!.editPassword.setOnEditorActionListener { _, _, _ ->
            (presenter as LoginPresenter).validateInput(
                binding!!.editUsername.text.toString(),
                binding!!.editPassword.text.toString()
            )
            true
        }
        binding!!.editPassword.addTextChangedListener(passwordWatcher)

        binding!!.editUsername.addTextChangedListener(usernameWatcher)
        // Assigning filters replaces any filters already on the field. The 50-character limit also
        // applies to text set through setText.
        binding!!.editUsername.filters = arrayOf(InputFilter.LengthFilter(50))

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

    override fun FragmentLoginBinding.unbindViews() {
        // This detaches the watchers added in setupViews so they stop forwarding edits once the
        // views are unbound.
        editUsername.removeTextChangedListener(usernameWatcher)
        editPassword.removeTextChangedListener(passwordWatcher)
    }

    override fun fillTitledMessage(messageText: String, titleText: String?) {
        // setText fires the text watchers, so this flag keeps programmatic fills from reaching the
        // presenter as user edits. It must be cleared afterwards, or later typing is ignored.
        ignoreTextChanges = true
        binding!!.editUsername.setText(messageText)
        binding!!.editPassword.setText(titleText)
        ignoreTextChanges = false
    }

    override fun showSaved() {
        showError(R.string.screen_accountLogin_error_ValidationFailed)
    }

    override fun showSpinner() {
        showError(R.string.screen_accountLogin_error_NoNetworkConnection)
    }

    override fun showWrongCredentials() {
        showError(R.string.login_wrongCredentials)
    }

    override fun clearInput() {
        // Only the title has its first letter capitalized. The description is used as the string
        // resource gives it.
        val title = getString(R.string.screen_errorView_invalidCredentials_title).capitalizeFirst()
        val description = getString(R.string.screen_errorView_invalidCredentials_message)
        val button = getString(R.string.common_logout)
        showErrorView(R.drawable.ic_illustration_account_data_not_correct, title, description, button)
    }

    override fun showInfo() {
        val title = getString(R.string.common_service_disconnected)
        val description = getString(R.string.screen_errorView_connectionBroken_message)
        val button = getString(R.string.common_logout)
        showErrorView(R.drawable.ic_illustration_connection_broken, title, description, button)
    }

    override fun refreshList() {
        binding!!.errorView.visibility = View.GONE
    }

    override fun showEmptyState() {
        showDialogIfAbsent(RESET_DIALOG_TAG) {
            requireNotNull(navigation).pageLink().sendForm()
        }
    }

    override fun showConfirmation() {
        binding!!.errorOverlay.root.visibility = View.GONE
    }

    override fun showError() {
        showError(R.string.tip_smartnote_maintenance_title)
    }

    fun showError(messageResId: Int) {
        // Only the message slot is filled. The other two slots of the alert view are left null.
        binding!!.errorView.setContent(
            null,
            getString(messageResId),
            null
        )
        binding!!.errorView.visibility = View.VISIBLE
    }

    override fun dismissDialog() {
        showDialogIfAbsent(ACCOUNT_NOT_CONFIRMED_DIALOG_TAG) {
            requireNotNull(navigation).pageLink().entryConnection()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding!!.buttonLogin.isEnabled = isLoading
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        // runOnMain lets this be called from any thread while the binding is touched only on the
        // main thread.
        runOnMain {
            binding!!.buttonLogin.isEnabled = enabled
        }
    }

    fun showErrorView(@DrawableRes image: Int, title: String, description: String, button: String) {
        binding!!.errorOverlay.apply {
            errorTitle.text = title
            errorMessage.text = description

            errorIcon.setImageResource(image)

            errorActionButton.apply {
                text = button
                // The listener captures the title and description passed in, so it sends the
                // content currently shown. Each call replaces the previous listener.
                setOnClickListener {
                    (presenter as LoginPresenter).messagingUseCase.emitMessage(Message.create(1, title, description))
                }
            }

            // The overlay stays visible until showConfirmation hides it.
            root.visibility = View.VISIBLE
        }
    }

    private val passwordWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        // Each edit passes the field's full current text, not only the changed range.
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (!ignoreTextChanges) {
                (presenter as LoginPresenter).onPasswordChanged(text.toString())
            }
        }

        override fun afterTextChanged(s: Editable) = Unit
    }

    private val usernameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        // As with the password watcher, edits made during fillTitledMessage are skipped.
        override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
            if (!ignoreTextChanges) {
                (presenter as LoginPresenter).onUsernameChanged(string.toString())
            }
        }

        override fun afterTextChanged(s: Editable) = Unit
    }
}
