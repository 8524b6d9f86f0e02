/*
 * Fills one content frame with device instructions chosen by a ProgressView presenter built in
 * injectDependencies. The presenter calls the DeviceInstructionView methods, and each one either
 * navigates to another destination or inflates one instruction layout into contentBinding.content.
 * inflateContent builds the outer binding with the continue button and that frame. onContentBound
 * wires the button to onContinueClicked and hands the overallProgress navigation argument to the
 * presenter. instructionButton keeps the instructions button from the latest layout that has one,
 * so showSuccess and showFailure can enable or disable it together with the continue button, and
 * onUnbindBinding drops it.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep
import com.zenbetor.vicare.util.branding.StringLocator
import com.zenbetor.vicare.util.branding.StringResourceLocator
import com.zenbetor.vicare.view.BulletListItemView
import com.zenbetor.vicare.view.HtmlTextView
import com.zenbetor.vicare.view.TooltipView

import dagger.internal.Preconditions
import unnamed.SavingsPresenterFactory
import unnamed.AccessPointSecondStepArgs
import unnamed.ActionManuallyArgs
import unnamed.ServiceProvider19
import unnamed.ProviderFactory15
import unnamed.SwitchProvider
import unnamed.ProviderSwitch2
import unnamed.ScreenProviderFactory
import unnamed.ProviderFactory7
import unnamed.ContentFragment
import unnamed.DeviceInstructionView
import unnamed.DeviceRepositoryProvider
import unnamed.E3EnableAccessPointFragmentArgs
import unnamed.ProviderFactory37
import unnamed.EnableAccessPointBinding
import unnamed.ProgressView
import unnamed.ActionInstructionsDirections
import unnamed.ServiceFactory21
import unnamed.ProviderSwitch3
import unnamed.SwitchingProvider6
import unnamed.ValueHolder
import unnamed.Errors
import unnamed.ServiceFactory13
import unnamed.ComponentServiceProvider
import unnamed.InstallationRepositoryProvider
import unnamed.InstallationServiceProvider
import unnamed.SwitchingProvider13
import unnamed.PresenterProvider7
import unnamed.NetworkCommissioningComponent
import unnamed.ScopedProvider
import unnamed.ScreenBinding
import unnamed.ConfigPresenterFactory
import unnamed.ComponentConfigProvider
import unnamed.DerivedConfigProvider
import unnamed.ToolbarLayoutBinding
import unnamed.ClientPresenterFactory
import unnamed.UserRepositoryProvider
import unnamed.WifiCommissioningE3Binding
import unnamed.WifiManagerProvider
import unnamed.MultiTypeProvider
import unnamed.setAction
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class E3EnableAccessPointFragment : ContentFragment<EnableAccessPointBinding, ProgressView>(), DeviceInstructionView {
    /**
     * Null until showInstruction, showVideo or showInstructionDetail sets it, and null again after
     * onUnbindBinding, which is why showSuccess and showFailure reach it with safe calls.
     */
    private var instructionButton: Button? = null

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Builds the providers of the commissioning flow; only this screen's presenter is taken from them
        val component = findActivityComponent(NetworkCommissioningComponent::class.java)
        val fragmentProvider = InstanceFactory.create(this)
        val flowProvider = ServiceProvider19(component, 3)
        val wifiManagerProvider = WifiManagerProvider(component, 3)
        DoubleCheck.provider(PresenterProvider7(fragmentProvider, flowProvider, wifiManagerProvider, 4))
        val gatewayRepositoryProvider = ComponentServiceProvider(component, 5)
        val installationRepositoryProvider = InstallationRepositoryProvider(component, 6)
        // Unlike E3ConnectionCheckFragment, this screen's ServiceFactory21 receives providers
        // wrapping the component's statusSource and featureFlagManager in place of the gateway and
        // installation repository providers, which are still created just above; this wrapped
        // provider is the one the presenter comes from.
        val presenterProvider = DoubleCheck.provider(ServiceFactory21(fragmentProvider, flowProvider, ProviderSwitch3(object : ValueHolder(component.statusSource) {}, 11), SwitchingProvider6(object : ValueHolder(component.featureFlagManager) {}, 10), 1))
        val deviceRepositoryProvider = DeviceRepositoryProvider(component, 4)
        // DoubleCheck.provider wraps each factory so its first get() builds the object and later
        // calls return the same instance.
        DoubleCheck.provider(MultiTypeProvider(fragmentProvider, flowProvider, wifiManagerProvider, deviceRepositoryProvider, 5))
        DoubleCheck.provider(ScreenProviderFactory(fragmentProvider, flowProvider, deviceRepositoryProvider, 0))
        val installationServiceProvider = InstallationServiceProvider(installationRepositoryProvider, 3)
        DoubleCheck.provider(SavingsPresenterFactory(fragmentProvider, flowProvider, installationRepositoryProvider, installationServiceProvider, 0))
        DoubleCheck.provider(ServiceFactory13(fragmentProvider, flowProvider, gatewayRepositoryProvider, 5))
        val userRepositoryProvider = UserRepositoryProvider(component, 1)
        DoubleCheck.provider(ClientPresenterFactory(fragmentProvider, flowProvider, userRepositoryProvider, 2))
        DoubleCheck.provider(ProviderSwitch2(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(ProviderSwitch2(fragmentProvider, flowProvider, 2))
        DoubleCheck.provider(SwitchProvider(fragmentProvider, flowProvider, 1))
        DoubleCheck.provider(ProviderFactory37(fragmentProvider, flowProvider, 0))
        DoubleCheck.provider(ProviderFactory15(fragmentProvider, flowProvider, 12))
        DoubleCheck.provider(ProviderFactory7(fragmentProvider, flowProvider, 1))
        val settingsRepositoryProvider = ComponentConfigProvider(component, 2)
        val settingsServiceProvider = DerivedConfigProvider(settingsRepositoryProvider, 8)
        DoubleCheck.provider(ConfigPresenterFactory(fragmentProvider, flowProvider, settingsServiceProvider, 2))
        DoubleCheck.provider(SwitchingProvider13(fragmentProvider, flowProvider, 1))

        // The cast requires ServiceFactory21 case 1 to produce a
        // ProgressView (ManualWifiPresenter), or injection throws.
        presenter = presenterProvider.get() as ProgressView

        val id = component.id
        // checkNotNull throws NullPointerException for a missing component id, so the title is
        // never null here.
        Preconditions.checkNotNull(id)
        title = id
    }

    override fun applyStringLocator(stringLocator: StringLocator) {
        // The toolbar is read once into a local so the null check and the assignment see the same
        // value; with no toolbar the locator is not consulted at all.
        val currentToolbar = toolbar
        if (currentToolbar != null) {
            currentToolbar.title = stringLocator.getString(resources)
        }
    }

    override fun showLoadingIndicator() {
        // Adds a WifiCommissioningE3Binding layout to the content frame, shows a fixed image in it
        // and hides both its instructions button and its info icon, so this button never becomes
        // instructionButton.
        val binding = WifiCommissioningE3Binding.inflate(contentInflater(), contentBinding.content)
        binding.buttonInstructions.visibility = View.GONE
        binding.image.apply {
            setImageResource(R.drawable.ic_commissioning_vitoair_ct_button)
        }
        binding.iconInfo.visibility = View.GONE
    }

    override fun showAccessPointError() {
        // An access point error leaves this screen through the ActionManuallyArgs direction rather
        // than showing the error dialog.
        navigateToDirection(ActionManuallyArgs())
    }

    override fun showError() {
        // showError goes to action_lan and showSearching to action_wifi, the same destination ids
        // WiFiSetupConnectS2ManuallyFragment uses for these two methods.
        navigateTo(R.id.action_lan)
    }

    override fun showSearching() {
        navigateTo(R.id.action_wifi)
    }

    /**
     * Navigates with a fresh AccessPointSecondStepArgs whose argument map carries the step under
     * the key instructionStep; for example, showStepProgress(2) leaves with instructionStep = 2.
     */
    override fun showStepProgress(currentInstructionStep: Int) {
        val direction = AccessPointSecondStepArgs()
        direction.argumentMap.put("instructionStep", currentInstructionStep)
        navigateToDirection(direction)
    }

    /**
     * Appends the step layout to the content frame, then fills its image and HTML description from
     * the step and sets the toolbar title from the step's title resource. Only image and
     * step1_description are checked, in that order, and a missing one throws with its resource
     * name before anything is filled.
     */
    override fun showInstructionStep(step: DeviceInstructionStep, hasNextStep: Boolean) {
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_vitopure, container, false)
        container.addView(view)
        var missingId = R.id.image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.image)
        if (image != null) {
            missingId = R.id.step1_description
            val description = ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step1_description)
            if (description != null) {
                image.setImageResource(step.imageResId)
                description.setHtmlText(step.description)
                applyStringLocator(StringResourceLocator(step.titleResId))
                val continueButton: TextView = contentBinding.buttonOk
                // The continue button shows the common next label while hasNextStep is true and
                // the access point continue label on the last step; with two steps, the first
                // shows next and the second shows continue.
                continueButton.setText(if (hasNextStep) R.string.common_nextButton_title
                        else R.string.screen_e3_s2_enable_access_point_continue_button)
                // The presenter moves on from its own current step (or continues after the last one).
                continueButton.setAction {
                    presenter.onNextInstructionStepClicked()
                }
                return
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onUnbindBinding(viewBinding: ScreenBinding) {
        // The cast throws ClassCastException for any other binding type; clearing
        // instructionButton keeps no button from the released view for a later showSuccess or
        // showFailure.
        viewBinding as ToolbarLayoutBinding
        instructionButton = null
    }

    override fun onPause() {
        // Dismisses the dialog under TAG_ERROR on each pause, before the base class pauses.
        dismissDialog(TAG_ERROR, false)
        super.onPause()
    }

    override fun showSuccess() {
        // showSuccess enables and showFailure disables the continue button and, when present, the
        // instructions button, so the two are toggled together.
        contentBinding.buttonOk.isEnabled = true
        instructionButton?.isEnabled = true
    }

    override fun showFailure() {
        contentBinding.buttonOk.isEnabled = false
        instructionButton?.isEnabled = false
    }

    override fun showErrorMessage(error: Int) {
        // error is a string resource id passed to setMessage; the dialog goes under TAG_ERROR, the
        // tag onPause dismisses, and its OK lambda does nothing itself.
        showDialogIfAbsentWithDefaults(TAG_ERROR) {
            setMessage(error)
            setPositiveButton(R.string.common_ok) { _, _ ->
            }
        }
    }

    override fun showHelp() {
        // Help leads to action_connection_type, as in WiFiSetupConnectS2ManuallyFragment.
        navigateTo(R.id.action_connection_type)
    }

    override fun showInstructionDetail(deviceInstruction: DeviceInstruction) {
        // Inflates a WifiCommissioningE3Binding only for its instructions button, which then opens
        // ActionInstructionsDirections for this instruction and becomes instructionButton.
        val button = WifiCommissioningE3Binding.inflate(contentInflater(), contentBinding.content)
                .buttonInstructions as Button

        button.setOnClickListener { navigateToDirection(ActionInstructionsDirections(deviceInstruction)) }
        instructionButton = button
    }

    override fun showInstruction(deviceInstruction: DeviceInstruction) {
        // Checks ids in the order buttonInstructions, image, info, tooltip, setting missingId to
        // each one just before its check; a layout lacking only tooltip passes the first three and
        // throws naming tooltip. Only the button is used: it is wired to the instruction detail
        // and kept as instructionButton.
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_mpk, container, false)
        container.addView(view)
        var missingId = R.id.buttonInstructions
        val button = ViewBindings.findChildViewById<Button>(view, R.id.buttonInstructions)
        if (button != null) {
            missingId = R.id.image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
                missingId = R.id.info
                if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.info) != null) {
                    missingId = R.id.tooltip
                    if (ViewBindings.findChildViewById<TooltipView>(view, R.id.tooltip) != null) {
                        button.setOnClickListener { navigateToDirection(ActionInstructionsDirections(deviceInstruction)) }
                        instructionButton = button
                        return
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun showVideo(deviceInstruction: DeviceInstruction) {
        // Same pattern on another layout, checked in the order buttonInstructions, iconInfo
        // (looked up as a TooltipView), image, step1_description; again only the button is wired
        // and kept.
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_vitovent, container, false)
        container.addView(view)
        var missingId = R.id.buttonInstructions
        val button = ViewBindings.findChildViewById<Button>(view, R.id.buttonInstructions)
        if (button != null) {
            missingId = R.id.iconInfo
            if (ViewBindings.findChildViewById<TooltipView>(view, R.id.iconInfo) != null) {
                missingId = R.id.image
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
                    missingId = R.id.step1_description
                    if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step1_description) != null) {
                        button.setOnClickListener { navigateToDirection(ActionInstructionsDirections(deviceInstruction)) }
                        instructionButton = button
                        return
                    }
                }
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun hideInstructions() {
        // Adds the access point layout and checks only its instruction container; nothing is
        // wired, so instructionButton keeps whatever an earlier call stored.
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_s2_enable_access_point, container, false)
        container.addView(view)
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.instruction) != null) {
            return
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.instruction))
    }

    override fun showAirConditioningInstruction() {
        // Adds the air conditioning layout and checks only image and step1_description, in that
        // order; its content comes from the layout resource alone.
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_airconditioning, container, false)
        container.addView(view)
        var missingId = R.id.image
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
            missingId = R.id.step1_description
            if (ViewBindings.findChildViewById<TextView>(view, R.id.step1_description) != null) {
                return
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun showPairPointInstruction() {
        // Checks the five bullets and their descriptions alternately, from step1 and
        // step1_description up to step5_description. missingId is set before each check, so a
        // layout lacking step3 passes four checks and throws naming step3.
        val inflater = contentInflater()
        val container = contentBinding.content
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_s1_enable_pair_point, container, false)
        container.addView(view)
        var missingId = R.id.step1
        if (ViewBindings.findChildViewById<BulletListItemView>(view, R.id.step1) != null) {
            missingId = R.id.step1_description
            if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step1_description) != null) {
                missingId = R.id.step2
                if (ViewBindings.findChildViewById<BulletListItemView>(view, R.id.step2) != null) {
                    missingId = R.id.step2_description
                    if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step2_description) != null) {
                        missingId = R.id.step3
                        if (ViewBindings.findChildViewById<BulletListItemView>(view, R.id.step3) != null) {
                            missingId = R.id.step3_description
                            if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step3_description) != null) {
                                missingId = R.id.step4
                                if (ViewBindings.findChildViewById<BulletListItemView>(view, R.id.step4) != null) {
                                    missingId = R.id.step4_description
                                    if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step4_description) != null) {
                                        missingId = R.id.step5
                                        if (ViewBindings.findChildViewById<BulletListItemView>(view, R.id.step5) != null) {
                                            missingId = R.id.step5_description
                                            if (ViewBindings.findChildViewById<HtmlTextView>(view, R.id.step5_description) != null) {
                                                return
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
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onContentBound(contentView: ScreenBinding, savedInstanceState: Bundle?) {
        (contentView as EnableAccessPointBinding).buttonOk.setAction {
            presenter.onContinueClicked()
        }

        // overallProgress comes from this screen's navigation arguments via
        // E3EnableAccessPointFragmentArgs.fromBundle and is passed to the presenter once the
        // content is bound.
        presenter.showProgress(
                E3EnableAccessPointFragmentArgs.fromBundle(requireNavigationArguments()).overallProgress)
    }

    /**
     * Adds the outer layout to the container and binds two views. buttonOk is the continue button
     * that showInstructionStep relabels and that showSuccess and showFailure toggle, and content
     * is the frame every show method inflates into. buttonOk is checked before content, and the
     * root must be a LinearLayout or the cast throws.
     */
    override fun inflateContent(inflater: LayoutInflater, container: LinearLayout): EnableAccessPointBinding? {
        val view = inflater.inflate(R.layout.include_wifi_commissioning_e3_network_instruction, container, false)
        container.addView(view)
        var missingId = R.id.buttonOk
        val buttonOk = ViewBindings.findChildViewById<Button>(view, R.id.buttonOk)
        if (buttonOk != null) {
            missingId = R.id.content
            val content = ViewBindings.findChildViewById<FrameLayout>(view, R.id.content)
            if (content != null) {
                return EnableAccessPointBinding(view as LinearLayout, buttonOk, content)
            }
        }
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only if throwNullPointer returns, in which case no binding exists.
        return null
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so the show
     * methods that call this need an attached fragment.
     */
    fun contentInflater(): LayoutInflater = LayoutInflater.from(requireContext())

    companion object {
        // Tag shared by showErrorMessage, which shows the dialog, and onPause, which dismisses it.
        private const val TAG_ERROR = "TAG_ERROR"
    }
}
