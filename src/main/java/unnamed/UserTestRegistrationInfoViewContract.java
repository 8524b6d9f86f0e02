package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * View of the user test registration info screen (UserTestRegistrationInfoFragment): the unregister
 * button's state and the confirmation dialog shown before unregistering.
 */
public interface UserTestRegistrationInfoViewContract extends MvpView {

    void setButtonEnabled(boolean enabled);

    void showUnregisterDialog();
}
