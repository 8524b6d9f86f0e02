/*
 * Implements Marker4 and declares no members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements Marker4 {}
