package unnamed;

import com.zenbetor.common.date.WeekDay;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;

import java.util.ArrayList;

/**
 * Declares the calls a tariff schedule screen accepts. They cover progress, errors and messages,
 * the title, the schedule with its locators, tariff pill rows and the save button state, along
 * with close, delete and save actions.
 */
public interface TariffScheduleView2 extends TariffsView2 {
    void close();

    void onDeleteClicked();

    void onSaveClicked();

    /**
     * Opens the volume-price editor for the entry at index, with an editor type and the value as a
     * string.
     */
    void openVolumePriceEditor(int index, EditVolumePriceScreenType type, String value);

    void setSaveEnabled(boolean enabled);

    void showDayTime(WeekDay weekDay, String label);

    void showError(String message);

    void showMessage9(String message);

    void showProgress();

    /**
     * Schedule and locators are passed together, so they must describe the same schedule.
     */
    void showSchedule(Schedule schedule, ScheduleLocators scheduleLocators);

    void showTariffs(ArrayList<TariffPillAdapter.PillRowModel> multiplePriceValues);

    void showTitle8(String title);
}
