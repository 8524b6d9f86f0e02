package unnamed;

/**
 * Registers and removes callbacks for multi-window mode changes. Removal takes the same callback
 * that was added.
 */
public interface MultiWindowModeListenerRegistry {
    void addOnMultiWindowModeChangedListener(ResultCallback<MultiWindowModeInfo> resultCallback);

    void removeOnMultiWindowModeChangedListener(ResultCallback<MultiWindowModeInfo> resultCallback);
}
