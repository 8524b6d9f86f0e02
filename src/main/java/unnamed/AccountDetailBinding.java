/*
 * Holds typed references to the account detail layout: the root LinearLayout, three bindings for
 * included sub-layouts, and the toolbar, lists, buttons, headlines, banner and text views.
 * inflate() builds the view tree from the layout resource and passes it to bind(). bind() fetches
 * every child by id under the root, wraps each included layout in its own binding class, and hands
 * everything to the constructor. A layout that lacks any of these ids makes bind() throw rather
 * than return a partly filled binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.UserCardView;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout account_detail.
 */
public final class AccountDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearProgressIndicator linearProgress;
    /**
     * marketing, marketingRow and switchLayout are bindings, not views. Each is built by its own
     * class's bind() from the view found under the matching include id.
     */
    public final MarketingBinding marketing;
    public final HeadlineView marketingHeadline;
    public final WeatherForecastBinding marketingRow;
    public final RecyclerView recyclerView;
    public final SwitchLayoutBinding switchLayout;
    public final UserCardView userCardView;
    public final HeadlineView addressHeadline;
    public final RecyclerView addressList;
    public final MaterialButton editButton;
    public final ImageView imageView;
    public final ExtendedFloatingActionButton optionsButton;
    public final PromotionalBannerView promotionalBanner;
    public final MaterialToolbar toolbar;
    public final TextView userEmailTextView;
    public final TextView userNameTextView;

    /**
     * Stores the references exactly as given and checks none of them. The guarantee that every
     * field is non-null comes from bind(), which both inflate methods go through.
     */
    public AccountDetailBinding(LinearLayout rootView, LinearProgressIndicator linearProgress, MarketingBinding marketing, HeadlineView marketingHeadline, WeatherForecastBinding marketingRow, RecyclerView recyclerView, SwitchLayoutBinding switchLayout, UserCardView userCardView, HeadlineView addressHeadline, RecyclerView addressList, MaterialButton editButton, ImageView imageView, ExtendedFloatingActionButton optionsButton, PromotionalBannerView promotionalBanner, MaterialToolbar toolbar, TextView userEmailTextView, TextView userNameTextView) {
        this.rootView = rootView;
        this.linearProgress = linearProgress;
        this.marketing = marketing;
        this.marketingHeadline = marketingHeadline;
        this.marketingRow = marketingRow;
        this.recyclerView = recyclerView;
        this.switchLayout = switchLayout;
        this.userCardView = userCardView;
        this.addressHeadline = addressHeadline;
        this.addressList = addressList;
        this.editButton = editButton;
        this.imageView = imageView;
        this.optionsButton = optionsButton;
        this.promotionalBanner = promotionalBanner;
        this.toolbar = toolbar;
        this.userEmailTextView = userEmailTextView;
        this.userNameTextView = userNameTextView;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same view bind() was given, typed as LinearLayout.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root therefore gets no layout params from a
     * parent, and the caller must add it to a hierarchy itself.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the inflated root is added to it
     * with addView.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build the root's layout params
        // for that parent type without adding the root. Adding is done in the next step, and only
        // when asked.
        View root = inflater.inflate(R.layout.account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after any addView. If a view is missing, the exception is thrown with the
        // root already attached to the parent.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AccountDetailBinding bind(View view) {
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. The message below relies on this.
        int id;
        missingId: {
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.marketing;
            // An included layout is fetched as a plain View. Its binding is created from that view
            // only after this null check has passed.
            View marketingView = ViewBindings.findChildViewById(view, id);
            if (marketingView == null) {
                break missingId;
            }
            MarketingBinding marketing = MarketingBinding.bind(marketingView);
            id = R.id.marketingHeadline;
            HeadlineView marketingHeadline = ViewBindings.findChildViewById(view, id);
            if (marketingHeadline == null) {
                break missingId;
            }
            id = R.id.marketingRow;
            View marketingRowView = ViewBindings.findChildViewById(view, id);
            if (marketingRowView == null) {
                break missingId;
            }
            WeatherForecastBinding marketingRow = WeatherForecastBinding.bind(marketingRowView);
            // The lookups run in the order of the fields. If the layout lacks recyclerView, the
            // three lookups and two nested bindings before it have already run, and id is
            // R.id.recyclerView at the break.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.switchLayout;
            View switchLayoutView = ViewBindings.findChildViewById(view, id);
            if (switchLayoutView == null) {
                break missingId;
            }
            SwitchLayoutBinding switchLayout = SwitchLayoutBinding.bind(switchLayoutView);
            id = R.id.userCardView;
            UserCardView userCardView = ViewBindings.findChildViewById(view, id);
            if (userCardView == null) {
                break missingId;
            }
            id = R.id.addressHeadline;
            HeadlineView addressHeadline = ViewBindings.findChildViewById(view, id);
            if (addressHeadline == null) {
                break missingId;
            }
            id = R.id.addressList;
            RecyclerView addressList = ViewBindings.findChildViewById(view, id);
            if (addressList == null) {
                break missingId;
            }
            id = R.id.editButton;
            MaterialButton editButton = ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.userEmailTextView;
            TextView userEmailTextView = ViewBindings.findChildViewById(view, id);
            if (userEmailTextView == null) {
                break missingId;
            }
            id = R.id.userNameTextView;
            TextView userNameTextView = ViewBindings.findChildViewById(view, id);
            if (userNameTextView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type fails here with
            // ClassCastException after all sixteen lookups have passed.
            return new AccountDetailBinding((LinearLayout) view, linearProgress, marketing, marketingHeadline, marketingRow, recyclerView, switchLayout, userCardView, addressHeadline, addressList, editButton, imageView, optionsButton, promotionalBanner, toolbar, userEmailTextView, userNameTextView);
        }
        // Reached only through a break. getResourceName turns the failing id into its
        // package:type/entry name, which ends the NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
