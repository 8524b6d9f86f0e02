/*
 * Shows a dialog that cannot be cancelled and passes the email from its arguments to its
 * presenter's showError. injectDependencies builds the presenter with this fragment as its view.
 * onCreateView inflates and stores the binding, and onViewCreated wires the OK button to
 * closeDialog, which dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class AccountNotConfirmedDialog :
    LegacyMvpViewBindingFragment<AccountNotConfirmedPresenter, FragmentLoginAccountNotConfirmedDialogBinding>(),
    AccountNotConfirmedView {

    override fun injectDependencies() {
        super.injectDependencies()
        (requireContext().applicationContext as AppComponentHolder).component()
        // The factory receives this fragment as its view; the DoubleCheck provider is read once,
        // so one presenter instance is kept.
        presenterInstance = DoubleCheck.provider(
            AccountNotConfirmedPresenter_Factory(InstanceFactory.create(this), 0)
        ).get() as AccountNotConfirmedPresenter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window feature must be requested before the dialog's content is set, so it is
        // applied to the new dialog before it is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored so onViewCreated can reach buttonOk.
        return FragmentLoginAccountNotConfirmedDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing KEY_EMAIL reads as an empty string, so showError never receives null.
        presenter.showError(requireArgs().getString("KEY_EMAIL", ""))
        // Back presses and outside touches no longer close the dialog, so the OK button is the
        // usual way out.
        isCancelable = false
        binding.buttonOk.setOnClickListener {
            closeDialog()
        }
    }

    override fun closeDialog() {
        dismiss()
    }
}
