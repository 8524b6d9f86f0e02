/*
 * Drives an account editing screen: it keeps an AccountEdit.ScreenState and pushes each new state
 * through the inherited stateProcessor. On start it either subscribes to the repository's user,
 * when a display name is already present, or derives a display name from the user held in state.
 * Each click handler opens a fragment inside the current activity when that is a MainActivity or
 * an InstallationCommissioningActivity, and logs a navigation failure for any other activity. Name
 * and email editing need a user in state; password editing and account management do not.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.commissioning.installation.impl.InstallationCommissioningActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.AccountEdit;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditNameFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPasswordFragment;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.AccountManageFragment;
import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.processors.BehaviorProcessor;

/**
 * Takes a NoopIntent as its view intent, so state changes come only from onStart.
 */
public final class AccountEditViewModel extends StateViewModel<AccountEdit.ScreenState> implements AccountEditNavigator {
    public final NavigationManager navigator;
    public final UserRepository2 userRepository;

    public AccountEditViewModel(AccountEdit.ScreenState screenState, NavigationManager navigationManager, UserRepository2 userRepository) {
        super(screenState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigationManager;
        this.userRepository = userRepository;
    }

    /**
     * Joins first and last name with one space and trims the result, so an empty part leaves no
     * stray space: firstname "Ana" with lastname "" gives "Ana " and then "Ana".
     */
    public static String formatUserName(User user) {
        return StringUtils.trim(user.getFirstname() + " " + user.getLastname()).toString();
    }

    @Override
    public final void onStart() {
        super.onStart();
        String displayName = ((AccountEdit.ScreenState) getViewState()).getDisplayName();
        // A null or empty display name skips this branch and falls through to the synchronous
        // derivation below.
        if (displayName != null && displayName.length() != 0) {
            SafeSingleObserver observer = new SafeSingleObserver<>();
            // Both consumers are bound to this view model, one for the subscription's disposable
            // and one for the fetched user; the early return keeps the fallback below from also
            // emitting.
            observer.addDisposableConsumer(new PresenterConsumer(this, 1));
            observer.addSuccessConsumer(new ConsumerTask(this, 2));
            this.userRepository.getUser().subscribe(observer);
            return;
        }
        // Reading the current state and emitting the derived one happen under this object's lock,
        // so another block synchronized on this view model cannot slip between the read and the
        // emit.
        synchronized (this) {
            BehaviorProcessor<AccountEdit.ScreenState> behaviorProcessor = this.stateProcessor;
            AccountEdit.ScreenState screenState = (AccountEdit.ScreenState) getViewState();
            User user = ((AccountEdit.ScreenState) getViewState()).getUser();
            String name;
            // A missing user, or a null formatted name, gives an empty display name rather than
            // null.
            if (user == null || (name = formatUserName(user)) == null) {
                name = "";
            }
            // The new state keeps the same user and only replaces the display name.
            behaviorProcessor.onNext(new AccountEdit.ScreenState(screenState.getUser(), name));
        }
    }

    @Override
    public final void onEditPasswordClicked() {
        // Unlike name and email editing, this needs no user from state, so it navigates even when
        // none is loaded.
        Activity activity = this.navigator.activityProvider.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).replaceFragment(AccountEditPasswordFragment.Companion.newFragment(), "AccountEditPasswordFragment");
        } else if (activity instanceof InstallationCommissioningActivity) {
            ((InstallationCommissioningActivity) activity).replaceFragment(AccountEditPasswordFragment.Companion.newFragment(), "AccountEditPasswordFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void onEditNameClicked() {
        User user = ((AccountEdit.ScreenState) getViewState()).getUser();
        // With no user in state the click does nothing, so the fragment is never opened without
        // arguments.
        if (user != null) {
            Activity activity = this.navigator.activityProvider.getActivity();
            if (activity instanceof MainActivity) {
                AppActivity appActivity = (MainActivity) activity;
                Fragment fragment = new AccountEditNameFragment();
                Bundle bundle = new Bundle();
                // The user goes in as a Serializable under the key "user", which the opened
                // fragment must read back from its arguments.
                bundle.putSerializable("user", user);
                fragment.setArguments(bundle);
                appActivity.replaceFragment(fragment, "AccountEditNameFragment");
            } else if (activity instanceof InstallationCommissioningActivity) {
                AppActivity appActivity = (InstallationCommissioningActivity) activity;
                Fragment fragment = new AccountEditNameFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                fragment.setArguments(bundle);
                appActivity.replaceFragment(fragment, "AccountEditNameFragment");
            } else {
                NavigationManager.logNavigationFailure();
            }
        }
    }

    @Override
    public final void onManageClicked() {
        Activity activity = this.navigator.activityProvider.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).replaceFragment(AccountManageFragment.factory.create(), "AccountManageFragment");
        } else if (activity instanceof InstallationCommissioningActivity) {
            ((InstallationCommissioningActivity) activity).replaceFragment(AccountManageFragment.factory.create(), "AccountManageFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    @Override
    public final void onCloseClicked() {
        // Closing is left entirely to the navigator.
        this.navigator.dismissScreen();
    }

    @Override
    public final void onEditEmailClicked() {
        // Follows the same steps as onEditNameClicked but opens the email fragment with the same
        // "user" argument.
        User user = ((AccountEdit.ScreenState) getViewState()).getUser();
        if (user != null) {
            Activity activity = this.navigator.activityProvider.getActivity();
            if (activity instanceof MainActivity) {
                AppActivity appActivity = (MainActivity) activity;
                Fragment fragment = new AccountEditEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                fragment.setArguments(bundle);
                appActivity.replaceFragment(fragment, "AccountEditEmailFragment");
            } else if (activity instanceof InstallationCommissioningActivity) {
                AppActivity appActivity = (InstallationCommissioningActivity) activity;
                Fragment fragment = new AccountEditEmailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("user", user);
                fragment.setArguments(bundle);
                appActivity.replaceFragment(fragment, "AccountEditEmailFragment");
            } else {
                NavigationManager.logNavigationFailure();
            }
        }
    }
}
