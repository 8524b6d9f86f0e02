package unnamed;

/**
 * One named parameter of an analytics event (AnalyticsService.addEvent).
 */
public class EventParameter<T> {
    public final String name;
    public final T value;

    public EventParameter(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
