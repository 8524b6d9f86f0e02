/*
 * Marker interface that adds no members to ExtensionMarker.
 */
package unnamed;

public interface ExtensionMarker2 extends ExtensionMarker {}
