/*
 * Holds the views of the VicarePlus screen layout. inflate creates the layout and hands it to
 * bind, which walks the ids in turn. bind either returns a binding with every view or throws for
 * the first one that is missing. Four sections are included layouts: contact, FAQ and feedback,
 * promo header and subscription details. For each, the include's root is found here and handed to
 * that section's own bind, so the field holds a nested binding rather than a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.vicareplus.view.MonetizationPackageFeatureListWidget;

/**
 * Binds the views of layout vicare_plus.
 */
public final class VicarePlusBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView benefitsHeader;
    public final RecyclerView benefitsRecyclerView;
    /**
     * This field and the other binding-typed ones (faqAndFeedback, promoHeader,
     * subscriptionDetails) hold nested bindings. Each was built by its own class's bind over the
     * included root, so the views inside are reached through it, for example
     * contactSection.contactButton.
     */
    public final VicarePlusContactSectionBinding contactSection;
    public final TextView description;
    public final LinearLayout errorContainer;
    public final FaqAndFeedbackBinding faqAndFeedback;
    public final TextView featuresHeader;
    public final MonetizationPackageFeatureListWidget featuresListWidget;
    public final ImageView headerImage;
    public final TextView packagesHeader;
    public final RecyclerView packagesRecyclerView;
    public final VicarePlusPromoHeaderBinding promoHeader;
    public final NestedScrollView scrollView;
    public final MaterialButton subscribeButton;
    public final SubscriptionDetailsBinding subscriptionDetails;

    /**
     * Takes the views already found by bind, in the same order as the fields. It stores them
     * without checks, so whatever is passed here, null included, ends up in the field as is.
     */
    public VicarePlusBinding(LinearLayout rootView, TextView benefitsHeader, RecyclerView benefitsRecyclerView, VicarePlusContactSectionBinding contactSection, TextView description, LinearLayout errorContainer, FaqAndFeedbackBinding faqAndFeedback, TextView featuresHeader, MonetizationPackageFeatureListWidget featuresListWidget, ImageView headerImage, TextView packagesHeader, RecyclerView packagesRecyclerView, VicarePlusPromoHeaderBinding promoHeader, NestedScrollView scrollView, MaterialButton subscribeButton, SubscriptionDetailsBinding subscriptionDetails) {
        this.rootView = rootView;
        this.benefitsHeader = benefitsHeader;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.contactSection = contactSection;
        this.description = description;
        this.errorContainer = errorContainer;
        this.faqAndFeedback = faqAndFeedback;
        this.featuresHeader = featuresHeader;
        this.featuresListWidget = featuresListWidget;
        this.headerImage = headerImage;
        this.packagesHeader = packagesHeader;
        this.packagesRecyclerView = packagesRecyclerView;
        this.promoHeader = promoHeader;
        this.scrollView = scrollView;
        this.subscribeButton = subscribeButton;
        this.subscriptionDetails = subscriptionDetails;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not turned into layout
     * params; the caller sets them when it adds the view.
     */
    public static VicarePlusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VicarePlusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so the inflater returns this layout's
        // root for bind rather than the parent. addView then attaches it, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.vicare_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VicarePlusBinding bind(View view) {
        int id;
        // id is set before each lookup and keeps that value when break leaves the block, which is
        // how the error below knows which id failed. The throw is reached only through a break.
        missingId: {
            id = R.id.benefitsHeader;
            TextView benefitsHeader = ViewBindings.findChildViewById(view, id);
            if (benefitsHeader == null) {
                break missingId;
            }
            id = R.id.benefitsRecyclerView;
            RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(view, id);
            if (benefitsRecyclerView == null) {
                break missingId;
            }
            id = R.id.contactSection;
            View contactSectionView = ViewBindings.findChildViewById(view, id);
            if (contactSectionView == null) {
                break missingId;
            }
            // The contact section's own bind runs now. A view missing inside the section therefore
            // throws from there, naming that inner id, before description and the later ids are
            // tried.
            VicarePlusContactSectionBinding contactSection = VicarePlusContactSectionBinding.bind(contactSectionView);
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.errorContainer;
            LinearLayout errorContainer = ViewBindings.findChildViewById(view, id);
            if (errorContainer == null) {
                break missingId;
            }
            id = R.id.faqAndFeedback;
            View faqAndFeedbackView = ViewBindings.findChildViewById(view, id);
            if (faqAndFeedbackView == null) {
                break missingId;
            }
            // As with the contact section, an id missing inside the FAQ and feedback layout is
            // reported by FaqAndFeedbackBinding.bind, not by this method.
            FaqAndFeedbackBinding faqAndFeedback = FaqAndFeedbackBinding.bind(faqAndFeedbackView);
            id = R.id.featuresHeader;
            TextView featuresHeader = ViewBindings.findChildViewById(view, id);
            if (featuresHeader == null) {
                break missingId;
            }
            id = R.id.featuresListWidget;
            MonetizationPackageFeatureListWidget featuresListWidget = ViewBindings.findChildViewById(view, id);
            if (featuresListWidget == null) {
                break missingId;
            }
            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(view, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.packagesHeader;
            TextView packagesHeader = ViewBindings.findChildViewById(view, id);
            if (packagesHeader == null) {
                break missingId;
            }
            id = R.id.packagesRecyclerView;
            RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(view, id);
            if (packagesRecyclerView == null) {
                break missingId;
            }
            id = R.id.promoHeader;
            View promoHeaderView = ViewBindings.findChildViewById(view, id);
            if (promoHeaderView == null) {
                break missingId;
            }
            // Same nested step for the promo header; VicarePlusPromoHeaderBinding.bind requires
            // its scrollToPackage button.
            VicarePlusPromoHeaderBinding promoHeader = VicarePlusPromoHeaderBinding.bind(promoHeaderView);
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.subscribeButton;
            MaterialButton subscribeButton = ViewBindings.findChildViewById(view, id);
            if (subscribeButton == null) {
                break missingId;
            }
            id = R.id.subscriptionDetails;
            View subscriptionDetailsView = ViewBindings.findChildViewById(view, id);
            if (subscriptionDetailsView == null) {
                break missingId;
            }
            // Last nested step; only after it succeeds are all sixteen values known.
            SubscriptionDetailsBinding subscriptionDetails = SubscriptionDetailsBinding.bind(subscriptionDetailsView);
            // The root is cast to LinearLayout, and the other fifteen values go to the constructor
            // in field order.
            return new VicarePlusBinding((LinearLayout) view, benefitsHeader, benefitsRecyclerView, contactSection, description, errorContainer, faqAndFeedback, featuresHeader, featuresListWidget, headerImage, packagesHeader, packagesRecyclerView, promoHeader, scrollView, subscribeButton, subscriptionDetails);
        }
        // getResourceName gives the id's full name in the form package:type/entry, so the message
        // shows which view the layout lacks, for example one ending in id/subscribeButton.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
