/*
 * Shows a bottom sheet with edit-profile and log-out actions and passes each tap to the injected
 * presenter. The presenter drives the sheet back through the view methods: it can hide the edit
 * entry, dismiss the sheet or publish a chosen result. Results leave the sheet as a fragment
 * result on the activity's fragment manager, not through a direct callback.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.zenbetor.vicare.view.bottomsheet.BottomSheetFragment2
import kotlin.jvm.JvmStatic
import unnamed.DetailActionBottomSheetBinding
import unnamed.SettingsComponents

class AccountDetailActionBottomSheetFragment : BottomSheetFragment2<AccountDetailActionBottomSheetScreen.AccountDetailActionBottomSheetPresenter, DetailActionBottomSheetBinding>(), AccountDetailActionBottomSheetScreen.AccountDetailActionBottomSheetView {

    companion object {
        @JvmStatic
        fun newInstance() = AccountDetailActionBottomSheetFragment()
    }

    /**
     * The base class's injection runs first; only then is the settings component built from the
     * app session component and this fragment.
     */
    override fun injectDependencies() =
        super.injectDependencies().also {
            SettingsComponents
                .builder()
                .appSessionComponent(requireAppSessionComponent())
                .fragment(this)
                .build()
                .inject(this)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        withViewBinding {
            editProfileContent.setOnClickListener {
                presenter.onEditProfileClicked()
            }

            logoutContent.setOnClickListener {
                presenter.onLogoutClicked()
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        bindRoot(DetailActionBottomSheetBinding.inflate(inflater, container, false))

    override fun hideEditProfileButton() = withViewBinding {
        // Gone rather than invisible, so the row takes no space in the sheet.
        editProfileContent.isGone = true
    }

    /**
     * Closes the sheet (the contract's dismissSheet).
     */
    override fun dismissSheet() {
        dismiss()
    }

    override fun navigateToAction(result: AccountDetailActionBottomSheetScreen.Result) {
        // Posted on the activity's manager, so only a listener registered there under the same
        // request key receives it; bundleOf throws if the result's type cannot be stored in a
        // Bundle.
        requireActivity().supportFragmentManager.setFragmentResult(
            /* requestKey = */ "AccountDetailActionBottomSheetFragmentRequestKey",
            /* result     = */ bundleOf(
                "AccountDetailActionBottomSheetFragmentResultKey" to result
            )
        )
    }
}
