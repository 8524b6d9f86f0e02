/*
 * Contract for anything exposing a single String label.
 */
package unnamed;

public interface Labeled3 {

    String getLabel();
}
