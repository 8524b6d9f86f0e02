/*
 * Declares a factory whose single method yields a new vector animation state.
 */
package unnamed;

public interface ContentFactory<T> {
    VectorAnimationState create();
}
