/*
 * An ExitTransition that only holds the TransitionData given at construction and returns it from
 * `getData()`.
 */
package unnamed;

public final class ValueHolder5 extends ExitTransition {

    public final TransitionData source;

    public ValueHolder5(TransitionData source) {
        this.source = source;
    }

    @Override
    public final TransitionData getData() {
        return source;
    }
}
