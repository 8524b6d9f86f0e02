package unnamed;

/**
 * Callbacks for a window's support action mode: creating one from a callback, and its start and
 * finish.
 */
public interface SupportActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
