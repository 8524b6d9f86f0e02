package unnamed;

/**
 * A presenter fragment whose presenter is a ResultScreenPresenter. SwitchingAdapter.onResult takes
 * it as its target and calls its presenter's handleResult() when a sensor item is tapped; no kind of
 * the tree builds that adapter for such a fragment, the rest of its work is not in this tree.
 */
public abstract class ResultScreenFragment<P extends PresenterView4> extends PresenterFragment2<P> {
}
