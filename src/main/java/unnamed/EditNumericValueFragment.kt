/*
 * Base screen for editing a numeric value through a text field with an action button, a tip and a
 * progress layout. onViewBound wires the field and button to the presenter. Every text change is
 * sent for validation, and a button tap saves the current text. The presenter then calls back to
 * toggle the button, set the error, hint or tip, and show or hide progress. Subclasses must supply
 * what this abstract class leaves open.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class EditNumericValueFragment : BindingFragment4<PresenterView4, EditNumericValueBinding>(), DialogView {
    override fun showSubtitle(subtitle: String) {
        // A trailing space is appended to separate the prefix from the typed value.
        getBinding().textInputLayout.setPrefixText("$subtitle ")
    }

    /**
     * Clears the message first and then switches the error area off, reversing showMessage.
     */
    override fun finish() {
        with(getBinding().textInputLayout) {
            error = null
            isErrorEnabled = false
        }
    }

    override fun close() {
        getBinding().action.isEnabled = false
    }

    override fun showError(errorText: String?) {
        // This sets the field's hint, not its error text.
        getBinding().textInputLayout.hint = errorText
    }

    /**
     * Saving navigates back through the presenter's goBack.
     */
    override fun onSaveClicked(viewBinding: EditNumericValueBinding) {
        (getPresenter() as SetupView).goBack()
    }

    override fun hideProgress() {
        getBinding().tip.gone()
    }

    override fun setTitle(title: String?) {
        getBinding().toolbar.title = title
    }

    override fun showMessage(message: String?) {
        with(getBinding().textInputLayout) {
            isErrorEnabled = true
            error = message
        }
    }

    override fun showHint(hint: String?) {
        with(getBinding().tip) {
            visible()
            text = hint
        }
    }

    override fun setEnabled3(enabled: Boolean) {
        // true shows the progress layout and false removes it from layout.
        getBinding().progressLayout.root.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showValueChange(initialValue: String?) {
        getBinding().action.text = initialValue
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun showLoading() {
        getBinding().action.isEnabled = true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): EditNumericValueBinding = EditNumericValueBinding.inflate(inflater, container, false)

    override fun onViewBound(viewBinding: EditNumericValueBinding, savedInstanceState: Bundle?) {
        with(getBinding()) {
            ToolbarBindings.bindNavigationClick(toolbar, this@EditNumericValueFragment)

            // Validation runs on every text change, so the presenter can enable or disable the
            // action button as the user types.
            value.addTextChangedListener(
                InputTextWatcher {
                    (getPresenter() as SetupView).validateInput(it)
                }
            )

            // The field's current text is read at tap time and saved as a string.
            action.setOnClickListener {
                (getPresenter() as SetupView).saveValue(value.text.toString())
            }
        }
    }

    override fun setValue(value: String) {
        getBinding().value.setText(value)
    }
}
