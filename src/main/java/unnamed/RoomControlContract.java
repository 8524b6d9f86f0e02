/*
 * View contract that adds no members beyond PresenterView4.
 */
package unnamed;

public interface RoomControlContract extends PresenterView4 {


}
