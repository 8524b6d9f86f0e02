/*
 * Drives the email step of user commissioning. The fragment builds its presenter in
 * injectDependencies, inflates and checks the email layout, then wires the text field, buttons and
 * toolbar to listeners that call back into the presenter. The presenter drives the view through
 * the UserEmailView methods, which set the field text, hint, error, button visibility and the
 * continue button's enabled state. Email confirmation goes through a dialog tagged "ConfirmEmail",
 * whose accept and dismiss results come back through AlertResultCallbacks.
 */
package unnamed

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.commissioning.userprofile.UserEmailScreen
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBindings

class UserEmailFragment :
    BindingFragment<ViewBinding>(),
    UserEmailView,
    AlertResultCallbacks {

    /**
     * Fixed at true and read only by isSelectable.
     */
    val inputEnabled: Boolean = true

    /**
     * A single handler instance created with the fragment and installed on the email field in
     * onBindingCreated.
     */
    val focusChangeListener = FocusChangeHandler(this)

    override fun setSubtitle(value: String) {
        (getBinding() as FragmentCommissioningUserEmailBinding).editEmail.setText(value)
    }

    /**
     * True shows the wrong-username message under the field; false clears it.
     */
    override fun setError(loading: Boolean) {
        (getBinding() as FragmentCommissioningUserEmailBinding).layoutEmail.error =
            if (loading) getString(R.string.login_WrongUsername) else null
    }

    /**
     * Both alert callbacks ignore the tag, so every result delivered here is treated as the
     * outcome of the email confirmation.
     */
    override fun onAlertAction(tag: String) {
        (getPresenter() as UserEmailPresenter).onConfirmEmailClicked()
    }

    override fun onAlertDismiss(tag: String) {
        (getPresenter() as UserEmailPresenter).onBackPressed()
    }

    override fun showEmailConfirmation(value: String) {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "ConfirmEmail", false, UiActionInvoker(10, this, value), 6)
    }

    override fun setEnabled(value: Boolean) {
        val g = getBinding() as FragmentCommissioningUserEmailBinding
        val text = g.editEmail.text
        if (text != null) {
            // The hint depends on the flag only while the field is empty: empty with true gives
            // common_Email, empty with false gives the placeholder, and any typed text gives
            // common_Email; a null Editable leaves the hint unchanged.
            g.layoutEmail.hint = if (text.length == 0) {
                if (value) getString(R.string.common_Email) else getString(R.string.common_EmailPlaceholder)
            } else {
                getString(R.string.common_Email)
            }
        }
    }

    override fun setVisible(useNew: Boolean) {
        val g = getBinding() as FragmentCommissioningUserEmailBinding
        // The two buttons are exclusive: true hides continue, shows go-to-login and puts the
        // email-exists error on the field, while false reverses this and clears the error.
        g.buttonContinue.visibility = if (useNew.not()) View.VISIBLE else View.GONE
        g.buttonGoToLogin.visibility = if (useNew) View.VISIBLE else View.GONE
        g.layoutEmail.error = if (useNew) getString(R.string.screen_commissioning_userPersonalization_eMail_exists_error) else null
    }

    override fun isSelectable(): Boolean {
        return inputEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens only for the "ConfirmEmail" tag, the same tag that showEmailConfirmation uses.
        AlertResultCallbacks.attach(this, this, listOf("ConfirmEmail"))
    }

    /**
     * The host activity's progress overlay stands over the form while the account is created, as on
     * the login screen (LoginFragment).
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible) appActivity?.showLoading(true) else appActivity?.hideLoading()
    }

    override fun setChecked(b: Boolean) {
        (getBinding() as FragmentCommissioningUserEmailBinding).buttonContinue.setEnabled(b)
    }

    override fun injectDependencies(args: Bundle?) {
        super.injectDependencies(args)
        val component = findActivityComponent(CommissioningComponent::class.java)

        val resumeListener = TaskResumeListener(this)

        // Saved state wins; otherwise the screen is seeded with the email held in the user profile
        // store (the wizard presenter's getEmailAddress).
        val viewState = args?.let { getSavedState(it) as UserEmailScreen.ViewState? }
            ?: UserEmailScreen.ViewState(component.userCommissioningPresenter.emailAddress)

        val serviceProvider = DoubleCheck.provider(ServiceDependencyProvider(resumeListener, 11))
        val componentProvider = ServiceFactory11(component, 2)
        val stateProvider = InstanceFactory(viewState)

        // The DoubleCheck wrapper is created anew on every call and read once at once, so each
        // injection produces its own presenter from the resume-listener service, the commissioning
        // component and the chosen view state.
        presenter = DoubleCheck.provider(
            ManagerProvider3(
                serviceProvider,
                componentProvider,
                stateProvider
            )
        ).get() as UserEmailPresenter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {

        // Inflated without a parent; the container and parent arguments are not used.
        val inflate = inflater.inflate(R.layout.fragment_commissioning_user_email, null, false)
        // id is updated before each lookup, so when any lookup returns null the chain stops and
        // the exception below names exactly that view. The root must be a LinearLayout, and the
        // app bar and prompt views must exist even though the binding does not keep them.
        var id = R.id.appBar
        (ViewBindings.findChildViewById(inflate, id) as AppBarLayout?)?.let { appBarLayout ->
        id = R.id.buttonContinue
        (ViewBindings.findChildViewById(inflate, id) as Button?)?.let { materialButton ->
        id = R.id.buttonGoToLogin
        (ViewBindings.findChildViewById(inflate, id) as MaterialButton?)?.let { materialButton2 ->
        id = R.id.editEmail
        (ViewBindings.findChildViewById(inflate, id) as TextInputEditText?)?.let { textInputEditText ->
        id = R.id.layoutEmail
        (ViewBindings.findChildViewById(inflate, id) as TextInputLayout?)?.let { textInputLayout ->
        id = R.id.textPrompt
        (ViewBindings.findChildViewById(inflate, id) as HtmlTextView?)?.let { htmlTextView ->
        id = R.id.toolbar
        (ViewBindings.findChildViewById(inflate, id) as MaterialToolbar?)?.let { materialToolbar ->
            return FragmentCommissioningUserEmailBinding(
                inflate as LinearLayout,
                materialButton,
                materialButton2,
                textInputEditText,
                textInputLayout,
                materialToolbar
            )
        } } } } } } }

        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    override fun onBindingCreated(view: ViewBinding, savedInstanceState: Bundle?) {

        val g = getBinding() as FragmentCommissioningUserEmailBinding
        g.materialToolbar.let { toolbarView ->
            ToolbarBindings.bindNavigationClick(toolbarView, this)
        }

        // The field gets its done-key handler, a 50-character length filter and the shared focus
        // handler; the text watcher is attached last, after the button listeners.
        g.editEmail.let { editEmail ->
            editEmail.setOnEditorActionListener(DoneActionListener(this))
            editEmail.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
            editEmail.setOnFocusChangeListener(focusChangeListener)
        }
        ClickHandler7(this, 3).let { clickListener1 ->
            g.buttonContinue.setOnClickListener(clickListener1)
        }
        ClickListener2(this, 29).let { goingBack ->
            g.buttonGoToLogin.setOnClickListener(goingBack)
        }

        g.editEmail.addTextChangedListener(EmailTextWatcher(this))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
