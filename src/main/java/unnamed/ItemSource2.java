/*
 * Declares a source that returns a ListItem5 for a given integer index.
 */
package unnamed;

public interface ItemSource2 {
	ListItem5 getItem(int index);
}
