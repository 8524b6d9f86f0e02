/*
 * Joins six interfaces into one contract type that declares no members of its own.
 */
package unnamed;

public interface ComposedContract extends
        ConnectionStatus,
        ScreenCallbacks10,
        ActionListener6,
        EnabledListener,
        ErrorHandler3,
        BaseScreenView {
}
