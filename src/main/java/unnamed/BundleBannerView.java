/*
 * Card-style banner view that inflates its layout, checks and binds its child views, and forwards
 * close and link taps to the BundleBannerPresenter currently attached. The presenter and the view
 * point at each other. setPresenter detaches any previous pairing and attaches the new presenter
 * through setView, while release clears the presenter's back-reference. The click listeners read
 * the presenter field at click time, so taps made before a presenter is set do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

public final class BundleBannerView extends FrameLayout implements BundleBannerViewContract, PresenterView6 {

    /**
     * Built once in the constructor, after every required child has been found.
     */
    public final BundleBannerBinding binding;

    /**
     * Null until setPresenter is first given a BundleBannerPresenter; both click handlers check
     * for null.
     */
    public BundleBannerPresenter presenter;

    public class ClickListener1 implements View.OnClickListener {
        public ClickListener1() {
        }

        @Override
        public final void onClick(View view) {
            BundleBannerPresenter current = BundleBannerView.this.presenter;
            if (current != null) {
                current.onCloseClicked();
            }
        }
    }

    public class ClickListener4 implements View.OnClickListener {
        public ClickListener4() {
        }

        @Override
        public final void onClick(View view) {
            BundleBannerPresenter current = BundleBannerView.this.presenter;
            if (current != null) {
                current.onLinkClicked();
            }
        }
    }

    @Override
    public TileContent getContent() {
        PresenterView6.super.getContent();
        throw null;
    }

    @Override
    public BundleBannerPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Cuts the link from the presenter to this view so the presenter stops driving it. The
     * presenter field itself is kept.
     */
    @Override
    public final void release() {
        BasePresenter current = this.presenter;
        if (current != null) {
            current.view = null;
        }
    }

    @Override
    public void setPresenter(DashboardTile<?, ?> dashboardTile) {
        BasePresenter current = this.presenter;
        // Does nothing when this exact presenter is already attached to this view. Tiles of any
        // other type are ignored by the instanceof check.
        if (current != dashboardTile || ((BundleBannerPresenter) dashboardTile).view != this) {
            if (dashboardTile instanceof BundleBannerPresenter) {
                // The old presenter is detached only if it still points at this view, so a view it
                // has since moved to is left alone.
                if (current != null && current != dashboardTile && (BundleBannerViewContract) current.view == this) {
                    current.view = null;
                }
                BundleBannerPresenter newPresenter = (BundleBannerPresenter) dashboardTile;
                MvpView attachedView = newPresenter.view;
                // A presenter still bound to another view is unbound from it first, so setView
                // attaches it here alone.
                if (attachedView != this) {
                    if (attachedView != null) {
                        newPresenter.view = null;
                    }
                    newPresenter.setView(this);
                }
                this.presenter = newPresenter;
            }
        }
    }

    public BundleBannerView(Context context) {
        super(context, null, 0);
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.item_subscription_bundle_banner, this, false);
        addView(inflate);
        // missingId follows each lookup, so the failure message names the first required child
        // that is absent.
        int missingId = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (imageView != null) {
            missingId = R.id.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView2 != null) {
                missingId = R.id.link;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.link);
                if (textView != null) {
                    missingId = R.id.message;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                    if (textView2 != null) {
                        missingId = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView3 != null) {
                            this.binding = new BundleBannerBinding(imageView, textView, textView2, textView3, (MaterialCardView) inflate);
                            // Lets the inflated card draw outside this frame's bounds.
                            setClipChildren(false);
                            imageView.setOnClickListener(new ClickListener1());
                            TextViewExtensions.underlineText(textView);
                            textView.setOnClickListener(new ClickListener4());
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the message carries that child's resource
        // name.
        ExceptionHelpers.nullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }
}
