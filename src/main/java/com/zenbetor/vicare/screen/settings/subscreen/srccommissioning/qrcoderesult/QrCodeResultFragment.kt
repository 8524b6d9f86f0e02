/*
 * Shows the result of a scanned QR code in the commissioning flow and acts as a TextScreenView
 * driven by QrCodeResultPresenter. The presenter pushes the installation code and EUID into the
 * device id card, sets an HTML message and the toolbar title, and calls continueToNextStep to
 * navigate. The next button carries a label that includes the app name and forwards taps to the
 * presenter's onNextClick. The presenter is assigned in injectDependencies before bindViews
 * attaches listeners that cast it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcoderesult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.util.branding.ParameterisedHtmlTextResourceLocator
import com.zenbetor.vicare.view.ComponentCommissioningDeviceIdCard
import com.zenbetor.vicare.view.HtmlTextView
import java.util.Locale
import unnamed.AppComponent
import unnamed.BindingFragment
import unnamed.CachedProvider
import unnamed.CommissioningProviderFactory
import unnamed.CommonHelpers2
import unnamed.FormatUtils
import unnamed.FragmentUtils
import unnamed.InstanceFactory
import unnamed.PresenterProviderFactory
import unnamed.QrCodeResultBinding
import unnamed.QrCodeResultContinueDirections
import unnamed.QrCodeResultPresenter
import unnamed.TextScreenView
import unnamed.ToolbarBindings
import unnamed.ComposeUtils.Companion.getAppName
import unnamed.ColorUtils
import dagger.internal.DoubleCheck

class QrCodeResultFragment : BindingFragment<QrCodeResultBinding>(), TextScreenView {

    override val isBackButtonEnabled = true

    /**
     * lazy defers findNavController until the first navigation and then keeps the controller.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * The mask pattern has nine groups of four '#' separated by spaces. The masked text is
     * upper-cased with Locale.US so the result does not depend on the device locale; Turkish
     * rules, for example, would turn 'i' into a dotted capital.
     */
    override fun showInstallationCode(code: String) {
        val deviceIdCard = binding.deviceIdCard
        val maskedCode = ColorUtils.applyMask(code, "#### #### #### #### #### #### #### #### ####")
        val locale = Locale.US
        val upperCaseCode = maskedCode.uppercase(locale)
        deviceIdCard.installationCode = upperCaseCode
    }

    /**
     * message may be null and is passed to setHtmlText unchanged.
     */
    override fun showHtmlText(message: ParameterisedHtmlTextResourceLocator?) {
        binding.message.setHtmlText(message)
    }

    /**
     * The raw euid goes through FormatUtils.formatMacAddress before it reaches the card.
     */
    override fun showEuid(euid: String) {
        binding.deviceIdCard.euid = FormatUtils.formatMacAddress(euid)
    }

    /**
     * super runs first; the presenter comes from a DoubleCheck provider that is read once, and the
     * cast fixes the type the next button's listener relies on.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = findComponent(AppComponent::class.java)
        val fragmentFactory = InstanceFactory.of(this)
        val commissioningProviderFactory = CommissioningProviderFactory(appComponent, 1)
        presenter = DoubleCheck.provider(
                PresenterProviderFactory(fragmentFactory, commissioningProviderFactory, 1)
        ).get() as QrCodeResultPresenter
    }

    override fun continueToNextStep() {
        navController.navigate(QrCodeResultContinueDirections())
    }

    override fun bindViews(viewBinding: QrCodeResultBinding, savedInstanceState: Bundle?) {
        val binding = this.binding
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        // The label comes from a string resource that takes the app name, read from resources, as
        // its format argument, through FragmentUtils.getStringSafely.
        binding.buttonNext.apply {
            text = FragmentUtils.getStringSafely(
                    this@QrCodeResultFragment,
                    R.string.screen_srcCommissioning_qrCodeResult_button_brand_any,
                    this@QrCodeResultFragment.resources.getAppName(),
            )
            setOnClickListener { (presenter as QrCodeResultPresenter).onNextClick() }
        }
    }

    override fun showTitle(resId: Int) {
        binding.toolbar.setTitle(resId)
    }

    /**
     * Checks the children in the order appBar, buttonNext, deviceIdCard, message, toolbar, setting
     * id before each lookup so the error names the first missing view. appBar is checked but not
     * kept in the binding.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            view: View?,
            parent: ViewGroup?,
            savedInstanceState: Bundle?,
    ): QrCodeResultBinding? {
        val root = inflater.inflate(R.layout.fragment_src_commissioning_qrcode_result, parent, false)
        // Holds the id of the child view that is checked, so a missing one can be reported.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
            if (buttonNext != null) {
                id = R.id.deviceIdCard
                val deviceIdCard =
                        ViewBindings.findChildViewById(root, R.id.deviceIdCard) as ComponentCommissioningDeviceIdCard?
                if (deviceIdCard != null) {
                    id = R.id.message
                    val message = ViewBindings.findChildViewById(root, R.id.message) as HtmlTextView?
                    if (message != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout's root view must be a LinearLayout, or this cast fails.
                            return QrCodeResultBinding(root as LinearLayout, buttonNext, deviceIdCard, message, toolbar)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message uses the full resource
        // name of the missing view.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    companion object {

        const val FLAG_NONE = 0

    }

}
