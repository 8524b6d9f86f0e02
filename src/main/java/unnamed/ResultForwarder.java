/*
 * Callback that, when an installation model result arrives, asks the heating curve presenter to
 * update its curve state with the value captured at construction.
 */
package unnamed;

public final class ResultForwarder implements InstallationModelCallback {
    public final HeatingCurvePresenter2 presenter;
    public final ClampedFloatValue value;

    public ResultForwarder(HeatingCurvePresenter2 heatingCurvePresenter2, ClampedFloatValue clampedFloatValue) {
        this.presenter = heatingCurvePresenter2;
        this.value = clampedFloatValue;
    }

    @Override // unnamed.InstallationModelCallback
    public final void onResult(TreeNode3 treeNode3) {
        ((ClampedFloatValue) treeNode3).getClass();
        this.presenter.updateCurveState(this.value);
    }
}
