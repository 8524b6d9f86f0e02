/*
 * Lets the user type a device ID and an installation code by hand, then moves on to the continue
 * destination. Each field gets its own text watcher that holds this fragment as its
 * ManualInputContract. setConfirmEnabled is the contract hook that toggles the Confirm button.
 * Confirm clicks call the presenter's dismiss. refresh navigates with an empty bundle through a
 * navigation controller resolved lazily. On a fresh creation, the device ID field takes focus and
 * the soft keyboard is requested.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.manualinput

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import unnamed.BindingFragment4
import unnamed.CommissioningSource
import unnamed.DelegatingSupplier2
import unnamed.ErrorReporter
import unnamed.MaskedTextWatcher as EuidWatcher
import unnamed.CommissioningProvider as InputProviderAdapter
import unnamed.InstallationCodeWatcher
import unnamed.InstanceFactory
import unnamed.ManualInputBinding
import unnamed.ManualInputContract
import unnamed.OnboardingMessageView
import unnamed.NavigationController
import androidx.navigation.fragment.findNavController
import unnamed.ScopedProvider2
import unnamed.TextUtils3
import unnamed.ToolbarBindings
import unnamed.ViewBinding

class ManualInputFragment : BindingFragment4<OnboardingMessageView, ManualInputBinding>(), ManualInputContract {

    override fun isSelectable(): Boolean = true
    /**
     * Declared with by lazy, so despite its name this property yields the NavigationController
     * itself, looked up on first use in refresh.
     */
    private val navControllerLazy: NavigationController by lazy { findNavController() }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(CommissioningSource::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val inputProviderAdapter = InputProviderAdapter(component, 0)
        // The presenter is built through a scoped provider from this fragment and one
        // component-backed provider.
        presenter = ScopedProvider2.scopedOf(DelegatingSupplier2(fragmentInstance, inputProviderAdapter, 1)).get() as OnboardingMessageView
    }

    override fun refresh() {
        val navController = navControllerLazy
        emptyMap<Any?, Any?>()
        val pairs = emptyArray<Pair<String, Any?>>()
        // No pairs are given, so the continue destination gets an empty Bundle.
        val bundle = bundleOf(*pairs)
        navController.navigate(R.id.action_continue, bundle, null)
    }

    override fun onBindBinding(viewBinding: ManualInputBinding, savedInstanceState: Bundle?) {
        ToolbarBindings.bindNavigationClick(binding.toolbar, this)
        binding.buttonConfirm.setOnClickListener { presenter.dismiss() }
        // Each watcher receives the fragment, as its contract, together with the specific field it
        // observes. The device ID and the installation code therefore use separate watcher types.
        binding.deviceId.addTextChangedListener(EuidWatcher(this, binding.deviceId))
        binding.installationCode.addTextChangedListener(InstallationCodeWatcher(this, binding.installationCode))
        // This runs only on first creation. After a configuration change, savedInstanceState is
        // non-null, so focus and the keyboard are not forced again.
        if (savedInstanceState == null) {
            binding.deviceId.run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                    // Focus must come first, because showSoftInput acts on the view that currently
                    // has focus.
                    requestFocus()
                    it.showSoftInput(this, 0)
                }
            }
        }
    }

    // Binds the inflated layout; the first required view that is missing is reported by its resource name.
    override fun inflateBinding(
        inflator: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ManualInputBinding? {
        val root = inflator.inflate(R.layout.fragment_src_commissioning_manual_input, container, false)
        // For example, with appBar, buttonConfirm and deviceId present but euidTextLayout absent,
        // the fall-through reports R.id.euidTextLayout.
        var missingId = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.buttonConfirm
            val buttonConfirm = ViewBindings.findChildViewById(root, R.id.buttonConfirm) as Button?
            if (buttonConfirm != null) {
                missingId = R.id.deviceId
                val deviceId = ViewBindings.findChildViewById(root, R.id.deviceId) as TextInputEditText?
                if (deviceId != null) {
                    missingId = R.id.euidTextLayout
                    // The two TextInputLayouts and the appBar are checked for presence but are not
                    // stored in the binding.
                    if ((ViewBindings.findChildViewById(root, R.id.euidTextLayout) as TextInputLayout?) != null) {
                        missingId = R.id.installationCode
                        val installationCode = ViewBindings.findChildViewById(root, R.id.installationCode) as TextInputEditText?
                        if (installationCode != null) {
                            missingId = R.id.installationCodeTextLayout
                            if ((ViewBindings.findChildViewById(root, R.id.installationCodeTextLayout) as TextInputLayout?) != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // Requires the layout root to be a LinearLayout. The binding
                                    // holds buttonConfirm, deviceId, installationCode and toolbar.
                                    return ManualInputBinding(root as LinearLayout, buttonConfirm, deviceId, installationCode, toolbar)
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // Reached only if ErrorReporter.fail returns without throwing.
        return null
    }

    override fun setConfirmEnabled(enabled: Boolean) {
        // Writes straight to the bound button, so it needs the binding to be set when it is
        // called.
        binding.buttonConfirm.isEnabled = enabled
    }
}
