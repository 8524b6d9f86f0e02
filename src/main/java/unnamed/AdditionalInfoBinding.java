/*
 * View binding for a summary info layout. bind looks up each required child of the given root by
 * resource id, one after another, and builds an instance only when every lookup succeeds. The root
 * itself, cast to DetailsSummaryAdditionalInfoView, fills both rootView and viewAdditionalInfo.
 * getRoot hands back that root for callers that only need the inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryAdditionalInfoView;

public final class AdditionalInfoBinding implements ViewRootProvider {
    public final DetailsSummaryAdditionalInfoView rootView;
    public final ImageView infoIcon;
    public final ImageView infoIndicatorIcon;
    public final TextView infoSubText;
    public final TextView infoText;
    public final TextView infoValueText;
    /**
     * When built by bind this is the same object as rootView, not the ConstraintLayout child that
     * has the viewAdditionalInfo id.
     */
    public final DetailsSummaryAdditionalInfoView viewAdditionalInfo;

    public AdditionalInfoBinding(DetailsSummaryAdditionalInfoView rootView, ImageView infoIcon, ImageView infoIndicatorIcon, TextView infoSubText, TextView infoText, TextView infoValueText, DetailsSummaryAdditionalInfoView viewAdditionalInfo) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.infoIndicatorIcon = infoIndicatorIcon;
        this.infoSubText = infoSubText;
        this.infoText = infoText;
        this.infoValueText = infoValueText;
        this.viewAdditionalInfo = viewAdditionalInfo;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static AdditionalInfoBinding bind(View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the error
        // after the nested checks names the exact missing view.
        int i = R.id.infoIcon;
        ImageView imageViewX = (ImageView) ViewBindings.findChildViewById(view, R.id.infoIcon);
        if (imageViewX != null) {
            i = R.id.infoIndicatorIcon;
            ImageView imageView2X = (ImageView) ViewBindings.findChildViewById(view, R.id.infoIndicatorIcon);
            if (imageView2X != null) {
                i = R.id.infoSubText;
                TextView tvX = (TextView) ViewBindings.findChildViewById(view, R.id.infoSubText);
                if (tvX != null) {
                    i = R.id.infoText;
                    TextView tv2X = (TextView) ViewBindings.findChildViewById(view, R.id.infoText);
                    if (tv2X != null) {
                        i = R.id.infoTextContainer;
                        // The container and the viewAdditionalInfo child are only checked for
                        // presence; neither is stored in the binding.
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.infoTextContainer)) != null) {
                            i = R.id.infoValueText;
                            TextView tv3X = (TextView) ViewBindings.findChildViewById(view, R.id.infoValueText);
                            if (tv3X != null) {
                                // The cast requires the root itself to be a
                                // DetailsSummaryAdditionalInfoView; any other root type fails here
                                // with ClassCastException.
                                DetailsSummaryAdditionalInfoView detailsSummaryAdditionalInfoView = (DetailsSummaryAdditionalInfoView) view;
                                i = R.id.viewAdditionalInfo;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewAdditionalInfo)) != null) {
                                    return new AdditionalInfoBinding(detailsSummaryAdditionalInfoView, imageViewX, imageView2X, tvX, tv2X, tv3X, detailsSummaryAdditionalInfoView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into the resource's
        // full name for the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
