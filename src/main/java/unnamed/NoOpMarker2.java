/*
 * Empty final class implementing kxc, adding no members of its own.
 */
package unnamed;

public final class NoOpMarker2 implements kxc {
}
