/*
 * View contract through which a presenter shows one phase of an air conditioning schedule day or
 * dismisses the screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.airconditioning.timeprogram.day.AirConditioningTimeProgramDay;

/**
 * Air conditioning calendar day screen interface
 */
public interface AirConditioningDayScreen extends BaseScreenView2 {
    void dismiss();

    void showPhase(AirConditioningTimeProgramDay.AirConditioningScheduleDayPhase phase);
}
