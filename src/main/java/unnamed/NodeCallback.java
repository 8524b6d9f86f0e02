package unnamed;

/**
 * Callback on a model node's changes; kind selects the target's reaction. kind 2: the DHW model
 * (DhwFeatureModel registers it on its parent's away-holiday node): the holiday state is part of
 * the model's level precedence, so any change recomputes the current level, as the schedule and
 * heat-pump node callbacks of the same model do (ResultConsumer4 case 0, ScreenUpdater case 2).
 */
public final class NodeCallback implements InstallationModelCallback {
    public final Object target;
    public final int kind;

    public NodeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(TreeNode3 node) {
        switch (this.kind) {
            case 2:
                // The node itself is not read; any change only triggers a level update.
                ((DhwFeatureModel) this.target).updateLevel();
                return;
            default:
                return;
        }
    }
}
