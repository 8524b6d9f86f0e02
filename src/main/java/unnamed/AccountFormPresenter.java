package unnamed;

import com.zenbetor.viconnect.logic.user.value.Salutation;

/**
 * Presenter of the account form (the user's name, salutation, phones and address), as
 * UserFormPresenter implements it: one call per field change and per focus change, the location
 * search, next and back.
 */
public interface AccountFormPresenter extends PresenterView4 {
    void onSurnameChanged(String value);

    void onFirstNameChanged(String value);

    void onSalutationChanged(Salutation salutation);

    void onPhoneChanged(String value);

    void onContactPhoneChanged(String value);

    void onPrivacyChecked(boolean privacyChecked);

    String getAnalyticsScreenName();

    void onFindLocationClicked();

    void onNextClicked();

    void onBackClicked();

    void onCountryFocusChangedInternal(String country, boolean hasFocus);

    void refreshSalutationError();

    void onPhoneFocusChanged(String text, boolean hasFocus);

    void onCountryFocusChanged(String value, boolean hasFocus);

    void onContactPhoneFocusChanged(String value, boolean hasFocus);

    void onFirstNameFocusChanged(String value, boolean hasFocus);

    void onSurnameFocusChanged(String value, boolean hasFocus);

    /*
     * The form's field callbacks as AccountFormFragment calls them: no value is passed, the
     * presenter reads the current entries from its view.
     */
    void onNamesChanged();

    void onPhoneChanged();

    void onPhoneSecondaryChanged();

    void onSalutationChanged();

    void onCountryChanged();

    void onCountryFocusLost();

    void onAddressChanged();

    void onAddressFocusChanged();
}
