/*
 * Callback contract with a single no-argument, no-result run action.
 */
package unnamed;

public interface ActionCallback2 {

    void run();
}
