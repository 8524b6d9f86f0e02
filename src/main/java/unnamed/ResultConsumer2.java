/*
 * Rx Consumer that picks one of three result handlers by kind. Each handler uses two captured
 * objects plus the emitted value. Kind 0 handles a loaded legal document for a contractor
 * data-protection screen. Kind 1 logs a deeplink error and finishes its callback. Every other kind
 * starts a monthly PDF report download. The general constructor takes the kind first, then the
 * objects in the order each branch casts them.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.common.ContractorDataProtectionDeclarationPresenter;
import com.zenbetor.vicare.service.download.DownloadRequest;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import io.reactivex.functions.Consumer;

public final class ResultConsumer2 implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultConsumer2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind 1. The manager argument is not stored, because the error branch uses only its
     * static logger.
     */
    public ResultConsumer2(DeeplinkManager deeplinkManager, DeeplinkHandler.DeeplinkCallback deeplinkCallback, String str) {
        this.kind = 1;
        this.first = deeplinkCallback;
        this.second = str;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AbstractScreenPresenter contractorDataProtectionDeclarationPresenter = (ContractorDataProtectionDeclarationPresenter) obj3;
                ConfirmCancelListener confirmCancelListener = (ConfirmCancelListener) obj2;
                LegalDocument legalDocument = (LegalDocument) obj;
                // getClass acts as a null check on the emitted document.
                legalDocument.getClass();
                PresenterView2 presenterView2 = (PresenterView2) contractorDataProtectionDeclarationPresenter.view;
                // The view's accepted state chooses continue or close before the document is
                // shown, so that call always comes first.
                if (presenterView2.isAccepted()) {
                    ((PresenterView2) contractorDataProtectionDeclarationPresenter.view).onContinue();
                } else {
                    ((PresenterView2) contractorDataProtectionDeclarationPresenter.view).onClose();
                }
                ((PresenterView2) contractorDataProtectionDeclarationPresenter.view).showLegalDocument(legalDocument);
                // The listener is optional; when it is null the branch just ends.
                if (confirmCancelListener != null) {
                    confirmCancelListener.onConfirm();
                    return;
                }
                return;
            case 1:
                DeeplinkHandler.DeeplinkCallback deeplinkCallback = (DeeplinkHandler.DeeplinkCallback) obj3;
                String str = (String) obj2;
                Throwable th = (Throwable) obj;
                // Null check on the error before it is logged.
                th.getClass();
                DeeplinkManager.LOG.error("Deeplink { " + str + " } was not handled", th);
                // The callback is finished after logging, so even a failed deeplink still ends its
                // callback.
                deeplinkCallback.onFinished();
                return;
            default:
                MonthlyPdfReport monthlyPdfReport = (MonthlyPdfReport) obj3;
                MonthlyPdfReportsPresenter monthlyPdfReportsPresenter = (MonthlyPdfReportsPresenter) obj2;
                AnalysisSummary analysisSummary = (AnalysisSummary) obj;
                analysisSummary.getClass();
                // The target file name is built from a fixed folder prefix, the report's process
                // id and a .pdf suffix.
                DownloadRequest downloadRequest = new DownloadRequest(analysisSummary.uri, ErrorReporter.concat("monthlyReports/", monthlyPdfReport.getProcessId(), ".pdf"), new MappingFunction6(7));
                monthlyPdfReportsPresenter.getClass();
                PermissionHelper permissionHelper = monthlyPdfReportsPresenter.permissionHelper;
                // The download starts right away when sdkInt is 29 or higher or when the write
                // permission is already granted.
                if (BuildVersion.sdkInt >= 29 || permissionHelper.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    monthlyPdfReportsPresenter.downloadReport(downloadRequest);
                    return;
                }
                // Otherwise the permission is requested and the pending request is kept in the
                // view state instead of being dropped.
                permissionHelper.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
                monthlyPdfReportsPresenter.render(MonthlyPdfReportsScreen.ViewState.copy(monthlyPdfReportsPresenter.viewState, downloadRequest, null, 2));
                return;
        }
    }
}
