/*
 * Adds a timeout callback to the refresh contract it extends.
 */
package unnamed;

public interface Dismissable3 extends ScheduleRefreshable2 {
    void onTimeout();
}
