/*
 * Immutable holder for a single result callbacks object typed to StateResult.
 */
package unnamed;

public final class StateHolder2 {

    public final ResultCallbacks2<StateResult> state;

    public StateHolder2(ResultCallbacks2<StateResult> state) {
        this.state = state;
    }
}
