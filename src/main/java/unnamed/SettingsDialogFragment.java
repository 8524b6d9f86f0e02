/*
 * Declares no members, so all behavior comes from AbstractRxSmartNoteAdapter.
 */
package unnamed;

public final class SettingsDialogFragment extends AbstractRxSmartNoteAdapter {
}
