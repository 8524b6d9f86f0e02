/*
 * Renders the commissioning overview screen: a toolbar, an options button, a logout button, an
 * HTML description and a numbered bullet list with one entry per gateway. Clicks, bottom sheet
 * results and dialog results are all forwarded to the injected overview presenter, which calls the
 * show and set methods here to drive the screen. Dependencies come from a commissioning component
 * built in injectDependencies, configured with the multi-gateway flag that newInstance stores in
 * the arguments. Alert dialogs target this fragment and are told apart by tag in onDialogResult,
 * while the account action bottom sheet reports back through a fragment result listener registered
 * in onCreate.
 */
package com.zenbetor.vicare.screen.commissioning.impl

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import unnamed.BaseFragment2
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.mobile.commissioning.installation.di.InstallationModule
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.commissioning.OverviewPresenter
import com.zenbetor.vicare.screen.commissioning.OverviewView
import com.zenbetor.vicare.screen.commissioning.di.CommissioningComponent
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetFragment
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions.AccountDetailActionBottomSheetScreen
import com.zenbetor.vicare.util.systemui.FragmentInsetsController
import com.zenbetor.vicare.view.BulletListItemView
import unnamed.OverviewBinding
import com.zenbetor.vicare.util.systemui.SystemUiController

class OverviewViewFragment :
    BaseFragment2<OverviewPresenter, OverviewBinding>(),
    OverviewView,
    AlertDialogFragment.AlertDialogDismissListener {

    override fun createBinding(
        inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?
    ): OverviewBinding {
        // The binding is inflated without attaching to the container.
        return OverviewBinding.inflate(inflater, container, false)
    }

    override fun onBindingReady(binding: OverviewBinding, bundle: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener(::onBackClicked)
            optionsButton.setOnClickListener(::onOptionsClicked)
            logoutButton.setOnClickListener(::onLogoutButtonClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom sheet returns its choice under this request key; the value is cast to the
        // sheet's Result, logout and profile editing are forwarded, and any other result is
        // ignored.
        setFragmentResultListener("AccountDetailActionBottomSheetFragmentRequestKey") { _, bundle ->
            when (bundle.get("AccountDetailActionBottomSheetFragmentResultKey") as AccountDetailActionBottomSheetScreen.Result) {
                AccountDetailActionBottomSheetScreen.Result.LOGOUT -> presenter.onLogoutSelected()
                AccountDetailActionBottomSheetScreen.Result.EDIT_PROFILE -> presenter.onEditProfileSelected()
                else -> Unit
            }
        }
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBackClicked()
    }

    private fun onLogoutButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onLogoutButtonClicked()
    }

    private fun onOptionsClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onOptionsClicked()
    }

    private fun onBulletItemClicked(position: Int, @Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onBulletClicked(position)
    }

    override fun isBackEnabled(): Boolean = true

    override fun injectDependencies() {
        super.injectDependencies()
        // The multi-gateway flag defaults to false when the arguments do not hold it.
        CommissioningComponent.builder()
            .installationModule(getDependency(InstallationModule::class.java))
            .fragmentModule(fragmentModule)
            .multiGateway(getOrCreateArguments().getBoolean(KEY_MULTI_GATEWAY, false))
            .view(this)
            .build()
            .inject(this)
    }

    override fun showErrorDialog() {
        AlertDialogFragment.newInstance(
            null,
            getString(AppResources.StringIds.error_dialog_message),
            getString(AppResources.StringIds.dialog_positive_button),
            null
        ).apply {
            // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the user
            // must press its button.
            isCancelable = false
            // Targeting this fragment is what routes the dialog's result to onDialogResult.
            setTargetFragment(this@OverviewViewFragment, 0)
        }.show(parentFragmentManager, TAG_ERROR)
    }

    override fun showLogoutDialog() {
        AlertDialogFragment.newInstance(
            getString(AppResources.StringIds.logout_dialog_title),
            getString(AppResources.StringIds.logout_dialog_message),
            getString(AppResources.StringIds.dialog_positive_button),
            getString(AppResources.StringIds.dialog_negative_button)
        ).apply {
            setTargetFragment(this@OverviewViewFragment, 0)
        }.show(parentFragmentManager, TAG_LOGOUT)
    }

    override fun onDialogResult(tag: String?) {
        // Each tag maps a dialog to its presenter callback; the overview dialog's tag has no
        // branch, so its result does nothing here.
        when (tag) {
            TAG_ERROR -> presenter.onErrorDialogDismissed()
            TAG_LOGOUT -> presenter.onLogoutConfirmed()
        }
    }

    override fun setHtmlDescription(stringResId: Int) {
        binding.htmlDescription.setHtmlText(stringResId)
    }

    override fun setOptionsButtonVisible(visible: Boolean) {
        binding.optionsButton.isVisible = visible
    }

    override fun setNavigationIconVisible(visible: Boolean) {
        // Passing null removes the navigation icon.
        if (visible) {
            binding.toolbar.setNavigationIcon(AppResources.DrawableIds.navigation_icon)
        } else {
            binding.toolbar.setNavigationIcon(null)
        }
    }

    override fun showBulletList(numberOfGateways: Int, totalGateways: Int, hasCommissioned: Boolean) {
        // The first matching case wins: any gateway count above 0 picks the with-gateways text
        // even when hasCommissioned is true, and with 0 gateways and hasCommissioned true the
        // commissioned text is used.
        val logoutText = when {
            numberOfGateways > 0 -> AppResources.StringIds.overview_button_with_gateways
            hasCommissioned -> AppResources.StringIds.overview_button_commissioned
            else -> AppResources.StringIds.overview_button_default
        }
        binding.logoutButton.setText(logoutText)

        // Existing bullets are cleared first so repeated calls do not stack; a totalGateways of 0
        // or less leaves the list empty.
        binding.bulletList.removeAllViews()
        (0 until totalGateways).forEach { index ->
            val bulletView = BulletListItemView(ContextThemeWrapper(requireContext(), AppResources.Styles.bullet_list_item))
            // Bullets are numbered from 1 while clicks pass the zero-based index, so the third
            // bullet shows 3 and reports position 2; its text comes from the presenter for that
            // index.
            bulletView.setInnerText((index + 1).toString())
            bulletView.text = getString(presenter.getBulletText(index))
            bulletView.setOnClickListener { view -> onBulletItemClicked(index, view) }
            binding.bulletList.addView(bulletView)
        }

    }

    override fun showUserDetailActions() {
        AccountDetailActionBottomSheetFragment.newInstance()
            .apply { show(parentFragmentManager, "UserDetailActionBottomSheetFragment") }
    }

    override fun showUserName(userName: String) {
        binding.userName.setUserName(userName, 1)
    }

    override fun showOverviewDialog() {
        AlertDialogFragment.newInstance(
            getString(AppResources.StringIds.overview_dialog_title),
            getString(AppResources.StringIds.overview_dialog_message),
            getString(AppResources.StringIds.dialog_positive_button)
        ).apply {
            setTargetFragment(this@OverviewViewFragment, 0)
            isCancelable = false
        }.show(parentFragmentManager, TAG_OVERVIEW)
    }

    override fun applySystemUiColors(
        systemUiController: SystemUiController,
        insetsController: FragmentInsetsController
    ) {
        // The status bar and the navigation bar get the same attribute.
        val systemBarsColor = AppResources.Attrs.system_bars_color
        systemUiController.statusBarColor = systemBarsColor
        systemUiController.navigationBarColor = systemBarsColor
    }

    companion object {
        /** Argument flag passed on to the commissioning component as multiGateway. */
        private const val KEY_MULTI_GATEWAY = "MultiGateway"
        private const val TAG_OVERVIEW = "OverviewView"
        private const val TAG_ERROR = "ErrorDialog"
        private const val TAG_LOGOUT = "log_out_dialog"

        /**
         * The flag is stored in the arguments under the same key that injectDependencies reads
         * back.
         */
        @JvmStatic
        fun newInstance(isMultiGateway: Boolean): OverviewViewFragment = OverviewViewFragment().apply {
            getOrCreateArguments().putBoolean(KEY_MULTI_GATEWAY, isMultiGateway)
        }
    }
}
