/*
 * Declares no members of its own; it only fixes TreeNode3's type parameter to Identifiable.
 */
package unnamed;

public interface Identifiable extends TreeNode3<Identifiable> {
}
