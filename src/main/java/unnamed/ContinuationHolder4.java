/*
 * An empty generic class that implements FlowSink and declares no members.
 */
package unnamed;

public final class ContinuationHolder4<T> implements FlowSink {
}
