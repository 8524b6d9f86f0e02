/*
 * A view callback contract that adds refresh and dismiss actions to PresenterView4.
 */
package unnamed;

public interface ZoneActionListener extends PresenterView4 {
    void onRefresh();

    void onDismiss();
}
