/*
 * Supplies a SessionControl through getSource.
 */
package unnamed;

public interface ValueSource4 {

    public abstract SessionControl getSource();
}
