package unnamed;

/**
 * The presenter of a result screen (ResultScreenFragment). SwitchingAdapter.onResult calls
 * handleResult when an item of that screen is tapped; no screen of this tree implements it, the
 * rest of its work is not in this tree.
 */
public interface ResultScreenPresenter {
    void handleResult();
}
