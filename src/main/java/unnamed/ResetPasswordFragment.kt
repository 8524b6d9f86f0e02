/*
 * Password reset screen where the user types an email address and the accept button calls
 * presenter.onCompleted. The presenter is built from the application's DataSourceProvider with a
 * restored view state, or a new one seeded from arg_email. It drives the screen back through
 * NotificationView callbacks that toggle the error text, fill the address field and enable the
 * accept button.
 */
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
    BindingFragment4<ForgotPasswordPresenter, FragmentResetPasswordBinding>(), NotificationView {

    override fun onBindBinding(binding: FragmentResetPasswordBinding, savedInstanceState: Bundle?) {
        requireBinding().apply {
            toolbar.bindNavigationClick(this@ResetPasswordFragment)
            buttonAccept.setOnClickListener { presenter.onCompleted() }
            editEmailAddress.run {
                setOnEditorActionListener(ImeDoneListener(this@ResetPasswordFragment))
                addTextChangedListener(HiddenNetworkTextWatcher(this@ResetPasswordFragment, 1))
                // Assigning the array replaces any filters from the layout and caps input at 50
                // characters.
                filters = arrayOf(InputFilter.LengthFilter(50))
            }
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The cast throws ClassCastException if the application context does not implement
        // DataSourceProvider.
        val dataSource = (requireContext().applicationContext as DataSourceProvider).dataSource
        // Saved state wins, the arguments are read only without it, and getString yields null when
        // arg_email is absent.
        val state = getSavedState(savedInstanceState) as ResetPasswordScreen.ViewState?
            ?: ResetPasswordScreen.ViewState(getOrCreateArguments().getString("arg_email"))
        // The reset screen's presenter, with the data source's services in ScreenProvider5's order.
        presenter = ForgotPasswordPresenter(
            this,
            dataSource.currentActivityProxy,
            dataSource.userRepository,
            state,
            dataSource.environmentHolder
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentResetPasswordBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)

    val backNavigable: Boolean
        get() = true

    override fun navigateBack() {
        // Only hides the error text that hideLoading shows.
        requireBinding().error.isVisible = false
    }

    /**
     * The request failed (the presenter's error path): the error text is shown.
     */
    override fun hideLoading() {
        val error = requireBinding().error
        // The text is set on every call, so the view always shows the reset error string.
        error.text = getString(R.string.resetPassword_error)
        error.isVisible = true
    }

    /**
     * The presenter restores the entered address through this.
     */
    override fun showError(message: String) {
        // setText also fires the text watchers added in onBindBinding.
        requireBinding().editEmailAddress.setText(message)
    }

    /**
     * Accept is enabled while the entered address is valid.
     */
    override fun setRefreshing(r: Boolean) {
        requireBinding().buttonAccept.isEnabled = r
    }
}
