package unnamed;

/**
 * Declares no members; all behaviour comes from BaseAdapter2.
 */
public final class SettingsScreenBase extends BaseAdapter2 {
}
