/*
 * Tree node type whose nodes are themselves ChildNode instances.
 */
package unnamed;

public interface ChildNode extends TreeNode3<ChildNode> {
}
