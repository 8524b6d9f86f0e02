/*
 * Marker type that extends ValueControl without adding any members of its own.
 */
package unnamed;

public interface Marker2 extends ValueControl {

}
