/*
 * List item that shows one MonthlyPdfReport as a row with a month-and-year headline, a loading
 * indicator and a download button. Groupie calls initializeViewBinding on the inflated
 * item_monthly_pdf_report layout, then bind. The status decides which of the two controls is
 * visible. Only a completed report gets a click listener on the download button.
 */
package unnamed;

import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;
import com.zenbetor.viconnect.logic.analysis.data.MonthlyPdfReport;

import java.time.format.TextStyle;
import java.util.Locale;

public final class MonthlyPdfReportAdapter extends BindableItem<ItemBinding> {
    public final MonthlyPdfReport report;
    public final ReportCompletionFilter onDownloadClick;

    public MonthlyPdfReportAdapter(MonthlyPdfReport report, ReportCompletionFilter onDownloadClick) {
        super();
        this.report = report;
        this.onDownloadClick = onDownloadClick;
    }

    @Override
    public final void bind(ItemBinding viewBinding, int position) {
        // The cast holds because initializeViewBinding only ever returns a
        // MonthlyPdfReportItemBinding.
        MonthlyPdfReportItemBinding binding = (MonthlyPdfReportItemBinding) viewBinding;
        // The headline is the month's full name in the device's default locale, then a space, then
        // the year.
        binding.legendHeadline.setText(report.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + report.getYear());

        // Started and Ongoing share the spinner branch. Any status not listed, including new enum
        // values, hides both controls.
        switch (report.getStatus()) {
            case Started:
            case Ongoing:
                binding.loadingIndicator.setVisibility(View.VISIBLE);
                binding.downloadButton.setVisibility(View.GONE);
                break;

            case Completed:
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.downloadButton.setVisibility(View.VISIBLE);
                ViewClickUtils.setOnClick(binding.downloadButton, new SwitchFunction0(this, 16));
                break;

            default:
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.downloadButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.item_monthly_pdf_report;
    }

    @Override
    public final ItemBinding initializeViewBinding(View view) {
        // id always holds the view being looked up next, so the failure message names the first
        // missing view. ctaFrame is only checked for presence and is not stored.
        int id = R.id.ctaFrame;
        if (ViewBindings.findChildViewById(view, R.id.ctaFrame) != null) {
            id = R.id.downloadButton;
            ImageView downloadButton = (ImageView) ViewBindings.findChildViewById(view, R.id.downloadButton);
            if (downloadButton != null) {
                id = R.id.legendHeadline;
                TextView legendHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.legendHeadline);
                if (legendHeadline != null) {
                    id = R.id.loadingIndicator;
                    IndeterminateProgressBar loadingIndicator = (IndeterminateProgressBar) ViewBindings.findChildViewById(view, R.id.loadingIndicator);
                    if (loadingIndicator != null) {
                        LinearLayout root = (LinearLayout) view;
                        return new MonthlyPdfReportItemBinding(root, downloadButton, legendHeadline, loadingIndicator);
                    }
                }
            }
        }
        // The message includes the resource name of the missing view; null is returned after the
        // report.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
