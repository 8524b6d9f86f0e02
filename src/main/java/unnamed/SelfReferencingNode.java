/*
 * Feature task that registers a callback on its parent when built, reports itself as its own
 * value, and reports the parent as its tree parent.
 */
package unnamed;

public final class SelfReferencingNode extends InstallationFeatureTask<Object> {
    public final FeatureParent2 owner;

    public SelfReferencingNode(FeatureParent2 featureParent2) {
        super(featureParent2);
        this.owner = featureParent2;
        featureParent2.addCallback(new NodeCallback(this, 0));
    }

    @Override
    public final Object getValue4() {
        return this;
    }

    @Override
    public final TreeNode3 getParent() {
        return this.owner;
    }
}
