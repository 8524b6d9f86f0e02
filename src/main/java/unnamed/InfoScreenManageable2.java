package unnamed;

/**
 * An info screen's presenter that can be told to refresh what it shows (ActionInvoker kind 11 casts
 * PeaceOfMindFragment's presenter to it).
 */
public interface InfoScreenManageable2 {
    void refresh();
}
