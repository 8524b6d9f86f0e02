/*
 * Callback contract with two operations: reset the view, and set an error string on it.
 */
package unnamed;

public interface ErrorView {
    void reset();

    void setError(String error);
}
