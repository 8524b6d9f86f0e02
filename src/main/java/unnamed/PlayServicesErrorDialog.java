/*
 * A dialog fragment type that inherits all of its behaviour from DialogFragmentBase.
 */
package unnamed;

public final class PlayServicesErrorDialog extends DialogFragmentBase {
}
