/*
 * Callback2 implementation over Object with an empty class body.
 */
package unnamed;

public final class EmptyContinuation3 implements Callback2<Object> {
}
