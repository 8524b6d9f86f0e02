package unnamed;

public interface SmartChargingView extends ComposedContract {

    void refresh();

    void reset();

    /**
     * ActionHandler3 drives this from each RoomsData result.
     */
    void setBusy(boolean busy);
}
