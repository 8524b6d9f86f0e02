/*
 * Shows the screen that follows a successful pairing in the commissioning flow and acts as the
 * view for PairingSuccessPresenter. The presenter drives it through the overridden show, set and
 * open callbacks, which fill in text, switch button visibility and navigate to the next
 * destination. Taps on the toolbar and the buttons go back to the presenter. injectDependencies
 * must assign the presenter before any listener set up in setupViews fires, because each listener
 * casts it at click time. inflateBinding checks every required child view before any of them is
 * used.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.pairingsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideType
import com.zenbetor.vicare.view.HtmlTextView
import java.util.HashMap
import unnamed.AppComponent
import unnamed.BaseZigbeeCommissioningErrorFragment
import androidx.core.os.bundleOf
import unnamed.CachedProvider
import unnamed.InstallationModelManagerProvider
import unnamed.CommonHelpers2
import unnamed.ConnectionProvider
import unnamed.DeviceRepositoryProvider
import unnamed.FragmentUtils
import dagger.internal.InstanceFactory
import unnamed.PairingSuccessBinding
import unnamed.PairingSuccessContinueDirections
import unnamed.PairingSuccessNextStepDirections
import unnamed.PairingSuccessPresenter
import unnamed.PairingSuccessPresenterFactory
import unnamed.ScopedProvider
import unnamed.ServiceProviderFactory
import unnamed.ServiceProviderSupplier
import unnamed.SessionProvider
import unnamed.SrcCommissioningManagerFactory
import unnamed.SrcCommissioningManagerProvider
import unnamed.UserGuideDirections
import unnamed.UserGuideView
import dagger.internal.DoubleCheck

class PairingSuccessFragment : BaseZigbeeCommissioningErrorFragment<PairingSuccessBinding>(),
        UserGuideView {

    override val isBackButtonEnabled = true

    /**
     * The dialog is shown with the tag "MountingNotFinished", and its lambda passes the result to
     * the presenter's onMountingNotFinishedConfirmed.
     */
    override fun showMountingNotFinishedDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "MountingNotFinished") {
            (presenter as PairingSuccessPresenter).onMountingNotFinishedConfirmed()
        }
    }

    /**
     * bundleOf with no pairs gives an empty Bundle, so the assignFhtRoom destination gets no
     * arguments.
     */
    override fun openAssignFhtRoom() {
        val controller = navController
        emptyMap<Any?, Any?>()
        val pairs = arrayOf<Pair<String, Any?>>()
        val arguments = bundleOf(*pairs)
        controller.navigate(R.id.assignFhtRoom, arguments, null)
    }

    /**
     * Each value is copied with a typed put, so the destination reads isCommissioning as a boolean
     * and deviceId as a string.
     */
    override fun openHeatingCircuitSelection(deviceId: String) {
        val controller = navController
        // Arguments of the remote controller heating circuit selection action
        val arguments = HashMap<String, Any?>()
        arguments["isCommissioning"] = true
        arguments["deviceId"] = deviceId
        val bundle = Bundle()
        if (arguments.containsKey("isCommissioning")) {
            // The cast holds because the value was set to true just above.
            bundle.putBoolean("isCommissioning", arguments["isCommissioning"] as Boolean)
        }
        if (arguments.containsKey("deviceId")) {
            bundle.putString("deviceId", arguments["deviceId"] as String?)
        }
        controller.navigate(R.id.action_heating_circuit_selection_remote_controller, bundle, null)
    }

    /**
     * deviceId may be null; putString still stores the key with a null value, so the destination
     * sees the key present.
     */
    override fun openVentilationUnitAssignment(deviceId: String?) {
        val controller = navController
        val arguments = HashMap<String, Any?>()
        arguments["deviceId"] = deviceId
        val bundle = Bundle()
        if (arguments.containsKey("deviceId")) {
            bundle.putString("deviceId", arguments["deviceId"] as String?)
        }
        controller.navigate(R.id.action_assign_ventilation_unit, bundle, null)
    }

    /**
     * isVisible maps false to GONE, so a hidden guide button also frees its layout space.
     */
    override fun setGuideButtonVisible(visible: Boolean) {
        binding.buttonGuide.isVisible = visible
    }

    override fun openSelectHeatingCircuit() {
        val controller = navController
        emptyMap<Any?, Any?>()
        val pairs = arrayOf<Pair<String, Any?>>()
        val arguments = bundleOf(*pairs)
        controller.navigate(R.id.selectHeatingCircuit, arguments, null)
    }

    /**
     * super runs first so that the base class can finish its own setup. After that, findComponent
     * supplies the AppComponent from which every provider below is built, and the numeric
     * arguments are passed on unchanged.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = findComponent(AppComponent::class.java)
        val commissioningRepositoryProvider = InstallationModelManagerProvider(appComponent, 0)
        val deviceRepositoryProvider = DeviceRepositoryProvider(appComponent, 0)
        val fragmentFactory = InstanceFactory.create(this)
        val sessionProvider = SessionProvider(appComponent, 1)
        val connectionProvider = ConnectionProvider(appComponent, 1)
        val serviceProviderSupplier = ServiceProviderSupplier(appComponent, 0)
        val srcCommissioningManagerProvider = SrcCommissioningManagerProvider(appComponent, 1)
        val serviceProviderFactory = ServiceProviderFactory(appComponent, 1)
        val scopedProvider = ScopedProvider(serviceProviderFactory, 9)
        val srcCommissioningManagerFactory =
                SrcCommissioningManagerFactory(srcCommissioningManagerProvider, scopedProvider, 0)
        // DoubleCheck caches the instance, and get() is called once here, so each call to
        // injectDependencies creates one presenter. The cast fixes its type for every listener and
        // for the dialog callback.
        presenter = DoubleCheck.provider(
                PairingSuccessPresenterFactory(
                        commissioningRepositoryProvider,
                        deviceRepositoryProvider,
                        fragmentFactory,
                        sessionProvider,
                        connectionProvider,
                        serviceProviderSupplier,
                        srcCommissioningManagerFactory,
                )
        ).get() as PairingSuccessPresenter
    }

    /**
     * This is the only place in the class that changes instructionsInfo's visibility, so once
     * shown it stays visible.
     */
    override fun showInstructionsInfo(resId: Int) {
        val instructionsInfo = binding.instructionsInfo
        instructionsInfo.setText(resId)
        instructionsInfo.visibility = View.VISIBLE
    }

    override fun openUserGuide(userGuideType: UserGuideType) {
        navController.navigate(UserGuideDirections(userGuideType))
    }

    override fun openNextStepScreen() {
        navController.navigate(PairingSuccessNextStepDirections())
    }

    /**
     * The string resource is resolved first, then rendered as HTML by HtmlTextView.
     */
    override fun showMessage(resId: Int) {
        binding.message.setHtmlText(getString(resId))
    }

    override fun openContinueScreen() {
        navController.navigate(PairingSuccessContinueDirections())
    }

    override fun setAssignLaterButtonVisible(visible: Boolean) {
        binding.buttonAssignLater.isVisible = visible
    }

    /**
     * The back navigation listener and the chevron icon are set only when "disableBackButton" is
     * false or absent. For example, arguments without that key give the default false, so the
     * listener is attached. When the flag is true, neither is set here.
     */
    override fun setupViews(viewBinding: PairingSuccessBinding, savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.toolbar.apply {
            if (!screenArguments.getBoolean("disableBackButton", false)) {
                setNavigationOnClickListener { (presenter as PairingSuccessPresenter).onBackClick() }
                navigationIcon = requireContext().getDrawable(R.drawable.ic_chevron_left)
            }
        }

        binding.buttonGuide.setOnClickListener { (presenter as PairingSuccessPresenter).onUserGuideClick() }
        binding.buttonNext.setOnClickListener { (presenter as PairingSuccessPresenter).onNextClick() }
        binding.buttonAssignLater.setOnClickListener {
            (presenter as PairingSuccessPresenter).onAssignLaterClick()
        }
    }

    /**
     * Inflates with attachToRoot false, then looks up the children in a fixed order: appBar,
     * buttonAssignLater, buttonGuide, buttonNext, image, instructionsInfo, message, toolbar.
     * appBar and image are only checked and are not stored in the binding. id is updated before
     * each lookup, so the error names the first missing view. For example, if buttonGuide is
     * absent, id is R.id.buttonGuide when control falls through.
     */
    override fun inflateBinding(
            inflater: LayoutInflater,
            view: View?,
            parent: ViewGroup?,
            savedInstanceState: Bundle?,
    ): PairingSuccessBinding? {
        val root = inflater.inflate(R.layout.fragment_src_commissioning_pairing_success, parent, false)
        // Holds the id of the child view that is checked, so a missing one can be reported.
        var id = R.id.appBar
        if ((ViewBindings.findChildViewById(root, R.id.appBar) as AppBarLayout?) != null) {
            id = R.id.buttonAssignLater
            val buttonAssignLater = ViewBindings.findChildViewById(root, R.id.buttonAssignLater) as Button?
            if (buttonAssignLater != null) {
                id = R.id.buttonGuide
                val buttonGuide = ViewBindings.findChildViewById(root, R.id.buttonGuide) as Button?
                if (buttonGuide != null) {
                    id = R.id.buttonNext
                    val buttonNext = ViewBindings.findChildViewById(root, R.id.buttonNext) as Button?
                    if (buttonNext != null) {
                        id = R.id.image
                        if ((ViewBindings.findChildViewById(root, R.id.image) as ImageView?) != null) {
                            id = R.id.instructionsInfo
                            val instructionsInfo =
                                    ViewBindings.findChildViewById(root, R.id.instructionsInfo) as TextView?
                            if (instructionsInfo != null) {
                                id = R.id.message
                                val message = ViewBindings.findChildViewById(root, R.id.message) as HtmlTextView?
                                if (message != null) {
                                    id = R.id.toolbar
                                    val toolbar =
                                            ViewBindings.findChildViewById(root, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        // The layout's root view must be a LinearLayout, or this
                                        // cast fails.
                                        return PairingSuccessBinding(
                                                root as LinearLayout,
                                                buttonAssignLater,
                                                buttonGuide,
                                                buttonNext,
                                                instructionsInfo,
                                                message,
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
        // Reached only when one of the lookups returns null; the message uses the full resource
        // name of the view that was missing.
        CommonHelpers2.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    companion object {

        const val FLAG_NONE = 0

    }

}
