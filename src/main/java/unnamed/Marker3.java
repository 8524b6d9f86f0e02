/*
 * Marker interface that adds no members to PresenterView4.
 */
package unnamed;

public interface Marker3 extends PresenterView4 {}
