/*
 * Actions for editing a tariff time window: set start and end instants, then confirm, reset or
 * close.
 */
package unnamed;

import java.time.Instant;

public interface TariffScheduleEditor extends com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions, ScheduleAssistantScreenContract {
    void setStartTime(Instant instant);
    void confirm();
    void setEndTime(Instant instant);
    void close();
    void reset();
}
