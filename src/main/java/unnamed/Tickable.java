/*
 * Extends ContentView with a single onTick callback.
 */
package unnamed;

public interface Tickable extends ContentView {
    void onTick();
}
