/*
 * A screen view for the software update notice: it shows failure dialogs by type, reacts to their
 * dismissal, and can close, go back or refresh.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;

public interface SoftwareUpdateNoticeView extends BaseScreenView2 {
   void showFailureDialog(SoftwareUpdateNotice.NoticeFailureDialogType type);

   void onFailureDialogDismissed(SoftwareUpdateNotice.NoticeFailureDialogType type);

   void onDismiss();

   void navigateBack();

   void refresh();
}
