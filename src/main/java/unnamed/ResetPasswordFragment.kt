package unnamed

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.login.resetpassword.ResetPasswordScreen

class ResetPasswordFragment :
    BindingFragment4<FragmentResetPasswordBinding>(), NotificationView {

    override fun setUpViews(viewBinding: FragmentResetPasswordBinding, savedInstanceState: Bundle?) {
        requireBinding().apply {
            toolbar bindNavigationClick this@ResetPasswordFragment
            buttonAccept.setOnClickListener { presenter.onAccept() }
            editEmailAddress.run {
                setOnEditorActionListener(ImeDoneListener(this@ResetPasswordFragment))
                addTextChangedListener(HiddenNetworkTextWatcher(this@ResetPasswordFragment, 1))
                // This replaces any filters set in the layout and caps the email at 50 characters.
                filters = arrayOf(InputFilter.LengthFilter(50))
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dataSource = (requireContext().applicationContext as LoginDataSourceProvider).getDataSource()
        // A restored ViewState wins; otherwise a new one is seeded from arg_email, which is null
        // if the argument was not passed.
        val state = getSavedState(savedInstanceState) as ResetPasswordScreen.ViewState?
            ?: ResetPasswordScreen.ViewState(getOrCreateArguments().getString("arg_email"))
        presenter = DaggerResetPasswordScreen.factory().create(
            view = this,
            state = state,
            dataSource = dataSource
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentResetPasswordBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)

    override val backNavigable: Boolean
        get() = true

    /**
     * Back navigation here only hides the error view; nothing else in this method leaves the
     * screen.
     */
    override fun navigateBack() {
        requireBinding().error.isVisible = false
    }

    override fun showError() {
        val error = requireBinding().error
        // The alert is filled in before it is made visible, so it never appears empty.
        error.showAlertView(null, getString(R.string.resetPassword_error), null)
        error.isVisible = true
    }

    override fun setEmailAddress(email: String) {
        // setText also fires the text watchers added in setUpViews.
        requireBinding().editEmailAddress.setText(email)
    }

    override fun setAcceptEnabled(enabled: Boolean) {
        requireBinding().buttonAccept.isEnabled = enabled
    }
}
