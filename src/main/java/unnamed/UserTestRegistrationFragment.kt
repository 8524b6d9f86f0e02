/*
 * Shows a registration form with name, email and phone fields, which a presenter drives through
 * view methods that fill the form, flag a bad phone number and toggle the submit button.
 * inflateBinding inflates the layout and checks every required child view in a fixed order. It
 * builds InputFields from the views it keeps, or throws with the ID of the first missing one.
 * onBindBinding then wires the toolbar, submit, help and phone-input listeners onto that binding,
 * and injectDependencies builds the presenter from the screen component.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.TooltipView
import dagger.internal.DoubleCheck

class UserTestRegistrationFragment : BindingFragment4<DeviceView, InputFields>(), UserTestRegistrationView {
    /**
     * Always reports the screen as selectable.
     */
    override fun isSelectable(): Boolean =
            true

    /**
     * A true flag shows the phone validation message; false sets the error to null, which clears
     * it.
     */
    override fun setPhoneError(hasError: Boolean) {
        (binding as InputFields).phoneNumberLayout.error =
            if (hasError) getString(R.string.common_main_error_phone_validation) else null
    }

    /**
     * Name and email are overwritten on each call. The phone number is written only into an empty
     * input, and only when a non-empty number is given, so a number the user typed survives a
     * refill. Example: an input holding 123 with number 456 stays 123, and an empty input with a
     * null number stays empty.
     */
    override fun fillForm(name: String?, email: String, phoneNumber: String?) {
        val inputFields = binding as InputFields
        inputFields.nameText.text = name
        inputFields.emailText.text = email
        val phoneNumberInput = inputFields.phoneNumberInput
        val text: CharSequence? = phoneNumberInput.text
        // The input counts as empty when its text is null or has length zero.
        val canSetPhoneNumber = text == null || text.length == 0
        if (canSetPhoneNumber && phoneNumber != null && phoneNumber.length != 0) {
            phoneNumberInput.setText(phoneNumber)
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val legacyScreenContract = screenComponent
        val create = InstanceFactory.of(this)
        val create2 = ServiceFactory6(legacyScreenContract, 20)
        val devicePresenterFactory = DependencyProvider11(legacyScreenContract, 18)
        val create3 = ProviderFactory40(legacyScreenContract, 21)
        val create4 = ServiceProvider18(legacyScreenContract, 22)
        val create5 = ComponentProvider4(legacyScreenContract, 19)
        // DoubleCheck.provider wraps the factory so it creates the presenter at most once; get()
        // builds it right away during injection.
        presenter = DoubleCheck.provider(
            ServiceFactory18(
                create,
                create2,
                devicePresenterFactory,
                create3,
                create4,
                ViewStateSupplier(create5, 2),
                1
            )
        ).get() as DeviceView
    }

    /**
     * Only the button's enabled flag changes here.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        (binding as InputFields).submitButton.isEnabled = enabled
    }

    override fun onBindBinding(viewBinding: InputFields, savedInstanceState: Bundle?) {
        val inputFields = binding as InputFields
        // Toolbar navigation clicks are bound to this fragment.
        ToolbarBindings.bindNavigationClick(inputFields.toolbar, this)
        // The submit handler and the phone text watcher both receive the fragment and the binding,
        // while the help button handler receives only the fragment.
        inputFields.submitButton.setOnClickListener(ClickHandler4(3, this, inputFields))
        inputFields.helpButton.setOnClickListener(ViewClickHandler(this, 15))
        inputFields.phoneNumberInput.addTextChangedListener(TextFieldWatcher(1, this, inputFields))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): InputFields? {
        // attachToRoot is false, so the inflated layout's own root is returned and the container
        // only supplies layout parameters.
        val inflate = inflater.inflate(R.layout.fragment_user_test_registration, container, false)
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception names that view. Example: if deviceImage is absent, i is R.id.deviceImage when
        // the throw is reached.
        var i = R.id.appBar
        // The app bar, content container, device image, process explanation, scroll view,
        // subtitle, message input layout and tooltip are only checked for presence and are not
        // kept in the binding.
        if ((ViewBindings.findChildViewById(inflate, R.id.appBar) as AppBarLayout?) != null) {
            i = R.id.contentContainer
            if ((ViewBindings.findChildViewById(inflate, R.id.contentContainer) as LinearLayout?) != null) {
                i = R.id.deviceImage
                if ((ViewBindings.findChildViewById(inflate, R.id.deviceImage) as ImageView?) != null) {
                    i = R.id.editTextMessage
                    // The message edit text is kept. Because the checks are nested, each later
                    // view is looked up only after every earlier one was found.
                    val textInputEditText = ViewBindings.findChildViewById(inflate, R.id.editTextMessage) as TextInputEditText?
                    if (textInputEditText != null) {
                        i = R.id.editTextPhoneNumber
                        val textInputEditText2 = ViewBindings.findChildViewById(inflate, R.id.editTextPhoneNumber) as TextInputEditText?
                        if (textInputEditText2 != null) {
                            i = R.id.helpButton
                            val appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.helpButton) as ImageView?
                            if (appCompatImageView != null) {
                                i = R.id.processExplanation
                                if ((ViewBindings.findChildViewById(inflate, R.id.processExplanation) as TextView?) != null) {
                                    i = R.id.scrollView
                                    if ((ViewBindings.findChildViewById(inflate, R.id.scrollView) as NestedScrollView?) != null) {
                                        i = R.id.submit
                                        // The submit button is kept; its click handler is attached
                                        // later in onBindBinding.
                                        val button = ViewBindings.findChildViewById(inflate, R.id.submit) as Button?
                                        if (button != null) {
                                            i = R.id.subtitle
                                            if ((ViewBindings.findChildViewById(inflate, R.id.subtitle) as TextView?) != null) {
                                                i = R.id.textEmail
                                                val textView2 = ViewBindings.findChildViewById(inflate, R.id.textEmail) as TextView?
                                                if (textView2 != null) {
                                                    i = R.id.textMessageInputLayout
                                                    if ((ViewBindings.findChildViewById(inflate, R.id.textMessageInputLayout) as TextInputLayout?) != null) {
                                                        i = R.id.textName
                                                        val textView3 = ViewBindings.findChildViewById(inflate, R.id.textName) as TextView?
                                                        if (textView3 != null) {
                                                            i = R.id.textPhoneNumberInputLayout
                                                            val textInputLayout2 = ViewBindings.findChildViewById(inflate, R.id.textPhoneNumberInputLayout) as TextInputLayout?
                                                            if (textInputLayout2 != null) {
                                                                i = R.id.toolbar
                                                                val materialToolbar = ViewBindings.findChildViewById(inflate, R.id.toolbar) as MaterialToolbar?
                                                                if (materialToolbar != null) {
                                                                    i = R.id.tooltip
                                                                    if ((ViewBindings.findChildViewById(inflate, R.id.tooltip) as TooltipView?) != null) {
                                                                        // The root must be a LinearLayout or this cast
                                                                        // throws. The remaining arguments are positional and
                                                                        // must follow the InputFields constructor order.
                                                                        return InputFields(
                                                                            inflate as LinearLayout,
                                                                            textInputEditText,
                                                                            textInputEditText2,
                                                                            appCompatImageView,
                                                                            button,
                                                                            textView2,
                                                                            textView3,
                                                                            textInputLayout2,
                                                                            materialToolbar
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
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw ErrorReporter.newNullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")
        return null
    }
}
