/*
 * View contract for a settings editor, taking title, subtitle, a unit and four separate boolean
 * flags.
 */
package unnamed;

public interface SettingsEditView extends ComposedContract, BackCallback {
    void setNightMode(boolean z);

    void setSubtitle(String str);

    void setSummerMode(boolean z);

    void setOptionEnabled(boolean z);

    void setUnit(TimeSeriesStore timeSeriesStore);

    void setFrostProtection(boolean z);

    void setTitle(String str);
}
