/*
 * Single-method contract reporting whether something is ready.
 */
package unnamed;

public interface ReadyCheck
{
    boolean isReady();
}
