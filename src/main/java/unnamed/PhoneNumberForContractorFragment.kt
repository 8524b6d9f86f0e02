/*
 * Shows a form for entering a phone number for a contractor and builds an EditPhoneNumberPresenter
 * from the session components and the user and contractor in the arguments bundle. inflateBinding
 * checks every required view and returns a SearchBinding, which every other view method casts back
 * to, so those casts must change together with it. setLoading and setEnabled change what is shown,
 * namely the validation error and the submit button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.user.value.User

class PhoneNumberForContractorFragment : BindingFragment4<StringInputView, ViewBinding>(), SettingsToggleView {
    /**
     * Fixed at true; getEnabled returns this, not the button state set by setEnabled.
     */
    val enabledState: Boolean = true

    /**
     * True sets the phone validation error message on the input layout; false clears it.
     */
    override fun setLoading(isLoading: Boolean) {
        (this.binding as SearchBinding).layoutPhoneNumber.error = if (isLoading) {
            this.getString(R.string.common_main_error_phone_validation)
        } else {
            null
        }
    }

    /**
     * Both arguments are read as nullable, so a missing or differently typed "key_user" or
     * "key_contractor" reaches the presenter as null.
     */
    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val component = appComponent()
        // The installation-scope component of the current session holds the contractor repository.
        val gatewayComponent = requireNotNull(component.sessionGatewayLifecycle.gatewayComponent)
        val user = arguments?.getSerializable("key_user") as? User
        val contractor = arguments?.getSerializable("key_contractor") as? Contractor
        // requireNotNull above throws IllegalArgumentException when the session has no gateway
        // component, so the presenter is built only inside an installation scope.
        presenter = EditPhoneNumberPresenter(
            this,
            component.navigationManager,
            gatewayComponent.contractorRepository,
            component.userRepository,
            user,
            contractor
        )
    }

    fun getEnabled(): Boolean {
        return enabledState
    }

    /**
     * Only the submit button changes; the text field stays editable.
     */
    override fun setEnabled(value: Boolean) {
        (this.binding as SearchBinding).submitButton.isEnabled = value
    }

    override fun onBindBinding(viewBinding: ViewBinding, bundle: Bundle?) {
        val phoneBinding = viewBinding as SearchBinding
        ToolbarBindings.bindNavigationClick(phoneBinding.toolbar, this)
        // The click handler, text watcher and focus listener each receive this fragment and the
        // same binding.
        phoneBinding.submitButton.setOnClickListener(ClickHandler(3, this, phoneBinding))
        phoneBinding.editPhoneNumber.addTextChangedListener(SearchTextWatcher(this, phoneBinding))
        phoneBinding.editPhoneNumber.onFocusChangeListener = TariffSearchFocusListener(this, phoneBinding)
        phoneBinding.textInfo.setHtmlText(
            getResources().getString(R.string.contractor_phone_info_styled_decolored)
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, group: ViewGroup?, bundle1: Bundle?): ViewBinding? {
        // Inflated with attachToRoot false, so root is the layout's own top view.
        val root = inflater.inflate(R.layout.fragment_user_phone_for_contractor, group, false)
        // id of the view checked last, reported when it is missing
        var missingId = R.id.appBar
        // missingId is advanced before each lookup, so a null names exactly that view. Example:
        // with appBar and editPhoneNumber found but layoutPhoneNumber absent, the throw reports
        // R.id.layoutPhoneNumber.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar)
        if (appBar != null) {
            missingId = R.id.editPhoneNumber
            val editPhoneNumber = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.editPhoneNumber)
            if (editPhoneNumber != null) {
                missingId = R.id.layoutPhoneNumber
                val layoutPhoneNumber = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.layoutPhoneNumber)
                if (layoutPhoneNumber != null) {
                    missingId = R.id.phoneNumberTooltip
                    // The tooltip and app bar must exist but are not kept in the binding.
                    val tooltip = ViewBindings.findChildViewById<TooltipView>(root, R.id.phoneNumberTooltip)
                    if (tooltip != null) {
                        missingId = R.id.submitButton
                        val submitButton = ViewBindings.findChildViewById<Button>(root, R.id.submitButton)
                        if (submitButton != null) {
                            missingId = R.id.textInfo
                            val textInfo = ViewBindings.findChildViewById<HtmlTextView>(root, R.id.textInfo)
                            if (textInfo != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                if (toolbar != null) {
                                    // The layout's top element must be a LinearLayout for this
                                    // cast.
                                    return SearchBinding(
                                        root as LinearLayout,
                                        editPhoneNumber,
                                        layoutPhoneNumber,
                                        submitButton,
                                        textInfo,
                                        toolbar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId))
    }

    companion object {
        const val DEFAULT: Int = 0
    }
}
