/*
 * Empty implementation of Marker4, with no state or methods of its own.
 */
package unnamed;

public final class NoOpCallback6
    implements Marker4 {}
