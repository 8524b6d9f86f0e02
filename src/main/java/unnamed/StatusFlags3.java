/*
 * Read-only status contract reporting whether something is active, cancelled or ready.
 */
package unnamed;

public interface StatusFlags3
{
    boolean isActive();
    
    boolean isCancelled();

    boolean isReady();
}
