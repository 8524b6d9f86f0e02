package unnamed;

/**
 * Supertype of TimeSettingsView. Nothing calls a member through it, so it declares none.
 */
public interface BaseViewContract {
}
