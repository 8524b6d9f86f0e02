/*
 * A Kotlin function that forwards its argument to onValue only when it passes a check chosen by
 * classId, and always returns Unit.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReportStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportCompletionFilter implements Function1 {
    public final int classId;
    public final Function1 $onValue;

    public ReportCompletionFilter(int i, Function1 function1) {
        this.classId = i;
        this.$onValue = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Id 0 expects a Boolean and forwards TRUE only when the argument is true; false is
            // dropped.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    this.$onValue.invoke(Boolean.TRUE);
                }
                break;
            // Any other id expects a non-null MonthlyPdfReport and forwards it only when its
            // status is Completed; other statuses are dropped.
            default:
                MonthlyPdfReport monthlyPdfReport = (MonthlyPdfReport) obj;
                monthlyPdfReport.getClass();
                if (monthlyPdfReport.getStatus() == MonthlyPdfReportStatus.Completed) {
                    this.$onValue.invoke(monthlyPdfReport);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
