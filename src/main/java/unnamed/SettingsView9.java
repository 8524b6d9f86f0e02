/*
 * View contract for a settings screen. It covers loading, editable and save-enabled states,
 * street, city, email and title text, lists of TemperatureItem contacts or items, and an empty
 * state.
 */
package unnamed;

import java.util.List;

public interface SettingsView9 extends ComposedContract, ScheduleListener {
    void hideLoading();

    void setEditable(boolean editable);

    void setLoading(boolean isLoading);

    void setSaveEnabled(boolean isEnabled);

    void showCity(String cityName);

    void showContacts(List<TemperatureItem> contacts);

    void showEmail(String email);

    void showEmptyState();

    void showItems(List<TemperatureItem> items);

    void showStreet(String street);

    void showTitle(String title);
}
