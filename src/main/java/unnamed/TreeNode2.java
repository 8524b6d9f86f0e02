/*
 * Fixes TreeNode3's type parameter to TreeNode2 itself, adding no members.
 */
package unnamed;

public interface TreeNode2 extends TreeNode3<TreeNode2> {
}
