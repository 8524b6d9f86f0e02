package unnamed;

import java.time.ZonedDateTime;

public interface SettingsWriter {
    void setTitle(String str);
    void setEnabled(Boolean bool);
    void setEndTime(ZonedDateTime zonedDateTime);
    void setCount(Integer num);
    void setLabel(String str);
    void setStartTime(ZonedDateTime zonedDateTime);
    /**
     * The only primitive parameter. The other setters take boxed values that accept null.
     */
    void setVisible(boolean visible);

    /**
     * Sets the tariff's currency.
     */
    void setRoom(String currency);

    /**
     * Applies the preset values to the tariff.
     */
    void applyPresetUpdate();
}
