/*
 * Schedule screen view contract: change warning, dismiss, and confirm.
 */
package unnamed;

public interface ScheduleCallbacks extends BaseScreenView2 {

    void showScheduleChangeWarning();

    void dismiss();

    void confirm();
}
