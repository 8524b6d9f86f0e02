/*
 * Declares AppCompat support action mode callbacks for start and finish, plus a hook returning an
 * ActionMode for a given callback.
 */
package unnamed;

public interface SupportActionModeCallbacks {
    void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode);

    void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode);

    androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback);
}
