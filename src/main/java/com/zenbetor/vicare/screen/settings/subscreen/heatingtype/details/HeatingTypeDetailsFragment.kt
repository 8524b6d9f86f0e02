/*
 * Shows the detail step for a chosen heating type. It receives the type through navigation
 * arguments and builds a presenter from both the fragment and that type. The presenter then drives
 * the view through callbacks that swap the image, set the message and button text, hand off to the
 * activity or close it. The finish button and dismissal of any of four tagged alert dialogs both
 * lead to presenter.onPrimaryAction. onCreate registers those dialog tags, and onPause dismisses
 * the same dialogs before the base class pauses.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingtype.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.databinding.FragmentHeatingTypeDetailsBinding
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.ActionListener
import unnamed.ActionListener2
import unnamed.BaseFragment2
import unnamed.HeatingTypeActivityCallback
import unnamed.HeatingTypeDetailsArgs
import unnamed.HeatingTypeView2
import unnamed.MultiProvider
import unnamed.bindNavigationClick
import unnamed.getStringSafely

class HeatingTypeDetailsFragment : BaseFragment2<ActionListener2, FragmentHeatingTypeDetailsBinding>(), HeatingTypeView2, AlertResultCallbacks {
    /**
     * Assigned only from the arguments bundle, so if arguments are null, reading it while building
     * the presenter throws UninitializedPropertyAccessException.
     */
    private lateinit var heatingType: HeatingType

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        arguments?.let {
            val args = HeatingTypeDetailsArgs.fromBundle(it)
            heatingType = args.heatingType
            val isMultiGateway = args.isMultiGateway
        }
        host()
        // The presenter is created through a scoped provider bound to this fragment and its heating type
        val fragmentInstance = InstanceFactory.create(this)
        // This read depends on the arguments block above having set heatingType.
        val heatingTypeInstance = InstanceFactory.create(heatingType)
        // DoubleCheck memoizes the provider, and the cast throws ClassCastException if the
        // instance does not implement ActionListener2.
        presenter = DoubleCheck.provider(MultiProvider(fragmentInstance, heatingTypeInstance, 2)).get() as ActionListener2
    }

    override fun isSelectable(): Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, view: View?, parent: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentHeatingTypeDetailsBinding.inflate(inflater, parent, false)

    override fun bindViews(viewBinding: FragmentHeatingTypeDetailsBinding, savedInstanceState: Bundle?) {
        binding.toolbar.bindNavigationClick(this)
        binding.finish.setOnClickListener { presenter.onPrimaryAction() }
    }

    /**
     * The as? cast yields null when the activity lacks HeatingTypeActivityCallback, so the call
     * then does nothing.
     */
    override fun showHeatingType(heatingType: HeatingType) {
        (requireActivity() as? HeatingTypeActivityCallback)?.openHeatingType(heatingType)
    }

    override fun setTabIndex(resourceId: Int) {
        binding.image.setImageResource(resourceId)
    }

    override fun hideLoading() {
        binding.finish.setText(R.string.common_nextButton_title)
    }

    override fun showNoConnection() {
        requireActivity().finish()
    }

    /**
     * Closes the host activity with RESULT_CANCELED as the result code.
     */
    override fun showSuccess() {
        requireActivity().apply {
            setResult(android.app.Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun showProgress(progress: Float, resourceId: Int) {
        // The text comes from getStringSafely with the resource id and progress value, and is
        // rendered as HTML.
        binding.message.setHtmlText(getStringSafely(this, resourceId, progress))
    }

    override fun onAlertDismiss(tag: String) {
        // Only the four tags registered in onCreate trigger the primary action, and any other tag
        // is ignored.
        if (listOf(
                "TAG_GATEWAY_REGISTERED_DIALOG",
                "TAG_WRONG_SERIAL_DIALOG",
                "TAG_WRONG_PASSWORD_DIALOG",
                "TAG_ERROR_DIALOG").contains(tag)) {
            presenter.onPrimaryAction()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for alert results under the same four tags that onAlertDismiss checks, so both
        // lists must stay identical for dismissals to reach the presenter.
        attach(this, listOf(
                "TAG_GATEWAY_REGISTERED_DIALOG",
                "TAG_WRONG_SERIAL_DIALOG",
                "TAG_WRONG_PASSWORD_DIALOG",
                "TAG_ERROR_DIALOG"))
    }

    override fun onPause() {
        // Dismisses every tagged dialog before super.onPause runs.
        dismissDialog("TAG_ERROR_DIALOG", false)
        dismissDialog("TAG_WRONG_PASSWORD_DIALOG", false)
        dismissDialog("TAG_GATEWAY_REGISTERED_DIALOG", false)
        dismissDialog("TAG_WRONG_SERIAL_DIALOG", false)
        super.onPause()
    }
}
