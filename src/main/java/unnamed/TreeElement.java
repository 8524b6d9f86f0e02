/*
 * Marker type for a TreeNode3 hierarchy whose nodes are themselves TreeElement; it adds no
 * members.
 */
package unnamed;

public interface TreeElement extends TreeNode3<TreeElement> {
}
