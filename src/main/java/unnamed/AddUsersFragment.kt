/*
 * Screen for inviting a user by email. Dagger injection supplies the presenter through
 * AddUsersModule(this). onBindBinding wires the email field, toolbar and send button, and a send
 * click goes to presenter.sendInvitation(). The presenter then reports back through notifyUpdated,
 * setLoading and showMessage.
 */
package unnamed

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R

open class AddUsersFragment :
    BindingFragment4<AddUsersPresenter, AddUsersBinding>(),
    ScreenActions4 {

    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // The component needs both appComponent and the userComponent taken from its object
        // factory, and it runs after super.injectDependencies so the base setup comes first.
        DaggerAddUsersComponent
            .builder()
            .appComponent(appComponent)
            .userComponent(appComponent.objectFactory().userComponent)
            .addUsersModule(AddUsersModule(this))
            .build()
            .injectTo(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): AddUsersBinding = AddUsersBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: AddUsersBinding, savedInstanceState: Bundle?) {
        binding.apply {
            editEmail.run {
                addTextChangedListener(EmailTextWatcher(this@apply, this@AddUsersFragment))
                // Replaces any filters already set on the field, so 50 characters (MAX_CHAR_EMAIL)
                // is the only limit; LengthFilter cuts off input past that length.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_CHAR_EMAIL))
            }
            toolbar.bindNavigationClick(this@AddUsersFragment)
            sendInvitation.setOnClickListener { onSendClick() }
        }
    }

    private fun onSendClick() {
        presenter.sendInvitation()
    }

    override fun notifyUpdated() {
        binding.apply {
            layoutEmail.error = getString(R.string.login_WrongUsername)
        }
    }

    override fun setLoading(enabled: Boolean) {
        binding.sendInvitation.isEnabled = enabled
    }

    override fun showMessage(message: String) {
        // All messages share the tag TAG_ERROR_DIALOG, so showDialogIfAbsent keys every error
        // dialog on that single tag.
        showDialogIfAbsent(TAG_ERROR_DIALOG) { errorDialog(message) }
    }

    companion object {
        private const val TAG_ERROR_DIALOG = "TAG_ERROR_DIALOG"
        private const val MAX_CHAR_EMAIL = 50
    }
}
