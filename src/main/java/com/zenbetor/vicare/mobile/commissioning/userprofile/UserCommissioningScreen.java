package com.zenbetor.vicare.mobile.commissioning.userprofile;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import unnamed.BaseView;

import org.jetbrains.annotations.NotNull;

public interface UserCommissioningScreen {

    interface Presenter extends AddressCommissioningPresenter {

        /**
         * A separate type, handled by this performAction overload. Constants with the same names in
         * LocationCommissioningPresenter.Action are not interchangeable.
         */
        enum Action {
            CONTINUE,
            CONTINUE_SKIP_NEXT
        }

        /**
         * Declared never null; the same holds for getUserName.
         */
        @NotNull String getEmailAddress();

        boolean isLegalAccepted();
        @NotNull Single<List<LegalDocument>> getLegalDocuments();
        /**
         * Completes or errors with no value; isLegalAccepted is a separate synchronous check.
         */
        @NotNull Completable acceptLegalDocuments();

        @NotNull String getUserName();
        void setFirstName(@NotNull String firstName);
        void setLastName(@NotNull String lastName);

        void setNewsletterOptIn(boolean newsletterOptIn);
        void performAction(@NotNull Action action);

        void onContinue();
    }

    interface CommissioningNavigator extends BaseView {
        void showTermsOfUse();
        void showPrivacyPolicy();
        void showUserForm();
        void showLocationStep();
        void showAddressForm();
        void showAddressValidation();
        void showEndStep();
        void startAutomaticDetection();
        void showUserEmailStep();

        /**
         * The flow went past its last step: the wizard closes with RESULT_OK.
         */
        void finishFlow();

        /**
         * The user left the flow: the wizard closes with RESULT_CANCELED.
         */
        void cancelFlow();
    }
}
