/*
 * View contract for showing a page by number and handling back navigation.
 */
package unnamed;

public interface SettingsScreenView2 extends StringLocatorReceiver {
    void showPage(int page);

    void onBackPressed2();
}
