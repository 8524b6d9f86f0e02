/*
 * Dashboard tile view that shows a minimum-OS-version banner with an underlined, clickable link,
 * paired with a MinimumOsVersionTile presenter. The constructor inflates the layout and checks it.
 * setPresenter binds view and presenter in both directions. release clears the presenter's
 * reference to this view but keeps this view's reference to the presenter.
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

public final class MinimumOperatingSystemBanner extends FrameLayout implements ScreenContract4, PresenterView6 {
    public final CategoriesBinding binding;
    public MinimumOsVersionTile presenter;

    @Override
    public MinimumOsVersionTile getPresenter() {
        return this.presenter;
    }

    public MinimumOperatingSystemBanner(Context context) {
        super(context, null, 0);
        // Inflated without attaching and then added by hand, so the card becomes this frame's only
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_minimum_operating_system_banner, this, false);
        addView(view);
        // i holds the id being checked at each step, so the error message names the first missing
        // view, checked in the order icon, link, message, title.
        int i = R.id.icon;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) != null) {
            i = R.id.link;
            TextView linkTextView = (TextView) ViewBindings.findChildViewById(view, R.id.link);
            if (linkTextView != null) {
                i = R.id.message;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                    i = R.id.title;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleTextView != null) {
                        MaterialCardView materialcardview = (MaterialCardView) view;
                        CategoriesBinding binding = new CategoriesBinding(materialcardview, linkTextView, titleTextView);

                        this.binding = binding;
                        // Lets child views draw beyond this frame's bounds.
                        setClipChildren(false);
                        TextViewExtensions.underlineText(linkTextView);
                        linkTextView.setOnClickListener(new ClickDispatcher4(this, 19));
                        return;
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw null;
    }

    @Override
    public TileContent getContent() {
        ScreenContract4.super.getContent();
        throw null;
    }

    @Override
    public final void release() {
        TileViewPresenter presenter5 = this.presenter;
        if (presenter5 != null) {

            presenter5.view = null;
        }
    }

    @Override
    public void setPresenter(DashboardTile<?, ?> presenter) {
        presenter.getClass();
        // Already bound in both directions, so there is nothing to do.
        if (this.presenter == presenter && ((MinimumOsVersionTile) presenter).view == this) {
            return;
        }
        // A presenter of any other type is ignored and the current one stays in place.
        if (presenter instanceof MinimumOsVersionTile) {
            MinimumOsVersionTile minimumOsVersionTile = (MinimumOsVersionTile) presenter;
            MinimumOsVersionTile minimumOsVersionTile2 = this.presenter;
            // The old presenter is detached only if it still points at this view, so a view it has
            // since moved to is left alone.
            if (minimumOsVersionTile2 != null && minimumOsVersionTile2 != minimumOsVersionTile && minimumOsVersionTile2.view == this) {
                minimumOsVersionTile2.view = null;
            }
            if (((MinimumOsVersionTile) presenter).view != this) {
                MinimumOsVersionTile minimumOsVersionTile3 = (MinimumOsVersionTile) presenter;
                // The new presenter drops any other view before bindView attaches this one.
                if (minimumOsVersionTile3.view != null) {
                    minimumOsVersionTile3.view = null;
                }
                minimumOsVersionTile3.bindView(this);
            }
            this.presenter = (MinimumOsVersionTile) presenter;
        }
    }
}
