/*
 * Defines the contract between an account-detail action bottom sheet's view and its presenter. The
 * presenter receives logout and edit-profile clicks. The view can be told which Result to navigate
 * to, can dismiss the sheet, or can hide the edit-profile row.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.detail.actions;

import com.zenbetor.vicare.view.bottomsheet.BottomSheetScreen;

import org.jetbrains.annotations.NotNull;

public interface AccountDetailActionBottomSheetScreen {

    interface AccountDetailActionBottomSheetView extends BottomSheetScreen.BottomSheetView {
        void navigateToAction(@NotNull Result result);

        void dismissSheet();

        /**
         * Hides the edit-profile row (the sheet's fragment removes it with its space).
         */
        void hideEditProfileButton();
    }

    interface AccountDetailActionBottomSheetPresenter extends BottomSheetScreen.BottomSheetPresenter {
        void onLogoutClicked();
        void onEditProfileClicked();
    }

    enum Result {
        LOGOUT,
        EDIT_PROFILE
    }
}
