/*
 * Drives the account detail screen: a user card with name and email, a list of address rows, a
 * marketing subscription switch row, and confirmation dialogs for logging out and for resigning
 * the subscription. injectDependencies builds the presenter. Clicks in onBindBinding, alert
 * dismissals and bottom-sheet results are all forwarded to that presenter. The presenter calls
 * back into the overridden view methods, which change the binding or open dialogs and sheets.
 * showConfirmation creates the address adapter, so it has to run before showAddressList, which
 * hands items to that adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetFragment

class AccountDetailFragment() : BindingFragment4<AccountAddressView, AccountDetailBinding>(), AccountAddressView2, AlertResultCallbacks {
    /**
     * Auto-cleared with this fragment's lifecycle. It is assigned only in showConfirmation and
     * read in showAddressList.
     */
    private var adapter by AutoClearedValue<AddressAdapter>(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the log-out and resign dialogs are registered. Dismissing the subscription info
        // dialog therefore never reaches onAlertDismiss.
        AlertResultCallbacks.attach(
            this,
            this,
            listOf(DIALOG_LOG_OUT, DIALOG_MARKETING_SUBSCRIPTION_RESIGN)
        )
        // Receives the result of the action sheet opened from an address row in showConfirmation
        // and passes its bundle unchanged to the presenter.
        setFragmentResultListener("AccountDetailActionBottomSheetFragmentRequestKey") { _, bundle ->
            (getPresenter() as AccountAddressView).onAddressActionResult(bundle)
        }
    }

    /**
     * The dialog identifier chooses the presenter call. Identifiers not in the list given to
     * attach fall through the when with no effect.
     */
    override fun onAlertDismiss(identifier: String) {
        when (identifier) {
            DIALOG_LOG_OUT -> (getPresenter() as AccountAddressView).onEditClicked()
            DIALOG_MARKETING_SUBSCRIPTION_RESIGN -> (getPresenter() as AccountAddressView).hideProgress()
        }
    }

    override fun hideProgress() {
        // The snackbar is anchored to the activity's content view. If the fragment has no
        // activity, nothing is shown.
        activity?.let {
            InfoSnackbar.Builder.createWithText(
                it.findViewById<View>(R.id.content),
                getString(R.string.update_profile_success)
            )
                .show()
        }
    }

    override fun showProgress() {
        // The tag is the same identifier registered in onCreate, so dismissing this dialog is
        // routed to onAlertDismiss.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            DIALOG_MARKETING_SUBSCRIPTION_RESIGN,
        ) {
            AlertDialogFragment.createWith(
                null,
                getString(R.string.marketing_remove_subscription),
            )
                .withEnabledResource(R.string.marketing_remove_subscription_remove_button)
                .createButton(R.string.common_cancel)
                .buildRetained()
        }
    }

    /**
     * flag sets the switch's checked state, while isActionEnabled enables or disables the whole
     * row, and so its click handling.
     */
    override fun setAddressActions(flag: Boolean, isActionEnabled: Boolean) {
        with(getBinding()) {
            marketingRow.contentView.isChecked = flag
            marketingRow.root.isEnabled = isActionEnabled
        }
    }

    override fun onHide() {
        getBinding().linearProgress.hide()
    }

    override fun refreshAddresses() {
        with(getBinding()) {
            // The marketing row and its headline are shown together here and hidden together in
            // showError.
            marketingRow.root.visibility = View.VISIBLE
            marketingHeadline.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        with(getBinding()) {
            marketingRow.root.visibility = View.GONE
            marketingHeadline.visibility = View.GONE
        }
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun showSuccess() {
        // This tag is not registered with AlertResultCallbacks in onCreate.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            DIALOG_MARKETING_SUBSCRIPTION_INFO,
        ) {
            InfoDialogFragment.createWith(getString(R.string.marketing_dialog_title), getString(R.string.marketing_subscription_info))
                .createButton(R.string.common_ok)
                .button2(R.string.common_cancel)
                .build()
        }
    }

    override fun showAddressDetails(name: String?, email: String) {
        with(getBinding().userCardView) {
            setName(name)
            setEmail(email)
        }
    }

    override fun showEmptyState() {
        // Arguments are filled in before the sheet is shown, so the technical-support option is
        // turned off. The sheet goes to the parent fragment manager.
        UserDetailActionBottomSheetFragment().apply {
            getOrCreateArguments().putBoolean("ShowTechnicalSupport", false)
            showDialog(this@AccountDetailFragment.parentFragmentManager, "UserDetailActionBottomSheetFragment")
        }
    }

    override fun showAddressList(addressItems: List<AddressItem>) {
        // setItems is deferred until the RecyclerView has finished its layout pass.
        getBinding().recyclerView.runAfterLayout {
            adapter.setItems(addressItems)
        }
    }

    override fun showConfirmation() {
        with(getBinding()) {
            // A row tap opens an action sheet for that item. Its result comes back through the
            // fragment result listener set up in onCreate.
            adapter = AddressAdapter {
                AccountDetailActionBottomSheetFragment.createWith(it)
                    .showDialog(parentFragmentManager, "AccountDetailActionBottomSheetFragment")
            }
            with(recyclerView) {
                addItemDecoration(createDividerWithDrawable(requireContext(), R.drawable.item_divider_color_background))
                // The qualified reference assigns the fragment's adapter to the RecyclerView's own
                // adapter property.
                adapter = this@AccountDetailFragment.adapter
            }
        }
    }

    override fun navigateBack() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            DIALOG_LOG_OUT,
        ) {
            AlertDialogFragment.createWith(null, getString(R.string.dialog_log_out_title))
                .withEnabledResource(R.string.dialog_log_out_button)
                .createButton(R.string.common_cancel)
                .buildRetained()
        }
    }

    override fun onShow() {
        getBinding().linearProgress.show()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AccountDetailBinding = AccountDetailBinding.inflate(inflater, container, false)

    override fun onBindBinding(viewBinding: AccountDetailBinding, savedInstanceState: Bundle?) {
        with(getBinding()) {
            // The class's simple name is used as the key for loading the banner.
            promotionalBanner.loadBanners(AccountDetailBinding::class.java.simpleName, PromotionalBannerType.VicarePlusFamilyAndFriends)

            ToolbarBindings.bindNavigationClick(toolbar, this@AccountDetailFragment)

            optionsButton.setOnClickListener {
                (getPresenter() as AccountAddressView).onAddressActionsClicked()
            }

            with(marketingRow) {
                imageView.setOnClickListener {
                    (getPresenter() as AccountAddressView).onCancelClicked()
                }
                root.setOnClickListener {
                    (getPresenter() as AccountAddressView).onMarketingSwitchClicked(!getBinding().marketingRow.contentView.isChecked)
                }
            }

            addressHeadline.show()
            marketingHeadline.show()

            marketingRow.root.setAccessibilityLabel(getString(R.string.common_toggle_setting))
            // The inner switch is hidden from accessibility services, so the row's label is
            // announced once for the whole row.
            marketingRow.contentView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        // super runs first, so screenComponent is available before the providers are built from
        // it.
        super.injectDependencies(savedInstanceState)
        val component = screenComponent
        // The DoubleCheck provider is read once with get(). InstanceFactory supplies this fragment
        // itself as one of the presenter's dependencies.
        presenter = DoubleCheck.provider(
            AccountDetailPresenterFactory(
                ModelAccessManagerProvider(component, 0),
                NavigationManagerProvider(component, 0),
                BinderProvider(component, 0),
                InstallationRepositoryProvider(component, 0),
                GatewayConfigurationClientProvider(component, 0),
                CrewClientProvider(component, 0),
                TrackingServiceProvider(component, 0),
                InstanceFactory.create(this),
                0,
            )
        ).get() as AccountAddressView
    }

    companion object {
        /**
         * The first two identifiers must match the list passed to AlertResultCallbacks.attach, or
         * their dismissals are lost.
         */
        private const val DIALOG_LOG_OUT = "log_out_dialog"
        private const val DIALOG_MARKETING_SUBSCRIPTION_RESIGN = "marketing_subscription_resign_dialog"
        private const val DIALOG_MARKETING_SUBSCRIPTION_INFO = "marketing_subscription_info_dialog"
    }
}
