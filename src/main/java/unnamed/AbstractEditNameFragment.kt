/*
 * Base screen for editing one text value, driven by an EditNamePresenter through final
 * AccountSettingsView callbacks. onBindBinding forwards each text change to presenter.onMessage,
 * save clicks to onCancel and reset clicks to onRetry, then calls onBindingReady, which triggers
 * presenter.onUpdate. The presenter answers through the callbacks, which set the button states,
 * the input error and hint, the titles, the save label, a length cap and an error dialog. A
 * subclass supplies the presenter, as EditCircuitNameFragment does.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R

abstract class AbstractEditNameFragment :
    BindingFragment4<EditNamePresenter<AccountSettingsView>, FragmentEditNameBinding>(),
    AccountSettingsView
{
    // The flag goes straight into the reset button's enabled state, so true enables reset.
    final override fun setButtonEnabled(isBusy: Boolean) {
        requireBinding().reset.isEnabled = isBusy
    }

    final override fun setBusy(isBusy: Boolean) {
        requireBinding().save.isEnabled = isBusy
    }

    final override fun setSwitchEnabled(enabled: Boolean) {
        requireBinding().reset.isVisible = enabled
    }

    final override fun showEmptyState() {
        requireBinding().textInputLayout.run {
            error = null
            isErrorEnabled = false
        }
    }

    final override fun showErrorRes(messageResId: Int) {
        requireBinding().textInputLayout.run {
            // Error display is switched on before the message is set, and showEmptyState clears
            // the text before switching it off again.
            isErrorEnabled = true
            error = getString(messageResId)
        }
    }

    final override fun showTitleRes(titleResId: Int) {
        requireBinding().message.run {
            isVisible = true
            setHtmlText(titleResId)
        }
    }

    final override fun showSubtitleRes(subtitleResId: Int) {
        requireBinding().textInputLayout.hint = getString(subtitleResId)
    }

    final override fun showEmail(email: String) {
        requireBinding().editText.run {
            setText(email)
            val currentText = text
            if (currentText != null) {
                // place cursor at the end of the text
                setSelection(currentText.length)
            }
        }
    }

    final override fun showMessageRes(messageId: Int) {
        requireBinding().save.setText(messageId)
    }

    final override fun showProgressPercent(titleResId: Int) {
        requireBinding().toolbar.setTitle(titleResId)
    }

    final override fun showIconRes(gravity: Int) {
        // The Int is used as a string resource for the dialog message, the title is always the
        // generic error string, and every call passes the fixed TAG_ERROR_DIALOG tag.
        showDialogIfAbsentWithDefaults(
            tag = TAG_ERROR_DIALOG,
            createDialog = {
                AlertDialog(
                    message = getString(gravity),
                    applyPositiveButton = true,
                    titleRes = R.string.globals_error_message
                )
            }
        )
    }

    final override fun showItemCount(limit: Int) {
        // Assigning the array replaces any existing filters, so with limit 30 any input past 30
        // characters is cut off.
        requireBinding().editText.filters = arrayOf(InputFilter.LengthFilter(limit))
    }

    final override fun isSelectable(): Boolean = true


    final override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEditNameBinding = FragmentEditNameBinding.inflate(inflater, container, false)

    fun onBindingReady(binding: FragmentEditNameBinding) {
        presenter.onUpdate()
    }

    override fun onBindBinding(binding: FragmentEditNameBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)

        // The watcher is attached before onBindingReady, so text the presenter sets during
        // onUpdate, for example through showEmail, also reaches onMessage.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the whole current text, not only the changed span.
                presenter.onMessage(s.toString())
            }
        })
        // Save goes to the presenter, which writes the name kept from the last onMessage.
        binding.save.setOnClickListener { presenter.onCancel() }
        binding.reset.setOnClickListener { presenter.onRetry() }
        onBindingReady(binding)
    }

    private companion object {
        private const val TAG_ERROR_DIALOG = "EditNameFragment_ErrorDialogTag"
    }
}
