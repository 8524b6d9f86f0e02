/*
 * Contract of three no-argument operations: reset, open and close.
 */
package unnamed;

public interface ResettableResource {

    void reset();
    void open();
    void close();
}
