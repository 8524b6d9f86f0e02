/*
 * Single-method contract that reports an integer priority.
 */
package unnamed;

public interface IntProvider {
    int getPriority();
}
