/*
 * A TreeNode3 whose node type is IdentifiableModel itself.
 */
package unnamed;

public interface IdentifiableModel extends TreeNode3<IdentifiableModel> {
}
