package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * The view of the user test registration form (UserTestRegistrationFragment), driven by
 * UserTestRegistrationPresenter2: the name, e-mail and phone fields, the phone validation error
 * and the submit button.
 */
public interface UserTestRegistrationView extends MvpView {

    /**
     * Shows or clears the phone number validation error.
     */
    void setPhoneError(boolean hasError);

    /**
     * Fills the form; the phone number only goes into an empty phone field.
     */
    void fillForm(String name, String email, String phoneNumber);

    void setSubmitEnabled(boolean enabled);
}
