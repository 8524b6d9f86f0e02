/*
 * A final subclass that adds nothing; all behaviour is inherited from AbstractRxSmartNoteAdapter.
 */
package unnamed;

public final class SettingsScreenBase extends AbstractRxSmartNoteAdapter {
}
