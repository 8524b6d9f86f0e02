/*
 * Implements Callback2 for Object and adds no members of its own.
 */
package unnamed;

public final class EmptyContinuationHandler implements Callback2<Object> {

    public EmptyContinuationHandler() {
    }
}
