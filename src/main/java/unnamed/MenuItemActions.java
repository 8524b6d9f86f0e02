/*
 * Contract for a menu view. It declares opening each menu destination (profile, privacy policy,
 * settings, licenses, feedback, about, legal information, help), showing the logout dialog and
 * closing the menu. It also covers giving toggle and switch rows their data, showing a text token,
 * and showing or hiding the advanced settings sections and rows. It holds declarations only;
 * implementers decide the behaviour.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;

public interface MenuItemActions
        extends ComposedContract, Listener
{
    void openProfile();

    void openPrivacyPolicy();

    void openSettings();

    void openLicenses();

    void openFeedback();

    void openAbout();

    void openLegalInformation();

    void showLogoutDialog();

    void closeMenu();

    void openHelp();

    void setToggleData(MenuItemView.MenuItemToggleData toggleData);

    void updateSwitchData(MenuItemView.MenuItemSwitchData switchData);

    void setSwitchData(MenuItemView.MenuItemSwitchData switchData);


    void showText(String token);

    /*
     * The advanced settings screen's sections and rows (AdvancedSettingsScreen shows or hides each;
     * hidden ones take no layout space).
     */
    void showRoomControlSection();

    void hideRoomControlSection();

    void showOtherRoomsSection();

    void hideOtherRoomsSection();

    void showCircuitSettingsSection();

    void hideCircuitSettingsSection();

    void showOptimisationsSection();

    void hideOptimisationsSection();

    void hideDewPointMonitoring();

    void hideDefrostOperationSupport();
}
