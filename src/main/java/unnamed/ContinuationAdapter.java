/*
 * Implementation of Callback2 for Object that declares no members of its own.
 */
package unnamed;

public final class ContinuationAdapter implements Callback2<Object> {
}
