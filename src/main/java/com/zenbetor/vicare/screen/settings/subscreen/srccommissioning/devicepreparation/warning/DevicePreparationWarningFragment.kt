/*
 * Shows a commissioning warning screen (image, description and a Next button) and can move on to
 * the extended-instruction destination. injectDependencies builds the presenter from the
 * CommissioningSource component. onBindBinding sends Next clicks to that presenter and toolbar
 * navigation clicks to this fragment. refresh, the RefreshListener callback, is the only place
 * this class navigates. It resolves the navigation controller on first use and passes an empty
 * argument bundle.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HtmlTextView
import unnamed.BindingFragment4
import unnamed.CommissioningSource
import unnamed.DevicePreparationWarningBinding
import unnamed.DevicePreparationWarningPresenter
import unnamed.ErrorReporter
import unnamed.InstanceFactory
import unnamed.NavigationController
import androidx.navigation.fragment.findNavController
import unnamed.ProviderAdapter
import unnamed.ProviderAdapter2
import unnamed.ProviderFactory17
import unnamed.RefreshListener
import unnamed.ScopedProvider2
import unnamed.TextUtils3
import unnamed.ToolbarBindings
import unnamed.ViewBinding

class DevicePreparationWarningFragment : BindingFragment4<DevicePreparationWarningPresenter, DevicePreparationWarningBinding>(), RefreshListener {

    override fun isSelectable(): Boolean = true
    /**
     * Resolved on first access, which is inside refresh, so the lookup runs only once the fragment
     * is attached to a navigation host. Later refreshes reuse the cached controller.
     */
    private val navControllerLazy: Lazy<NavigationController> = lazy { findNavController() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(CommissioningSource::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val providerAdapter = ProviderAdapter(component, 0)
        val providerAdapter2 = ProviderAdapter2(component, 0)
        // The presenter comes from a scoped provider whose factory receives this fragment and two
        // providers drawn from the commissioning component.
        presenter = ScopedProvider2.scopedOf(ProviderFactory17(fragmentInstance, providerAdapter, providerAdapter2, 1)).get() as DevicePreparationWarningPresenter
    }

    override fun refresh() {
        val navController = navControllerLazy.value
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        // The spread array is empty, so the destination receives a Bundle with no entries rather
        // than null.
        val bundle = bundleOf(*pairs)
        navController.navigate(R.id.action_extended_instruction, bundle, null)
    }

    override fun onBindBinding(viewBinding: DevicePreparationWarningBinding, savedInstanceState: Bundle?) {
        // The click does not navigate here. The decision about what follows is left to the
        // presenter.
        binding.buttonNext.setOnClickListener { presenter.onNextClicked() }
        // Toolbar navigation clicks are handled with this fragment as the receiver.
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
    }

    // Binds the inflated layout; the first required view that is missing is reported by its resource name.
    override fun inflateBinding(
        inflator: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DevicePreparationWarningBinding? {
        val root = inflator.inflate(R.layout.fragment_device_preparation_warning, container, false)
        // Each step sets missingId before its lookup, so a failed lookup leaves the id of that
        // view. For example, if appBar and buttonNext exist but description does not, the chain
        // falls through with missingId equal to R.id.description.
        var missingId = R.id.appBar
        // appBar, description and image are only checked for presence. The binding keeps just the
        // root, buttonNext and toolbar.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.buttonNext
            val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
            if (buttonNext != null) {
                missingId = R.id.description
                if ((ViewBindings.findChildViewById(root, R.id.description) as HtmlTextView?) != null) {
                    missingId = R.id.image
                    if ((ViewBindings.findChildViewById(root, R.id.image) as ImageView?) != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The layout root must be a LinearLayout, or this cast throws.
                            return DevicePreparationWarningBinding(root as LinearLayout, buttonNext, toolbar)
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Reached only if ErrorReporter.fail returns, and callers then receive no binding.
        return null
    }
}
