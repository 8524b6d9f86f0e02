/*
 * Marker contract with no members of its own beyond ComposedContract.
 */
package unnamed;

public interface SimpleDialogListener extends ComposedContract {}
