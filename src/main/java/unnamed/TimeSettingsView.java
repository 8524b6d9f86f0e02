/*
 * View contract that displays time text, start and end dates, and a date error.
 */
package unnamed;

import java.time.Instant;

public interface TimeSettingsView extends ContentView, BaseViewContract {
    void showTimeText(String text);

    void showStartDate(Instant startDate);

    void showDateError();

    void showEndDate(Instant endDate);
}
