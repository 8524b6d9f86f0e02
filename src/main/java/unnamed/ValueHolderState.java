/*
 * Tree node of its own type exposing an active flag, a ratio and a feature source.
 */
package unnamed;

public interface ValueHolderState extends TreeNode3<ValueHolderState> {
    Boolean isActive();

    Float getRatio();

    FeatureSink getSource();
}
