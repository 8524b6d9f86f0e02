package unnamed;

import com.zenbetor.vicare.screen.info.softwareupdate.notice.SoftwareUpdateNotice;

/**
 * The actions of the software update notice screen (SoftwareUpdateNoticeScreen), implemented by
 * SoftwareUpdateNoticeViewModel: back to the postpone screen, retrying the agreement signing, the
 * two failure dialog buttons (close the screen, or clear the dialog and retry what failed) and
 * dismissing the screen.
 */
public interface SoftwareUpdateNoticeView {
    void navigateBack();

    void refresh();

    void showFailureDialog(SoftwareUpdateNotice.NoticeFailureDialogType noticeFailureDialogType);

    void onFailureDialogDismissed(SoftwareUpdateNotice.NoticeFailureDialogType noticeFailureDialogType);

    void onDismiss();
}
