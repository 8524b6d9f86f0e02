package unnamed;

/**
 * The temperature step of the schedule assistant, as its presenter (ScheduleAssistantTemperaturePresenter)
 * takes the step's actions: the picked temperature, continue, dismiss.
 */
public interface ScheduleAssistantTemperatureContract {

    void onTemperatureChanged(float temperature);

    void onContinue();

    void onDismiss();
}
