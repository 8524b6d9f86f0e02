/*
 * Yields a yes-or-no answer to whether a given integer value is supported.
 */
package unnamed;

public interface IntAcceptor {
    boolean isSupported(int value);
}
