/*
 * Methods for showing a heating type's name, description and hint, toggling its selection, and
 * closing the screen.
 */
package unnamed;

public interface HeatingTypeContract extends HeatingTypeView3 {
    void showHeatingTypeSelection();

    void setHeatingTypeName(String str);

    void closeScreen();

    void setHeatingTypeDescription(String str);

    void setHeatingTypeHint(String str);

    void hideHeatingTypeSelection();
}
