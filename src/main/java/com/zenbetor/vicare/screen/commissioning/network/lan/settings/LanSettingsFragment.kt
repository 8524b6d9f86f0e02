/*
 * Shows the LAN settings step of network commissioning, where the user chooses DHCP or a static
 * address and, for a static address, enters IP, subnet mask, gateway and two DNS servers.
 * createBinding inflates and checks the layout, and injectDependencies takes a
 * LanSettingsPresenter from the provider graph. setupToolbar wires the radio clicks, text watchers
 * on the five fields and the Next button. submitFormState sends the whole form to the presenter's
 * validateForm, and all view methods except setNextEnabled end by calling submitFormState again.
 * The chosen mode and the field texts survive recreation as a LanData stored under "lan_data".
 */
package com.zenbetor.vicare.screen.commissioning.network.lan.settings

import unnamed.ContentView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.viconnect.logic.lan.LanData
import unnamed.ApiDependencyProvider
import unnamed.ConfigPresenterFactory
import unnamed.BaseDependencyProvider
import unnamed.ProviderSwitch2
import unnamed.CachedProvider
import unnamed.CommonHelpers2
import unnamed.DataDependencyProvider
import unnamed.PresenterProvider7
import unnamed.ProviderFactory37
import unnamed.DerivedApiProvider
import unnamed.DerivedManagerProvider
import unnamed.Dns2TextWatcher
import unnamed.SwitchingProvider13
import unnamed.ClickDispatcher10
import unnamed.GatewayTextWatcher
import unnamed.ProviderFactory15
import unnamed.InstanceFactory
import unnamed.IpAddressTextWatcher
import unnamed.LanSettingsBinding
import unnamed.LanSettingsPresenter
import unnamed.LanSettingsView
import unnamed.ManagerDependencyProvider
import unnamed.SavingsPresenterFactory
import unnamed.NetworkCommissioningContract
import unnamed.ProviderFactory7
import unnamed.SaveClickListener
import unnamed.ScreenBinding
import unnamed.ServiceDependencyProvider
import unnamed.ServiceFactory21
import unnamed.ServiceFactory13
import unnamed.SessionDependencyProvider
import unnamed.MultiTypeProvider
import unnamed.ScreenProviderFactory
import unnamed.SettingsDependencyProvider
import unnamed.ClientPresenterFactory
import unnamed.SwitchProvider
import unnamed.SubnetMaskTextWatcher
import unnamed.TextChangeWatcher
import unnamed.ToolbarFragment
import unnamed.ViewClickListener
import dagger.internal.DoubleCheck
import unnamed.ComponentValueProvider as DataDependencyProvider
import unnamed.SessionDependencyProvider as ManagerDependencyProvider
import unnamed.ProviderFactory46 as DerivedManagerProvider

/**
 * The class is declared with ScreenBinding, but createBinding returns a LanSettingsBinding. Every
 * method that casts binding to LanSettingsBinding relies on that.
 */
class LanSettingsFragment : ToolbarFragment<ContentView, ScreenBinding>(), LanSettingsView {

    /**
     * Constant true that isAnimated returns unchanged.
     */
    private val animated = true

    /**
     * Shows the static section and its note for a static address, and shows the DHCP note and
     * dividerStatic otherwise. The two radio buttons are set to opposite states, so exactly one is
     * checked afterwards. For example, enabled=false hides staticSection and noteStatic, shows
     * noteDhcp and dividerStatic, and checks radioButtonDhcp. It then re-validates so the
     * presenter sees the new mode.
     */
    override fun setStaticIpEnabled(enabled: Boolean) {
        with(binding as LanSettingsBinding) {
            staticSection.isVisible = enabled
            noteStatic.isVisible = enabled
            noteDhcp.isVisible = !enabled
            dividerStatic.isVisible = !enabled
            radioButtonStatic.isChecked = enabled
            radioButtonDhcp.isChecked = !enabled
        }
        submitFormState()
    }

    /**
     * Sets or clears the DNS 2 error. A non-null text is shown with the error area turned on, and
     * null turns the error area off. Like every show* method in this class, it ends by
     * re-submitting the whole form to the presenter.
     */
    override fun showDns2(error: String?) {
        with((binding as LanSettingsBinding).dns2InputLayout) {
            this.error = error
            isErrorEnabled = error != null
        }
        submitFormState()
    }

    /**
     * Follows the same pattern as showDns2, applied to dns1InputLayout.
     */
    override fun showDns1(error: String?) {
        with((binding as LanSettingsBinding).dns1InputLayout) {
            this.error = error
            isErrorEnabled = error != null
        }
        submitFormState()
    }

    // Builds the screen's provider graph and takes the presenter from it.
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findActivityComponent(NetworkCommissioningContract::class.java)
        val fragmentInstance = InstanceFactory.of(this)
        val baseProvider = BaseDependencyProvider(component, 3)
        val dataProvider = DataDependencyProvider(component, 3)
        // DoubleCheck.provider wraps a factory so that its first get() builds the value and later
        // calls reuse it. Wrappers that are not kept in a variable are never asked for a value
        // here.
        DoubleCheck.provider(PresenterProvider7(fragmentInstance, baseProvider, dataProvider, 4))
        val serviceProvider = ServiceDependencyProvider(component, 5)
        val managerProvider = ManagerDependencyProvider(component, 6)
        DoubleCheck.provider(ServiceFactory21(fragmentInstance, baseProvider, serviceProvider, managerProvider, 1))
        val sessionProvider = SessionDependencyProvider(component, 4)
        DoubleCheck.provider(MultiTypeProvider(fragmentInstance, baseProvider, dataProvider, sessionProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentInstance, baseProvider, sessionProvider, 0))
        val derivedManagerProvider = DerivedManagerProvider(managerProvider, 3)
        DoubleCheck.provider(
            SavingsPresenterFactory(fragmentInstance, baseProvider, managerProvider, derivedManagerProvider, 0)
        )
        DoubleCheck.provider(ServiceFactory13(fragmentInstance, baseProvider, serviceProvider, 5))
        val settingsProvider = SettingsDependencyProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentInstance, baseProvider, settingsProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, baseProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentInstance, baseProvider, 2))
        DoubleCheck.provider(SwitchProvider(fragmentInstance, baseProvider, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentInstance, baseProvider, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentInstance, baseProvider, 12))
        // The connection-type screen reads its presenter from ProviderFactory7 case 1, but here
        // that provider is wrapped and not read.
        DoubleCheck.provider(ProviderFactory7(fragmentInstance, baseProvider, 1))
        val apiProvider = ApiDependencyProvider(component, 2)
        val derivedApiProvider = DerivedApiProvider(apiProvider, 8)
        // Only this wrapper has get() called, so the presenter comes from ConfigPresenterFactory
        // built with derivedApiProvider and case 2.
        val presenterProvider =
            DoubleCheck.provider(ConfigPresenterFactory(fragmentInstance, baseProvider, derivedApiProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentInstance, baseProvider, 1))
        // This cast throws ClassCastException if the provider yields anything other than a
        // LanSettingsPresenter. submitFormState relies on the same type through requirePresenter,
        // so both must change together.
        presenter = presenterProvider.get() as LanSettingsPresenter
        title = component.id
    }

    /**
     * Same error pattern as showDns2, applied to the static IP field.
     */
    override fun showIpAddress(error: String?) {
        with((binding as LanSettingsBinding).staticIpInputLayout) {
            this.error = error
            isErrorEnabled = error != null
        }
        submitFormState()
    }

    override fun isAnimated(): Boolean = animated

    /**
     * Same error pattern as showDns2, applied to the subnet mask field.
     */
    override fun showSubnetMask(error: String?) {
        with((binding as LanSettingsBinding).subnetMaskInputLayout) {
            this.error = error
            isErrorEnabled = error != null
        }
        submitFormState()
    }

    /**
     * Unlike the other view methods in this class, it does not call submitFormState.
     */
    override fun setNextEnabled(enabled: Boolean) {
        (binding as LanSettingsBinding).nextButton.isEnabled = enabled
    }

    /**
     * Same error pattern as showDns2, applied to the default gateway field.
     */
    override fun showGateway(error: String?) {
        with((binding as LanSettingsBinding).defaultGatewayInputLayout) {
            this.error = error
            isErrorEnabled = error != null
        }
        submitFormState()
    }

    /**
     * StaticData fills the five fields before switching to static mode, so the validation run by
     * setStaticIpEnabled sees the restored values. DhcpData only switches the mode and leaves any
     * typed text in place. null changes nothing at all.
     */
    override fun showLanData(lanData: LanData?) {
        val lanBinding = binding as LanSettingsBinding
        when (lanData) {
            is LanData.StaticData -> {
                with(lanBinding) {
                    // setText also fires any text watchers already attached to these fields, once
                    // per field, before setStaticIpEnabled runs.
                    staticIp.setText(lanData.ipAddress)
                    subnetMask.setText(lanData.subnetMask)
                    defaultGateway.setText(lanData.defaultGateway)
                    dns1.setText(lanData.dns1)
                    dns2.setText(lanData.dns2)
                }
                setStaticIpEnabled(true)
            }

            is LanData.DhcpData -> {
                setStaticIpEnabled(false)
            }

            null -> Unit
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The binding exists only while the view does, so nothing is saved when the view is null.
        if (view != null) {
            val lanBinding = binding as LanSettingsBinding
            // With static checked, the five texts are stored as StaticData, with null text
            // becoming "". With DHCP checked, the DhcpData object is stored. With neither checked,
            // "lan_data" is not written, so a later restore reads null.
            if (lanBinding.radioButtonStatic.isChecked) {
                outState.putSerializable(
                    "lan_data",
                    LanData.StaticData(
                        lanBinding.staticIp.text?.toString().orEmpty(),
                        lanBinding.subnetMask.text?.toString().orEmpty(),
                        lanBinding.defaultGateway.text?.toString().orEmpty(),
                        lanBinding.dns1.text?.toString().orEmpty(),
                        lanBinding.dns2.text?.toString().orEmpty(),
                    )
                )
            } else if (lanBinding.radioButtonDhcp.isChecked) {
                outState.putSerializable(
                    "lan_data",
                    LanData.DhcpData
                )
            }
        }
    }

    /**
     * Runs after the framework has restored the view hierarchy's own saved state, so the LanData
     * applied here decides the final fields and mode. On first creation savedInstanceState is null
     * and nothing happens. A bundle without "lan_data" yields null, which showLanData ignores.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            showLanData(savedInstanceState.getSerializable("lan_data") as LanData?)
        }
    }

    /**
     * Sets the toolbar title from a string resource, then connects the radio buttons, the five
     * input fields and Next.
     */
    override fun setupToolbar(binding: ScreenBinding, savedInstanceState: Bundle?) {
        val lanBinding = binding as LanSettingsBinding
        super.setupToolbar(lanBinding, savedInstanceState)
        with(lanBinding) {
            toolbar.title = requireContext().getString(R.string.screen_lanSettings_title)
            radioButtonDhcp.setOnClickListener(ClickDispatcher10(this@LanSettingsFragment, 20))
            radioButtonStatic.setOnClickListener(ViewClickListener(this@LanSettingsFragment, 12))
            // A TextInputLayout's editText can be null. The safe call then skips adding the
            // watcher rather than failing.
            staticIpInputLayout.editText?.addTextChangedListener(IpAddressTextWatcher(this@LanSettingsFragment, 0))
            defaultGatewayInputLayout.editText?.addTextChangedListener(
                GatewayTextWatcher(this@LanSettingsFragment, 0)
            )
            subnetMaskInputLayout.editText?.addTextChangedListener(SubnetMaskTextWatcher(this@LanSettingsFragment))
            dns1InputLayout.editText?.addTextChangedListener(TextChangeWatcher(this@LanSettingsFragment, 0))
            dns2InputLayout.editText?.addTextChangedListener(Dns2TextWatcher(this@LanSettingsFragment))
            // The save listener receives the binding as well as the fragment.
            nextButton.setOnClickListener(SaveClickListener(this@LanSettingsFragment, lanBinding, 2))
        }
        // Validates once with the starting form, before any input arrives. This requires
        // injectDependencies to have set the presenter already, because submitFormState calls
        // requirePresenter.
        submitFormState()
    }

    // Inflates the layout and fails when a required view is missing.
    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ScreenBinding? {
        // attachToRoot is false, so the inflated tree is not added to container here; the fragment
        // framework attaches the returned root.
        val root = inflater.inflate(R.layout.fragment_commissioning_device_lan_settings, container, false)
        // missingId is set to each id just before that id is looked up, so a null lookup leaves
        // the failing id here. For example, if every view up to dns1 exists but dns1InputLayout
        // does not, missingId ends as R.id.dns1InputLayout and the error names that id.
        var missingId = R.id.appBar
        // 24 ids are looked up in alphabetical order. appBar, contentScrollView, dividerDhcp,
        // ipAssignmentOptions, ipAssignmentTypeHeadline and staticNetworkConfigurationHeadline are
        // only checked for presence and are not kept.
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            missingId = R.id.contentScrollView
            if ((ViewBindings.findChildViewById(root, R.id.contentScrollView) as ScrollView?) != null) {
                missingId = R.id.defaultGateway
                val defaultGateway = ViewBindings.findChildViewById(root, R.id.defaultGateway) as TextInputEditText?
                if (defaultGateway != null) {
                    missingId = R.id.defaultGatewayInputLayout
                    val defaultGatewayInputLayout =
                        ViewBindings.findChildViewById(root, R.id.defaultGatewayInputLayout) as TextInputLayout?
                    if (defaultGatewayInputLayout != null) {
                        missingId = R.id.dividerDhcp
                        // dividerDhcp must exist but is not stored, so setStaticIpEnabled cannot
                        // toggle it; only dividerStatic is switched.
                        if ((ViewBindings.findChildViewById(root, R.id.dividerDhcp) as View?) != null) {
                            missingId = R.id.dividerStatic
                            val dividerStatic = ViewBindings.findChildViewById(root, R.id.dividerStatic) as View?
                            if (dividerStatic != null) {
                                missingId = R.id.dns1
                                val dns1 = ViewBindings.findChildViewById(root, R.id.dns1) as TextInputEditText?
                                if (dns1 != null) {
                                    missingId = R.id.dns1InputLayout
                                    val dns1InputLayout =
                                        ViewBindings.findChildViewById(root, R.id.dns1InputLayout) as TextInputLayout?
                                    if (dns1InputLayout != null) {
                                        missingId = R.id.dns2
                                        val dns2 = ViewBindings.findChildViewById(root, R.id.dns2) as TextInputEditText?
                                        if (dns2 != null) {
                                            missingId = R.id.dns2InputLayout
                                            val dns2InputLayout = ViewBindings.findChildViewById(
                                                root,
                                                R.id.dns2InputLayout
                                            ) as TextInputLayout?
                                            if (dns2InputLayout != null) {
                                                missingId = R.id.ipAssignmentOptions
                                                if ((ViewBindings.findChildViewById(
                                                        root,
                                                        R.id.ipAssignmentOptions
                                                    ) as RadioGroup?) != null
                                                ) {
                                                    missingId = R.id.ipAssignmentTypeHeadline
                                                    if ((ViewBindings.findChildViewById(
                                                            root,
                                                            R.id.ipAssignmentTypeHeadline
                                                        ) as HtmlTextView?) != null
                                                    ) {
                                                        missingId = R.id.nextButton
                                                        val nextButton =
                                                            ViewBindings.findChildViewById(root, R.id.nextButton) as Button?
                                                        if (nextButton != null) {
                                                            missingId = R.id.noteDhcp
                                                            val noteDhcp = ViewBindings.findChildViewById(
                                                                root,
                                                                R.id.noteDhcp
                                                            ) as TooltipView?
                                                            if (noteDhcp != null) {
                                                                missingId = R.id.noteStatic
                                                                val noteStatic = ViewBindings.findChildViewById(
                                                                    root,
                                                                    R.id.noteStatic
                                                                ) as TooltipView?
                                                                if (noteStatic != null) {
                                                                    missingId = R.id.radioButtonDhcp
                                                                    val radioButtonDhcp = ViewBindings.findChildViewById(
                                                                        root,
                                                                        R.id.radioButtonDhcp
                                                                    ) as MaterialRadioButton?
                                                                    if (radioButtonDhcp != null) {
                                                                        missingId = R.id.radioButtonStatic
                                                                        val radioButtonStatic = ViewBindings.findChildViewById(
                                                                            root,
                                                                            R.id.radioButtonStatic
                                                                        ) as MaterialRadioButton?
                                                                        if (radioButtonStatic != null) {
                                                                            missingId = R.id.staticIp
                                                                            val staticIp = ViewBindings.findChildViewById(
                                                                                root,
                                                                                R.id.staticIp
                                                                            ) as TextInputEditText?
                                                                            if (staticIp != null) {
                                                                                missingId = R.id.staticIpInputLayout
                                                                                val staticIpInputLayout = ViewBindings.findChildViewById(
                                                                                    root,
                                                                                    R.id.staticIpInputLayout
                                                                                ) as TextInputLayout?
                                                                                if (staticIpInputLayout != null) {
                                                                                    missingId = R.id.staticNetworkConfigurationHeadline
                                                                                    if ((ViewBindings.findChildViewById(
                                                                                            root,
                                                                                            R.id.staticNetworkConfigurationHeadline
                                                                                        ) as HeadlineView?) != null
                                                                                    ) {
                                                                                        missingId = R.id.staticSection
                                                                                        val staticSection = ViewBindings.findChildViewById(
                                                                                            root,
                                                                                            R.id.staticSection
                                                                                        ) as LinearLayout?
                                                                                        if (staticSection != null) {
                                                                                            missingId = R.id.subnetMask
                                                                                            val subnetMask = ViewBindings.findChildViewById(
                                                                                                root,
                                                                                                R.id.subnetMask
                                                                                            ) as TextInputEditText?
                                                                                            if (subnetMask != null) {
                                                                                                missingId = R.id.subnetMaskInputLayout
                                                                                                val subnetMaskInputLayout = ViewBindings.findChildViewById(
                                                                                                    root,
                                                                                                    R.id.subnetMaskInputLayout
                                                                                                ) as TextInputLayout?
                                                                                                if (subnetMaskInputLayout != null) {
                                                                                                    missingId = R.id.toolbar
                                                                                                    val toolbar = ViewBindings.findChildViewById(
                                                                                                        root,
                                                                                                        R.id.toolbar
                                                                                                    ) as MaterialToolbar?
                                                                                                    if (toolbar != null) {
                                                                                                        // Reached only when all 24 lookups succeed. The
                                                                                                        // binding receives the root plus 18 views, and the
                                                                                                        // root must be a ConstraintLayout or the cast throws
                                                                                                        // ClassCastException.
                                                                                                        return LanSettingsBinding(
                                                                                                            root as ConstraintLayout,
                                                                                                            defaultGateway,
                                                                                                            defaultGatewayInputLayout,
                                                                                                            dividerStatic,
                                                                                                            dns1,
                                                                                                            dns1InputLayout,
                                                                                                            dns2,
                                                                                                            dns2InputLayout,
                                                                                                            nextButton,
                                                                                                            noteDhcp,
                                                                                                            noteStatic,
                                                                                                            radioButtonDhcp,
                                                                                                            radioButtonStatic,
                                                                                                            staticIp,
                                                                                                            staticIpInputLayout,
                                                                                                            staticSection,
                                                                                                            subnetMask,
                                                                                                            subnetMaskInputLayout,
                                                                                                            toolbar,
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/entry form. The null return below is
        // reached only if this helper call returns normally.
        CommonHelpers2.throwNullPointer(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        return null
    }

    /**
     * Collects the current form and passes it to validateForm. It is called after every mode
     * change, every error update and the initial setup.
     */
    fun submitFormState() {
        val lanBinding = binding as LanSettingsBinding
        // requirePresenter is reached through every view method here, so none of them should run
        // before injectDependencies has assigned the presenter.
        val lanPresenter = requirePresenter() as LanSettingsPresenter
        // Passes both radio states first, then the five texts with null text turned into "". For
        // example, DHCP checked with all fields empty passes true, false and five empty strings.
        // The gateway comes before the subnet mask in this call, unlike in the StaticData
        // construction, so each argument list has to keep its own order.
        lanPresenter.validateForm(
            lanBinding.radioButtonDhcp.isChecked,
            lanBinding.radioButtonStatic.isChecked,
            lanBinding.staticIp.text?.toString().orEmpty(),
            lanBinding.defaultGateway.text?.toString().orEmpty(),
            lanBinding.subnetMask.text?.toString().orEmpty(),
            lanBinding.dns1.text?.toString().orEmpty(),
            lanBinding.dns2.text?.toString().orEmpty(),
        )
    }
}
