/*
 * Drives the Wi-Fi setup step of commissioning. It switches between progress, error, network-list
 * and LAN-enabled panels on the presenter's state, and forwards list clicks, button clicks and
 * dialog callbacks to the presenter. Password, hidden-network and alert dialogs are targeted back
 * at this fragment with request codes 1 to 4, and each is recorded in a list. showConnected
 * dismisses the ones still attached. Dependencies, including the presenter, are supplied by
 * inject().
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources
import unnamed.NetworkCommissioningContract as NetworkComponent
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen.WifiSetupPresenter
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.WifiSetupScreen.WifiSetupView
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.di.SetupWifiComponent
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.di.SetupWifiModule
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialog.PasswordCallback
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialog.HiddenNetworkCallback
import com.zenbetor.vicare.util.formatter.ColorFormatter
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import unnamed.BaseFragment2
import adapters.BaseAdapter
import unnamed.WifiSetupBinding
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.NetworkItemWidget

/**
 * Acts as the view for the presenter and as the receiver for results from the password dialog, the
 * hidden-network dialog and the alert dialogs it opens.
 */
internal class WifiSetupViewFragment : BaseFragment2<WifiSetupPresenter, WifiSetupBinding>(), WifiSetupView,
    PasswordCallback, HiddenNetworkCallback, AlertDialogFragment.AlertDialogDismissListener {

    private val adapter = NetworkListAdapter()
    /**
     * Every dialog opened by setLanEnabled, showConnecting, showWifiNetwork or showErrorMessage is
     * appended here, and the list is emptied only in showConnected.
     */
    private var dialogs: MutableList<DialogFragment> = ArrayList()

    override fun onBindingCreated(binding: WifiSetupBinding, savedInstanceState: Bundle?) {
        // Listeners are attached each time the binding is created, so a recreated view gets wired
        // again.
        initViews()
    }

    private fun initViews() = with(contentBinding) {
        // The config comes from the clicked holder's presenter, so a holder without one passes
        // null to onNetworkSelected.
        adapter.setOnItemClickListener { holder ->
            presenter.onNetworkSelected(holder.presenter?.wifiConfig)
        }

        listWifiNetworks.addItemDecoration(ItemDecorations.create(requireContext()))
        listWifiNetworks.adapter = adapter
        // Retry restarts the flow through presenter.onStart instead of a separate retry call.
        buttonRetry.setOnClickListener { presenter.onStart() }
        // Cancel and Continue belong to the LAN-enabled panel, which is only visible in the
        // LAN_ENABLED state.
        lanEnabled.buttonCancel.setOnClickListener { presenter.onCancel() }
        lanEnabled.buttonContinue.setOnClickListener { presenter.onResume() }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): WifiSetupBinding {
        // attachToParent is true, so the inflated layout is added to container directly.
        return WifiSetupBinding.inflate(inflater, container, true)
    }

    override fun onPasswordEntered(userInput: String) {
        presenter.onPasswordChanged(userInput)
    }

    override fun showState(state: WifiSetupView.State) {
        // Visibility changes are wrapped in runOnUi because views must be changed on the UI
        // thread.
        runOnUi {
            when (state) {
                // While connecting, the main content shows only the progress container, and the
                // list, error and retry button are gone.
                WifiSetupView.State.CONNECTING -> {
                    contentBinding.mainContent.visibility = View.VISIBLE
                    contentBinding.lanEnabled.root.visibility = View.GONE
                    contentBinding.progressContainer.visibility = View.VISIBLE
                    contentBinding.errorContainer.visibility = View.GONE
                    contentBinding.listWifiNetworks.visibility = View.GONE
                    contentBinding.buttonRetry.visibility = View.GONE
                }
                WifiSetupView.State.CONNECTED -> {
                    contentBinding.mainContent.visibility = View.VISIBLE
                    contentBinding.lanEnabled.root.visibility = View.GONE
                    contentBinding.progressContainer.visibility = View.GONE
                    contentBinding.errorContainer.visibility = View.GONE
                    contentBinding.listWifiNetworks.visibility = View.VISIBLE
                    contentBinding.buttonRetry.visibility = View.GONE
                }
                // The error text, network list and retry button are shown together; isVisible =
                // true is the same as View.VISIBLE.
                WifiSetupView.State.NO_NETWORK_AVAILABLE -> {
                    contentBinding.mainContent.visibility = View.VISIBLE
                    contentBinding.lanEnabled.root.visibility = View.GONE
                    contentBinding.progressContainer.visibility = View.GONE
                    contentBinding.errorContainer.visibility = View.VISIBLE
                    contentBinding.listWifiNetworks.visibility = View.VISIBLE
                    contentBinding.buttonRetry.isVisible = true
                }
                // Only the two outer panes are toggled here, so the inner children keep whatever
                // visibility the previous state gave them.
                WifiSetupView.State.LAN_ENABLED -> {
                    contentBinding.mainContent.visibility = View.GONE
                    contentBinding.lanEnabled.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Tags match the ones passed to show: "TAG_ERROR" comes from showErrorMessage and retries the
     * connection, and "TAG_PASSWORD_TRANSFER_ERROR" comes from showConnecting and calls onDestroy.
     * Any other tag, including null, does nothing.
     */
    override fun onAlertAction(tag: String?) {
        when (tag) {
            "TAG_ERROR" -> presenter.onConnectClicked()
            "TAG_PASSWORD_TRANSFER_ERROR" -> presenter.onDestroy()
        }
    }

    override fun setLanEnabled(lanEnabled: Boolean) {
        // The lanEnabled flag is passed into the dialog, which reports back to this fragment under
        // request code 3.
        val dialog = HiddenNetworkDialog.newInstance(lanEnabled)
        dialogs.add(dialog)
        dialog.setTargetFragment(this, 3)
        dialog.show(parentFragmentManager, "HiddenNetworkDialog")
    }

    override fun inject() {
        // super.inject runs first. The component is then built from the app context, the
        // NetworkComponent found through getComponent, and a module holding this fragment as the
        // view.
        super.inject()
        SetupWifiComponent.builder()
            .context(appContext())
            .networkComponent(getComponent(NetworkComponent::class.java))
            .module(SetupWifiModule(this))
            .build()
            .inject(this)
    }

    override fun showErrorResource(resId: Int) {
        // The string is formatted so its parameters use the TEXT_PRIMARY color and the
        // "sans-serif" font family, and the result is applied as HTML.
        val formattedText = ColorFormatter.formatAllParameters(getString(resId), ContextCompat.getColor(contentBinding.errorText.context, AppResources.Colors.TEXT_PRIMARY), "sans-serif")
        contentBinding.errorText.setHtmlText(formattedText)
    }

    override fun showConnecting() {
        // Shows the password-transfer error alert. It is not cancelable, so it closes only through
        // an action that reaches onAlertAction with "TAG_PASSWORD_TRANSFER_ERROR".
        val dialog = AlertDialogFragment.newInstance(
            null,
            getString(AppResources.StringIds.PASSWORD_TRANSFER_ERROR_TITLE),
            getString(AppResources.StringIds.PASSWORD_TRANSFER_ERROR_MESSAGE))
        dialogs.add(dialog)
        dialog.setTargetFragment(this, 2)
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, "TAG_PASSWORD_TRANSFER_ERROR")
    }

    override fun hideProgress() {
        navigateTo(AppResources.Id.PROGRESS_SCREEN)
    }

    override fun showConnected() {
        // Only dialogs still added are dismissed, which skips any the user already closed;
        // clearing afterwards drops all references.
        dialogs.forEach {
            if (it.isAdded) {
                it.dismiss()
            }
        }
        dialogs.clear()
    }

    override fun showLanSettings() {

        navigateTo(AppResources.Id.LAN_SETTINGS_SCREEN)
    }

    override fun dismiss() {

        navigateTo(AppResources.Id.DISMISS_SCREEN)
    }

    override fun showWifiNetwork(title: String, encrypted: Boolean) {
        // The title and encrypted flag configure the dialog, and the password typed there returns
        // through onPasswordEntered under request code 1.
        val dialog = EnterPasswordDialog.FACTORY.newInstance(title, encrypted)
        dialogs.add(dialog)
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, EnterPasswordDialog.TAG)
    }

    /**
     * A cancel coming back from a dialog switches the flow to LAN through onLanSelected.
     */
    override fun onCancel() {
        presenter.onLanSelected()
    }

    override fun submitWifiConfig(gatewayWifi: ReachableWifiConfig, password: String) {
        presenter.onConnect(gatewayWifi, password)
    }

    override fun showWifiNetworks(wifiNetworks: List<NetworkItemWidget.WifiNetworkItem>) {
        // submitList replaces the whole list shown by listWifiNetworks.
        adapter.submitList(wifiNetworks)
    }

    override fun showErrorMessage(@StringRes messageId: Int) {
        // The text uses messageId, the button uses OK_BUTTON, and the tag "TAG_ERROR" makes the
        // action call onConnectClicked.
        val dialog = AlertDialogFragment.newInstance(null,
            getString(messageId),
            getString(AppResources.StringIds.OK_BUTTON))
        dialogs.add(dialog)
        dialog.setTargetFragment(this, 4)
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, "TAG_ERROR")
    }

    override fun showNoNetworkAvailable() {
        // No view changes here; the presenter is simply asked to retry.
        presenter.onRetry()
    }

    override fun showRetry() {

        navigateTo(AppResources.Id.RETRY_SCREEN)
    }

    companion object {}

    private class NetworkListAdapter :
        BaseAdapter<NetworkItemWidget.NetworkItemView, NetworkItemWidget.WifiNetworkItem>() {

        override fun createViewHolder(inflater: LayoutInflater,
            parent: ViewGroup, viewType: Int): BaseAdapter.Holder<NetworkItemWidget.NetworkItemView, NetworkItemWidget.WifiNetworkItem> {
            // The NETWORK_ITEM root is cast to NetworkItemView, so a layout with another root type
            // throws ClassCastException here.
            return BaseAdapter.Holder(inflater.inflate(AppResources.Layout.NETWORK_ITEM, parent, false) as NetworkItemWidget.NetworkItemView)
        }
    }
}
