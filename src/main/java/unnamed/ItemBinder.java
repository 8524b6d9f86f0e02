/*
 * Contract to bind a SmartNote together with an ErrorReporter, and to clear.
 */
package unnamed;

public interface ItemBinder {
    void bindItem(SmartNote smartNote, ErrorReporter errorReporter);

    void clear();
}
