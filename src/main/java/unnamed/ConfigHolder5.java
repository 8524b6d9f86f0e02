package unnamed;

/**
 * Settings parts of a ventilation unit (VentilationStatus; VentilationFeature implements both):
 * getConfig is the unit's integer setting (VentilationDevicePresenter reads its lastValue and
 * isCommandAllowed), getController the unit's date source.
 */
public interface ConfigHolder5 {
    DateProvider getController();

    IntScreenModel getConfig();
}
