/*
 * Inflates or wraps the fragment_settings_dhw layout and exposes its eleven required child views
 * plus the root as final fields. Both inflate overloads build the tree and route it through bind.
 * bind resolves every id in a fixed order, throws on the first one absent, and otherwise passes
 * the found views to the constructor. An instance obtained from inflate or bind therefore never
 * holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;

/**
 * Binds the views of layout fragment_settings_dhw.
 */
public final class FragmentSettingsDhwBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The three dhw item fields are bound as plain View, so callers wanting a more specific type
     * must cast.
     */
    public final View dhwCirculationItem;
    public final View dhwHygieneProgramItem;
    public final View dhwHysteresisItem;
    public final ExtendedFloatingActionButton optionsButton;
    public final PromotionalBannerView promotionalBanner;
    public final HeadlineView relatedProgramsHeadline;
    public final HeadlineView temperaturesHeadline;
    public final HeadlineView operatingModeHeadline;
    /**
     * Unlike the other headline fields this one is a plain TextView, so HeadlineView methods are
     * not available on it.
     */
    public final TextView programModeHeadline;
    public final HeadlineView scheduleHeadline;
    public final MaterialToolbar toolbar;

    /**
     * Assigns the views as given; only bind checks that each one is present.
     */
    public FragmentSettingsDhwBinding(LinearLayout rootView, View dhwCirculationItem, View dhwHygieneProgramItem, View dhwHysteresisItem, ExtendedFloatingActionButton optionsButton, PromotionalBannerView promotionalBanner, HeadlineView relatedProgramsHeadline, HeadlineView temperaturesHeadline, HeadlineView operatingModeHeadline, TextView programModeHeadline, HeadlineView scheduleHeadline, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.dhwCirculationItem = dhwCirculationItem;
        this.dhwHygieneProgramItem = dhwHygieneProgramItem;
        this.dhwHysteresisItem = dhwHysteresisItem;
        this.optionsButton = optionsButton;
        this.promotionalBanner = promotionalBanner;
        this.relatedProgramsHeadline = relatedProgramsHeadline;
        this.temperaturesHeadline = temperaturesHeadline;
        this.operatingModeHeadline = operatingModeHeadline;
        this.programModeHeadline = programModeHeadline;
        this.scheduleHeadline = scheduleHeadline;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root that bind received, typed as LinearLayout by the cast in bind.
        return this.rootView;
    }

    public static FragmentSettingsDhwBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's own layout_ attributes are not resolved
        // against a container and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsDhwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; a given parent only
        // supplies layout parameters for that root here.
        View root = inflater.inflate(R.layout.fragment_settings_dhw, parent, false);
        if (attachToParent) {
            // Explicit attach; parent must be non-null whenever attachToParent is true, since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsDhwBinding bind(View view) {
        // Keeps the last id tried so the error path after the block can name it.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first miss: if dhwCirculationItem is
            // present and dhwHygieneProgramItem absent, the thrown message names
            // dhwHygieneProgramItem even if later views are absent too.
            id = R.id.dhwCirculationItem;
            View dhwCirculationItem = ViewBindings.findChildViewById(view, id);
            if (dhwCirculationItem == null) {
                break missingId;
            }
            id = R.id.dhwHygieneProgramItem;
            View dhwHygieneProgramItem = ViewBindings.findChildViewById(view, id);
            if (dhwHygieneProgramItem == null) {
                break missingId;
            }
            id = R.id.dhwHysteresisItem;
            View dhwHysteresisItem = ViewBindings.findChildViewById(view, id);
            if (dhwHysteresisItem == null) {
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
            id = R.id.relatedProgramsHeadline;
            HeadlineView relatedProgramsHeadline = ViewBindings.findChildViewById(view, id);
            if (relatedProgramsHeadline == null) {
                break missingId;
            }
            id = R.id.temperaturesHeadline;
            HeadlineView temperaturesHeadline = ViewBindings.findChildViewById(view, id);
            if (temperaturesHeadline == null) {
                break missingId;
            }
            id = R.id.operatingModeHeadline;
            HeadlineView operatingModeHeadline = ViewBindings.findChildViewById(view, id);
            if (operatingModeHeadline == null) {
                break missingId;
            }
            id = R.id.programModeHeadline;
            TextView programModeHeadline = ViewBindings.findChildViewById(view, id);
            if (programModeHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleHeadline;
            HeadlineView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only with all eleven views found; view itself must be a LinearLayout for the
            // cast to succeed.
            return new FragmentSettingsDhwBinding((LinearLayout) view, dhwCirculationItem, dhwHygieneProgramItem, dhwHysteresisItem, optionsButton, promotionalBanner, relatedProgramsHeadline, temperaturesHeadline, operatingModeHeadline, programModeHeadline, scheduleHeadline, toolbar);
        }
        // Resolves the recorded id to its package:type/entry resource name, so the exception
        // message names the missing view instead of a raw integer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
