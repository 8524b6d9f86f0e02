package unnamed;

/**
 * Base of the screen contracts ScheduleRefreshable and TariffScheduleEditor. Each of them declares
 * every member its callers use.
 */
public interface ScheduleAssistantScreenContract {
}
