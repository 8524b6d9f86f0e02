package unnamed;

/**
 * The EcoWatt signals presenter's own actions, as EcoWattSignalsPresenter implements them.
 */
public interface EcoWattSignalsPresenterContract {

    /**
     * A header tab was chosen: 0 shows today's signals, 1 the next days'; the position is kept in
     * the saved view state.
     */
    void setNumberOfButtons(int position);

    /**
     * The help button: the EcoWatt legend opens.
     */
    void onHelpSignalsClicked();
}
