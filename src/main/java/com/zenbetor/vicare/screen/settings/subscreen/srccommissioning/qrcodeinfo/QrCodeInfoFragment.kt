/*
 * Shows the QR code information step of the commissioning flow. The presenter fills it in through
 * DeviceCommandListener callbacks, which put a drawable into the image, HTML text into the body
 * and a title on the toolbar, and reset moves on through the continue action. The scan button
 * forwards to the presenter's onRefresh. The presenter is assigned in injectDependencies, and
 * bindViews wires the toolbar and the button.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcodeinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.AppComponent
import unnamed.BindingFragment
import androidx.core.os.bundleOf
import unnamed.CachedProvider
import unnamed.CommissioningManagerSupplier
import unnamed.CommissioningSource
import unnamed.CommonHelpers2
import unnamed.ConstantProvider
import unnamed.DeviceCommandListener
import unnamed.DualProviderFactory
import unnamed.InstanceFactory
import unnamed.QrCodeInfoBinding
import unnamed.SrcCommissioningInfoPresenter as QrCodeInfoPresenter
import unnamed.ToolbarBindings
import dagger.internal.DoubleCheck

class QrCodeInfoFragment : BindingFragment<QrCodeInfoBinding>(), DeviceCommandListener {

    override fun isSelectable() = true

    /**
     * lazy defers findNavController until the first navigation, when the fragment sits in a
     * navigation host; after that the controller is kept.
     */
    private val navController by lazy {
        findNavController()
    }

    /**
     * resId is applied as an image resource to the image view.
     */
    override fun setProgress(resId: Int) {
        binding.image.setImageResource(resId)
    }

    /**
     * super runs first; the providers are built from the CommissioningSource component rather than
     * from AppComponent.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = findComponent(CommissioningSource::class.java)
        val fragmentFactory = ConstantProvider(this)
        val commissioningManagerSupplier = CommissioningManagerSupplier(appComponent, 1)
        // The scan click casts presenter to QrCodeInfoPresenter, so the factory must produce that
        // type.
        presenter = DoubleCheck.provider(
                DualProviderFactory(fragmentFactory, commissioningManagerSupplier, 1)
        ).get() as QrCodeInfoPresenter
    }

    /**
     * Navigates along action_continue with an empty Bundle, because bundleOf gets no pairs.
     */
    override fun reset() {
        val controller = navController
        emptyMap<Any?, Any?>()
        val pairs = arrayOf<Pair<String, Any?>>()
        val arguments = bundleOf(*pairs)
        controller.navigate(R.id.action_continue, arguments, null)
    }

    /**
     * The string resource is resolved first, then rendered as HTML.
     */
    override fun setLevel(resId: Int) {
        binding.text.setHtmlText(getString(resId))
    }

    /**
     * Toolbar navigation clicks are bound through ToolbarBindings with this fragment as the
     * target.
     */
    override fun bindViews(viewBinding: QrCodeInfoBinding, savedInstanceState: Bundle?) {
        val binding = this.binding
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        binding.buttonScan.setOnClickListener { (presenter as QrCodeInfoPresenter).onRefresh() }
    }

    override fun setQuality(resId: Int) {
        binding.toolbar.setTitle(resId)
    }

    /**
     * Checks the children in the order appBar, buttonScan, image, text, toolbar, updating id
     * before each lookup so the error names the first missing view. appBar is checked but not kept
     * in the binding.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            view: View?,
            parent: ViewGroup?,
            savedInstanceState: Bundle?,
    ): QrCodeInfoBinding? {
        val root = inflater.inflate(R.layout.fragment_src_commissioning_qrcode_info, parent, false)
        // Holds the id of the child view that is checked, so a missing one can be reported.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.buttonScan
            val buttonScan = ViewBindings.findChildViewById(root, R.id.buttonScan) as Button?
            if (buttonScan != null) {
                id = R.id.image
                val image = ViewBindings.findChildViewById(root, R.id.image) as ImageView?
                if (image != null) {
                    id = R.id.text
                    val text = ViewBindings.findChildViewById(root, R.id.text) as HtmlTextView?
                    if (text != null) {
                        id = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout's root view must be a LinearLayout, or this cast fails.
                            return QrCodeInfoBinding(root as LinearLayout, buttonScan, image, text, toolbar)
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    companion object {

        const val FLAG_NONE = 0

    }

}
