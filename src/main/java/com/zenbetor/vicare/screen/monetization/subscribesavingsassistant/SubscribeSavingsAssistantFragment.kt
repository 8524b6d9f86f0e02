/*
 * Shows a screen where the user picks a subscription for a given monetization plan, gives consent,
 * accepts the policies and subscribes. The view only forwards clicks, checkbox changes and link
 * taps to the presenter, and it renders whatever the presenter pushes back. The plan travels from
 * newInstance through the arguments bundle into the Dagger component in inject, so the presenter
 * is built with it. Subscribing goes through a confirmation dialog. Its confirm callback returns
 * here through the target fragment and the dialog tag, and only then reaches the presenter.
 */
package com.zenbetor.vicare.screen.monetization.subscribesavingsassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import annotation.Screen
import base.BasePresenterFragment
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.webview.activity.WebViewActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.util.formatter.value.monetization.MonetizationErrorFormatter
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.checkbox.ClickableLink
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.monetization.exception.MonetizationError
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.xwray.groupie.GroupieAdapter
import unnamed.FragmentSubscribeSavingsAssistantBinding
import insets.SystemUiConfigurator
import subscriptions.Subscription
import subscriptions.SubscriptionItem
import com.zenbetor.vicare.util.systemui.SystemUiController
import unnamed.getOrCreateArguments as argumentsBundle

@Screen
class SubscribeSavingsAssistantFragment :
    BasePresenterFragment<SubscribeSavingsAssistantContract.Presenter, FragmentSubscribeSavingsAssistantBinding>(),
    SubscribeSavingsAssistantContract.View,
    SystemUiConfigurator.Client,
    AlertDialogFragment.OnConfirmListener {

    /**
     * One adapter instance serves the whole fragment: onBind attaches it to the list and
     * showSubscriptions replaces its items.
     */
    private val adapter = GroupieAdapter()

    companion object {
        @JvmStatic
        fun newInstance(monetizationPlan: MonetizationPlan) = SubscribeSavingsAssistantFragment().apply {
            // This key must match the one read in inject. A fragment created without newInstance
            // has no plan, and the cast to a non-null MonetizationPlan there throws.
            argumentsBundle().putSerializable("arg_monetization_plan", monetizationPlan)
        }
    }

    override fun inject() {
        super.inject()
        // Must run before the presenter is used, because the presenter and its plan come from this
        // component. The installation component is taken from the application component's connect
        // graph.
        DaggerSubscribeSavingsAssistantComponent
            .builder()
            .applicationComponent(applicationComponent)
            .installationComponent(applicationComponent.viConnectComponent().viCareInstallationComponent())
            .activity(requireActivity())
            .monetizationPlan(argumentsBundle().getSerializable("arg_monetization_plan") as MonetizationPlan)
            .view(this)
            .build()
            .inject(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSubscribeSavingsAssistantBinding = FragmentSubscribeSavingsAssistantBinding.inflate(inflater, container, false)

    override fun onBind(binding: FragmentSubscribeSavingsAssistantBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
            infoButton.setOnClickListener { presenter.onInfoClicked() }
            subscriptionList.adapter = adapter
            // The decoration gets the adapter, the column count and the pixel spacing from
            // resources, so the grid layout in resources decides how the gaps are applied.
            subscriptionList.addItemDecoration(
                ItemDecorations.spacing(
                    adapter,
                    resources.getInteger(R.integer.subscription_columns),
                    resources.getDimensionPixelOffset(R.dimen.subscription_spacing)
                )
            )
            // Every checked-state change is reported, including unchecking, so the presenter can
            // withdraw consent as well as grant it.
            consentCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.onConsentChanged(isChecked) }
            policiesCheckBox.setCheckBoxListener(presenter::onPoliciesClicked)
            subscribeButton.setOnClickListener { presenter.onSubscribeClicked() }
            error.retryButton.setOnClickListener { presenter.onRetryClicked() }
        }
    }

    override fun usesCustomSystemUi() = true

    override fun configureSystemUi(systemUiController: SystemUiController, insetsController: FragmentInsetsController) {
        systemUiController.setStatusBarColorAttribute(android.R.attr.colorBackground)
        systemUiController.setNavigationBarColorAttribute(android.R.attr.colorBackground)
    }

    override fun showSubscriptions(subscriptions: List<Subscription>) {
        // Each subscription becomes an item whose click goes to the presenter. Groupie's update
        // diffs the new list against the current items instead of rebuilding the list.
        adapter.update(subscriptions.map { SubscriptionItem(it, presenter::onSubscriptionClicked) })
    }

    override fun refreshSubscriptions(positionsChanged: List<Int>) {
        // Only the given positions are redrawn, with one notification each, and an empty list
        // changes nothing. The positions refer to the list last passed to showSubscriptions.
        positionsChanged.forEach { index ->
            adapter.notifyItemChanged(index)
        }
    }

    override fun showError(empty: Boolean) {
        // The retry panel is visible only when the flag is true and is hidden in every other case.
        binding.error.root.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun openLegalDocument(document: LegalDocument) {
        // Goes through the same presenter path as a tapped policy link, so both ways of opening a
        // document are handled alike.
        presenter.onLinkClicked(ClickableLink.fromLegalDocument(document))
    }

    override fun showLegalDocuments(documents: List<LegalDocument>) {
        binding.policiesCheckBox.setLinks(ClickableLink.fromLegalDocuments(documents), presenter::onLinkClicked)
    }

    override fun setSubscribeEnabled(purchaseAllowed: Boolean) {
        binding.subscribeButton.isEnabled = purchaseAllowed
    }

    override fun showPurchaseConfirmation() {
        AlertDialogFragment.newInstance(
            resources.getString(R.string.subscription_purchase_confirm_title),
            resources.getString(R.string.subscription_purchase_confirm_message),
            resources.getString(R.string.subscription_purchase_confirm),
            resources.getString(R.string.subscription_purchase_cancel)
        ).apply {
            isCancelable = true
            // The target fragment lets the dialog deliver its confirmation back to this fragment.
            // Request code 1 is not read here.
            setTargetFragment(this@SubscribeSavingsAssistantFragment, 1)
        }.show(
            parentFragmentManager,
            "purchase_confirm_dialog"
        )
    }

    override fun showMonetizationError(error: MonetizationError) {
        AlertDialogFragment.newInstance(
            MonetizationErrorFormatter.formatTitle(resources, error),
            MonetizationErrorFormatter.formatMessage(resources, error),
            getString(android.R.string.ok)
        ).apply {
            // This dialog sets no target, and its tag is not matched in onDialogConfirmed, so
            // confirming it never reaches the presenter from this fragment.
            isCancelable = false
        }.show(parentFragmentManager, "error_dialog")
    }

    override fun openWebView(webViewData: WebViewData) {
        startActivity(WebViewActivity.IntentLauncher.createIntent(requireContext(), webViewData))
    }

    // The dialog tag tells which dialog was confirmed
    override fun onDialogConfirmed(text: String?) {
        // Any other tag, including "error_dialog" or null, is ignored.
        if (text == "purchase_confirm_dialog") presenter.onPurchaseConfirmed()
    }

    override fun showTrialInformation(subscribeButtonEnabled: Boolean) {
        // The trial text shows only while the passed flag is true and is hidden otherwise.
        binding.trialInformation.visibility = if (subscribeButtonEnabled) View.VISIBLE else View.GONE
    }
}
