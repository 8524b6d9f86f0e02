/*
 * Declares no members, so implementing it only requires PresenterView4's.
 */
package unnamed;

public interface ScreenMarker2 extends PresenterView4 {}
