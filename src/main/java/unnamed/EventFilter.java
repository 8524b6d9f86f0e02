/*
 * Predicate deciding whether an event record is accepted by this filter.
 */
package unnamed;

public interface EventFilter {
    boolean accepts(EventRecord eventRecord);
}
