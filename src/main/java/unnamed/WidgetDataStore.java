package unnamed;

/**
 * What the widget manager asks of the widgets: redraw the hot-water boost widget or the outside
 * temperature widget from fresh data.
 * Built by ProviderSwitch3's default kind from the widget component's Context (WidgetWorkerFactory);
 * ServiceFactory12 kind 4 hands it to WidgetManagerImpl as its WidgetDataStore.
 */
public interface WidgetDataStore {

    void notifyDhwBoost();

    void notifyOutsideTemperature();
}
