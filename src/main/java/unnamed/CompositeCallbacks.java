/*
 * Joins ContentView and UpdateListener into one callback type without adding members.
 */
package unnamed;

public interface CompositeCallbacks extends ContentView, UpdateListener {
}
