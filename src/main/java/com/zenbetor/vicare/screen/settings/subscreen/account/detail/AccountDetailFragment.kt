/*
 * Shows an account screen with the user name and email, a list of addresses and a
 * marketing-subscription row. Clicks are passed to the presenter, except back navigation, which
 * goes straight to navigation. The presenter then drives the display through the View methods.
 * Confirmations use alert dialogs shown with string tags, and onDialogButtonClick uses the same
 * tags to pick a presenter call. A bottom sheet of account actions reports the chosen action
 * through a fragment result listener set up in onCreate.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.detail

import accessibility.AccessibilityHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams as AlertDialogConfig
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.screen.settings.subscreen.account.DaggerAccountComponents
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen
import com.zenbetor.vicare.util.autoCleared
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.AccountDetailBinding
import unnamed.BaseFragment2
import com.zenbetor.vicare.util.systemui.SystemUiController
import unnamed.AddressAdapter

class AccountDetailFragment :
    BaseFragment2<AccountDetailScreen.Presenter, AccountDetailBinding>(), AccountDetailScreen.View,
    AlertDialogFragment.AlertDialogDismissListener {

    /**
     * Assigned in setupList, so showAddresses works only after setupList has run.
     */
    private var adapter by autoCleared<AddressAdapter>()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AccountDetailBinding.inflate(inflater, container, false)

    override fun shouldShowToolbar() = true

    /**
     * The base class's injection runs first. Then an account component, built on screenComponent
     * with this fragment, injects this fragment's own dependencies.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        DaggerAccountComponents.builder()
            .appSessionComponent(screenComponent)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applySystemInsets(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        systemUiController.setStatusBarColor(R.attr.colorStatusBar)
        insetsController.setBottomView(requireView())
    }

    override fun setupViews(binding: AccountDetailBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener(this@AccountDetailFragment::onNavigateBackClick)
            editButton.setOnClickListener(this@AccountDetailFragment::onEditProfileClick)
            marketing.logoutButton.setOnClickListener(this@AccountDetailFragment::onLogoutClick)
            // The whole row takes the click, not the switch.
            marketing.root.setOnClickListener {
                onMarketingToggleClick(binding, it)
            }
        }
        setupMarketingView()
    }

    private fun onNavigateBackClick(view: View) {
        navigation.navigateBack()
    }

    private fun onEditProfileClick(view: View) {
        presenter.onEditProfileClicked()
    }

    private fun onLogoutClick(view: View) {
        presenter.onLogoutClicked()
    }

    /**
     * Reads the switch's current state and asks for the opposite state without flipping the
     * switch. The switch changes only when the presenter calls setMarketingChecked; for example, a
     * checked switch leads to onMarketingUnsubscribeClicked.
     */
    private fun onMarketingToggleClick(binding: AccountDetailBinding, view: View) {
        if (binding.marketing.marketingSwitch.isChecked) {
            presenter.onMarketingUnsubscribeClicked()
        } else {
            presenter.onMarketingSubscribeClicked()
        }
    }

    override fun setupList() {
        with(binding) {
            // The adapter field keeps this instance so that showAddresses can submit lists to it.
            adapter = AddressAdapter()
            addressList.addItemDecoration(ItemDecorations.create(requireContext()))
            addressList.adapter = adapter
        }
    }

    override fun showUserDetails(username: String, email: String) {
        with(binding) {
            userNameTextView.text = username
            userEmailTextView.text = email
        }
    }

    override fun showAddresses(addresses: List<AddressItem>) {
        adapter.submitList(addresses)
    }

    override fun showLogoutDialog() {
        val dialogFragment = AlertDialogFragment.newInstance(
            getString(R.string.log_out_dialog_title),
            getString(R.string.log_out_dialog_message),
            getString(R.string.log_out_dialog_confirm),
            getString(R.string.common_cancel),
        )
        dialogFragment.setTargetFragment(this, 0)
        // The tag given to showDialog is the string that onDialogButtonClick compares against, so
        // the two strings must stay identical.
        dialogFragment.showDialog(parentFragmentManager, "log_out_dialog")
    }

    /**
     * The headline and the row are always shown or hidden together.
     */
    override fun showMarketingSection() {
        binding.marketing.root.isVisible = true
        binding.marketingHeadline.isVisible = true
    }

    override fun hideMarketingSection() {
        binding.marketing.root.isVisible = false
        binding.marketingHeadline.isVisible = false
    }

    /**
     * Only the logout and marketing-resign tags lead to presenter calls. Any other tag is ignored,
     * including the tag of the marketing info dialog.
     */
    override fun onDialogButtonClick(tag: String?) {
        if (tag == "log_out_dialog") {
            presenter.onLogoutConfirmed()
        } else if (tag == "marketing_subscription_resign_dialog") {
            presenter.onMarketingResignConfirmed()
        }
    }

    /**
     * Uses the single-button AlertDialogConfig form, so this dialog has nothing to confirm and no
     * branch in onDialogButtonClick.
     */
    override fun showMarketingInfoDialog() {
        val dialogFragment = AlertDialogFragment.newInstance(
            AlertDialogConfig(
                getString(R.string.marketing_subscription_info_title),
                getString(R.string.marketing_subscription_info_message),
                getString(R.string.common_ok)
            )
        )
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.showDialog(parentFragmentManager, "marketing_subscription_info_dialog")
    }

    override fun showMarketingResignDialog() {
        val dialogFragment = AlertDialogFragment.newInstance(
            getString(R.string.marketing_subscription_resign_title),
            getString(R.string.marketing_subscription_resign_message),
            getString(R.string.marketing_subscription_resign_confirm),
            getString(R.string.common_cancel)
        )
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.showDialog(parentFragmentManager, "marketing_subscription_resign_dialog")
    }

    override fun setMarketingChecked(isChecked: Boolean) {
        binding.marketing.marketingSwitch.isChecked = isChecked
    }

    /**
     * Removes the side margins of the headline and info views and gives the row's click action a
     * spoken label. It also takes the switch out of accessibility, so that screen readers focus
     * the row rather than the switch.
     */
    private fun setupMarketingView() = with(binding) {
        marketingHeadline.removeHorizontalMargin()
        marketingInfo.removeHorizontalMargin()
        // 16 is the click accessibility action
        AccessibilityHelper.setAccessibilityActionLabel(
            marketing.root,
            16,
            getString(R.string.common_toggle_setting)
        )
        marketing.marketingSwitch.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * setFragmentResultListener in onCreate listens on parentFragmentManager, the same manager
     * this sheet is shown with, so a result set there reaches this fragment.
     */
    override fun showActionSheet() {
        AccountDetailActionBottomSheetFragment.newInstance().showDialog(
            parentFragmentManager,
            "UserDetailActionBottomSheetFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle must hold an AccountDetailActionBottomSheetScreen.Result under the result
        // key; a missing or different value makes the cast throw.
        setFragmentResultListener(
            "AccountDetailActionBottomSheetFragmentRequestKey"
        ) { _, bundle ->
            when (bundle.get("AccountDetailActionBottomSheetFragmentResultKey") as AccountDetailActionBottomSheetScreen.Result) {
                // The sheet's choices call onLogoutSelected and onEditProfileSelected. These are
                // separate from the onLogoutClicked and onEditProfileClicked calls made by the
                // screen's own buttons.
                AccountDetailActionBottomSheetScreen.Result.LOGOUT -> presenter.onLogoutSelected()
                AccountDetailActionBottomSheetScreen.Result.EDIT_PROFILE -> presenter.onEditProfileSelected()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountDetailFragment {
            return AccountDetailFragment()
        }
    }
}
