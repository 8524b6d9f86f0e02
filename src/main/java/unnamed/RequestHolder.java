/*
 * Contract for objects that expose a Coil ImageRequest.
 */
package unnamed;

public interface RequestHolder {
    coil3.request.ImageRequest getRequest();
}
