/*
 * Filter hooks for triggers and alerts; both defaults return false.
 */
package unnamed;

public interface NotificationFilter {
  default boolean filterTrigger(Trigger data){
    return false;
  }
  default boolean filterAlert(GesturePoint data){
    return false;
  }
}
