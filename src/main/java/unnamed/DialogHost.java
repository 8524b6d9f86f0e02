/*
 * Adds no members to DialogView2; it only gives that role a distinct type.
 */
package unnamed;

public interface DialogHost extends DialogView2 {
}
