/*
 * StateListener subtype for geofencing, adding no members of its own.
 */
package unnamed;

public interface GeofencingStateListener extends StateListener {
}
