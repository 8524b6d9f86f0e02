/*
 * Commissioning step where the user enters a password twice. injectDependencies restores the
 * screen's ViewState from the saved bundle, or starts an empty one, and builds the presenter.
 * inflateBinding inflates the layout and checks each required child before building
 * FragmentCommissioningUserPasswordBinding. onBindingCreated wires the toolbar, both text fields
 * and the continue button. The ScreenMessageView methods cast requireBinding() to that binding
 * type, so they depend on inflateBinding having produced it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.userprofile.UserPasswordScreen
import com.zenbetor.vicare.view.HtmlTextView
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

public class UserPasswordFragment: BindingFragment<ViewBinding>(), ScreenMessageView
{
    // enabled never changes, so isSelectable always returns true.
    val enabled = true
    
    override fun isSelectable(): Boolean = enabled
    
    override fun injectDependencies(savedInstanceState: Bundle?)
    {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(CommissioningComponent::class.java)
        // A null bundle and a null result from restoreViewState both fall back to ViewState(null,
        // null), with both fields empty.
        val state = savedInstanceState?.let { restoreViewState(it) as UserPasswordScreen.ViewState? }
            ?: UserPasswordScreen.ViewState(null, null)
        // The step's presenter is CreateAccountPasswordPresenter; no factory case in this tree builds it, so it is
        // built here with what the injection passed: this view, the state, the flow's presenter and a context holder.
        presenter = CreateAccountPasswordPresenter(this, state, component.userCommissioningPresenter, ContextHolder3(component.context))
    }
    
    override fun showError(message: String?) { (requireBinding() as FragmentCommissioningUserPasswordBinding).editPasswordRepeat.setText(message) }
    
    override fun showTitle(string: String?)
    { (requireBinding() as FragmentCommissioningUserPasswordBinding).layoutPassword.error = string }

    // Passing null clears the error shown under the repeat field, as TextInputLayout does for a
    // null error.
    override fun showMessage(string: String?)
    { (requireBinding() as FragmentCommissioningUserPasswordBinding).layoutPasswordRepeat.error = string }

    override fun setLoading(isLoading: Boolean) { (requireBinding() as FragmentCommissioningUserPasswordBinding).buttonContinue.isEnabled = isLoading }
    
    override fun showWarning(password: String?)
    { (requireBinding() as FragmentCommissioningUserPasswordBinding).editPassword.setText(password) }
    
    override fun onBindingCreated(binding: ViewBinding, savedInstanceState: Bundle?)
    {
        val passwordBinding = binding as FragmentCommissioningUserPasswordBinding
        ToolbarBindings.bindNavigationClick(passwordBinding.toolbar, this)
        passwordBinding.editPassword.addTextChangedListener(LanSettingsTextWatcher(this, 1))
        passwordBinding.editPasswordRepeat.addTextChangedListener(TextChangeWatcher(this, 1))
        passwordBinding.buttonContinue.setOnClickListener(SwitchingClickListener(this, 2))
    }

    override fun inflateBinding(inflater: LayoutInflater
    , anchor: View?
    , container: ViewGroup?
    , savedInstanceState: Bundle?): ViewBinding?
    {
        // Inflated with no parent and not attached here; its root becomes the binding's root view.
        val view = inflater.inflate(R.layout.fragment_commissioning_user_password, null, false)
        // id is moved to each view just before its lookup, so a failed lookup is reported by that
        // view's name. For example, if editPasswordRepeat is absent, id already holds
        // R.id.editPasswordRepeat when the chain stops. The order is appBar, buttonContinue,
        // editPassword, editPasswordRepeat, layoutPassword, layoutPasswordRepeat, textInfo,
        // toolbar.
        var id = R.id.appBar
        // appBar and textInfo are only checked for presence; neither is passed to the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            id = R.id.buttonContinue
            val button = ViewBindings.findChildViewById<Button>(view, R.id.buttonContinue)
            if (button != null) {
                id = R.id.editPassword
                val editPassword = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.editPassword)
                if (editPassword != null) {
                    id = R.id.editPasswordRepeat
                    val editPasswordRepeat = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.editPasswordRepeat)
                    if (editPasswordRepeat != null) {
                        id = R.id.layoutPassword
                        val layoutPassword = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layoutPassword)
                        if (layoutPassword != null) {
                            id = R.id.layoutPasswordRepeat
                            val layoutPasswordRepeat = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layoutPasswordRepeat)
                            if (layoutPasswordRepeat != null) {
                                id = R.id.textInfo
                                if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.textInfo) != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                                    if (toolbar != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        return FragmentCommissioningUserPasswordBinding(view as ConstraintLayout, button,
                                            editPassword, editPasswordRepeat, layoutPassword, layoutPasswordRepeat, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup above returns null. getResourceName turns the stored id into
        // its resource name for the message.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
