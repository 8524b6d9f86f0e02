/*
 * Marker interface that adds nothing to StringLocatorReceiver.
 */
package unnamed;

public interface ScreenMarker extends StringLocatorReceiver {}
