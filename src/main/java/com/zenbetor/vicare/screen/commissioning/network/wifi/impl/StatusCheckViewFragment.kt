/*
 * Drives a status-check screen whose layout id, prompt, button texts and image section are all set
 * through the presenter and the View methods. The layout is chosen at runtime and then bound to
 * StatusCheckViewBinding, and clicks on b and c go to onPrimaryClicked and onSecondaryClicked.
 * showSection and hideSection toggle e and recolour f. A registration error appears as an alert
 * dialog that cannot be cancelled.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources.Colors
import com.zenbetor.vicare.mobile.AppResources.Strings
import unnamed.NetworkCommissioningContract as NetworkComponent
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.impl.CommissioningFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.di.WifiComponentFactory
import com.zenbetor.vicare.screen.commissioning.network.wifi.di.WifiModule
import lc.StatusCheckContract
import unnamed.StatusCheckViewBinding

class StatusCheckViewFragment : CommissioningFragment<StatusCheckContract.Presenter, StatusCheckViewBinding>(),
    StatusCheckContract.View {

    override fun setPrompt(stringTextPrompt: String) {
        binding.g.setHtmlText(stringTextPrompt)
    }

    override fun setupComponent() {
        super.setupComponent()
        // Builds a Wifi component with a WifiModule holding this view. Injection has to run before
        // onCreateView, because that method reads the presenter.
        WifiComponentFactory.builder()
            .parentComponent(getComponent(NetworkComponent::class.java))
            .networkModule(getNetworkModule())
            .wifiModule(WifiModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): StatusCheckViewBinding? {
        // Whatever layout getLayoutId returns must contain the views StatusCheckViewBinding
        // expects, or bind fails.
        return StatusCheckViewBinding.bind(inflater.inflate(presenter.getLayoutId(), container, false))
    }

    override fun onBindingReady(binding: StatusCheckViewBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.b.setOnClickListener { presenter.onPrimaryClicked() }
        binding.c.setOnClickListener { presenter.onSecondaryClicked() }
    }

    override fun showSection(@DrawableRes imageRes: Int, markAsDone: Boolean) {
        binding.apply {
            e.visibility = View.VISIBLE
            d.setImageResource(imageRes)
            // When markAsDone is true the background is sectionBackground, and when it is false it
            // is sectionBackgroundAlternate. No theme is passed to getColor.
            f.setBackgroundColor(ResourcesCompat.getColor(resources, if(markAsDone) Colors.sectionBackground else Colors.sectionBackgroundAlternate, null))
        }
    }

    override fun hideSection() {
        binding.apply {
            e.visibility = View.GONE
            // Hiding resets f to sectionBackground, the same colour a done section uses.
            f.setBackgroundColor(ResourcesCompat.getColor(resources, Colors.sectionBackground, null))
        }
    }

    override fun showRegistrationError(errorCode: InstallationRegistrationError) {
        // The title is null, the message is the string resolved for the error code, and the only
        // button is the positive one.
        AlertDialogFragment.newInstance(AlertDialogFragmentParams(
            null,
            getString(InstallationRegistrationError.getErrorMessageRes(errorCode)),
            getString(Strings.dialogPositiveButton)
        )).apply {
            // With this fragment set as target and request code 0, the dialog can reach this
            // fragment. Because it is not cancelable, a back press or an outside touch does not
            // dismiss it.
            setTargetFragment(this@StatusCheckViewFragment, 0)
            isCancelable = false
            show(parentFragmentManager, STATUS_CHECK_VIEW_FRAGMENT)
        }
    }

    override fun setPrimaryText(@StringRes textRes: Int) {
        binding.b.setText(textRes)
    }

    override fun setSecondaryText(@StringRes textRes: Int) {
        binding.c.setText(textRes)
    }

    companion object {
        private const val STATUS_CHECK_VIEW_FRAGMENT = "StatusCheckViewFragment"
    }
}
