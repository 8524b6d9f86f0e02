/*
 * Holds the root of a monthly PDF report item and its download button, legend headline and loading
 * indicator, each found once by bind so callers read fields instead of searching the view tree.
 * bind takes a view that is already inflated and either returns a filled binding or throws.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

/**
 * Binds the views of layout item_monthly_pdf_report.
 */
public final class MonthlyPdfReportItemBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts a root of any layout type without a cast.
     */
    public final View rootView;
    public final ImageView downloadButton;
    public final TextView legendHeadline;
    public final IndeterminateProgressBar loadingIndicator;

    /**
     * Stores the views as given with no null checks; bind only reaches this after all three
     * lookups succeed.
     */
    public MonthlyPdfReportItemBinding(View rootView, ImageView downloadButton, TextView legendHeadline, IndeterminateProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.legendHeadline = legendHeadline;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MonthlyPdfReportItemBinding bind(View view) {
        // Holds the id of the latest lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Any break skips the return and falls through to the error below; the return is reached
        // only when all three views exist.
        missingId: {
            id = R.id.downloadButton;
            ImageView downloadButton = ViewBindings.findChildViewById(view, id);
            if (downloadButton == null) {
                break missingId;
            }
            id = R.id.legendHeadline;
            TextView legendHeadline = ViewBindings.findChildViewById(view, id);
            if (legendHeadline == null) {
                break missingId;
            }
            id = R.id.loadingIndicator;
            IndeterminateProgressBar loadingIndicator = ViewBindings.findChildViewById(view, id);
            if (loadingIndicator == null) {
                break missingId;
            }
            return new MonthlyPdfReportItemBinding(view, downloadButton, legendHeadline, loadingIndicator);
        }
        // Example: if the first two views are found but loadingIndicator is not, id is still
        // R.id.loadingIndicator and its resource name goes into the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
