/*
 * Holds the views of one dashboard tile built from either of two layouts, recorded in layoutType:
 * the ConstraintLayout constructor sets 1 and the DashboardIndicator constructor sets 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.view.DashboardIndicator;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar;

public final class DashboardTileHolder implements ViewBinding {
    public final ViewGroup root;
    public final View detail;
    public final ImageView image;
    public final View progress;
    public final TextView title;
    public final int layoutType;

    @Override
    public View getRoot() {
        int layoutType = this.layoutType;
        ViewGroup root = this.root;
        // Any layoutType other than 0 is cast to ConstraintLayout; because only the constructors
        // set it, the cast matches the root each one stored.
        switch (layoutType) {
            case 0:
                return (DashboardIndicator) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    public DashboardTileHolder(ConstraintLayout root, HtmlTextView detail, ImageView image,
                               TextView title, TextView alignmentView, TextView progress) {
        this.layoutType = 1;
        this.root = root;
        this.detail = detail;
        this.image = image;
        this.title = title;
        // progress is a TextView in this layout and a progress bar in the other, so code that uses
        // it as more than a View must check layoutType first.
        this.progress = progress;
    }

    public DashboardTileHolder(DashboardIndicator root, ImageView image,
                               IndeterminateProgressBar progress, ImageView detail, TextView title) {
        this.layoutType = 0;
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.detail = detail;
        this.title = title;
    }
}
