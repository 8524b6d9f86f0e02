/*
 * Marks list items that can form a tree of the same item type.
 */
package unnamed;

public interface ListItem3 extends TreeNode3<ListItem3> {
}
