package unnamed;

/**
 * Clears the state in its own StateHolder by setting it to null.
 */
public final class StateResetter {
    public final StateHolder stateHolder = new StateHolder();

    public final void reset() {
        this.stateHolder.state.set(null);
    }
}
