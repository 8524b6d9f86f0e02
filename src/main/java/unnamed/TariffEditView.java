/*
 * View contract that a presenter drives by setting checked, enabled, loading and visible flags
 * plus message and subtitle texts.
 */
package unnamed;

public interface TariffEditView extends ScreenView2 {
    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setMessage(String message);

    void setSubtitle(String subtitle);

    void setVisible(boolean visible);
}
