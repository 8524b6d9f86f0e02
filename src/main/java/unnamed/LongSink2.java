/*
 * Implements Callback2 fixed to Long and declares no members of its own.
 */
package unnamed;

public final class LongSink2 implements Callback2<Long> {
}
