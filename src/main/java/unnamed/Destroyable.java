/*
 * Declares one no-argument destroy method for objects that can be torn down on request.
 */
package unnamed;

public interface Destroyable {
    void destroy();
}
