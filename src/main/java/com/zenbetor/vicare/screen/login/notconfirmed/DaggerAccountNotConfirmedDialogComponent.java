package com.zenbetor.vicare.screen.login.notconfirmed;

import unnamed.LegacyScreenContract;
import unnamed.Preconditions5;

/**
 * Builds the account-not-confirmed dialog's presenter: the dialog is the view; the activity's screen
 * component is held as the dialog's dependencies (the presenter takes nothing else from it).
 */
public final class DaggerAccountNotConfirmedDialogComponent {
    public final LegacyScreenContract appSessionComponent;
    public final AccountNotConfirmedScreen.View view;

    public DaggerAccountNotConfirmedDialogComponent(LegacyScreenContract appSessionComponent, AccountNotConfirmedScreen.View view) {
        this.appSessionComponent = appSessionComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(AccountNotConfirmedDialogFragment fragment) {
        fragment.setPresenter(new AccountNotConfirmedPresenter(view));
    }

    public static final class Builder {
        public LegacyScreenContract appSessionComponent;
        public AccountNotConfirmedScreen.View view;

        public final Builder appSessionComponent(LegacyScreenContract appSessionComponent) {
            appSessionComponent.getClass();
            this.appSessionComponent = appSessionComponent;
            return this;
        }

        public final Builder view(AccountNotConfirmedScreen.View view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The app session component and the view must both have been given.
         */
        public final DaggerAccountNotConfirmedDialogComponent build() {
            Preconditions5.checkNotNull(appSessionComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerAccountNotConfirmedDialogComponent(appSessionComponent, view);
        }
    }
}
