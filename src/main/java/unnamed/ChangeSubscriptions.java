/*
 * Holds two queues created with null: one of ValueHolder events and one of predicates over
 * ValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSubscriptions {
    public final ActiveQueue<ValueHolder> events = new ActiveQueue<>(null);
    public final ActiveQueue<Function1<ValueHolder, Boolean>> filters = new ActiveQueue<>(null);
}
