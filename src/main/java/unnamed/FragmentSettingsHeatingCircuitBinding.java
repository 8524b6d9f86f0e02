/*
 * Wraps an already inflated fragment_settings_heating_circuit tree and exposes its fifteen
 * required child views and root as final fields. Only bind and the constructor create instances,
 * so the caller inflates the layout and passes its root in. bind checks each id in a fixed order
 * and throws on the first absent one. A binding returned by bind therefore has every field set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_settings_heating_circuit.
 */
public final class FragmentSettingsHeatingCircuitBinding implements ViewBinding {
    /**
     * Must be a LinearLayout because bind casts the view it receives.
     */
    public final LinearLayout rootView;
    public final TextView constantControlNote;
    /**
     * coolingTemperatures, heatingTemperatures and scheduleWidget are RecyclerViews; this binding
     * only locates them, and nothing here sets an adapter or layout manager on them.
     */
    public final RecyclerView coolingTemperatures;
    public final HeadlineView coolingTemperaturesHeadline;
    public final TextView geofencingNote;
    public final TextView heatingProgramNote;
    public final RecyclerView heatingTemperatures;
    public final HeadlineView heatingTemperaturesHeadline;
    public final HeadlineView operatingModeHeadline;
    public final MenuItemView operatingModeItem;
    public final ExtendedFloatingActionButton optionsButton;
    public final PromotionalBannerView promotionalBanner;
    public final HeadlineView scheduleHeadline;
    /**
     * Typed as RecyclerView here, while the circulation binding types its scheduleWidget as
     * WeeklyScheduleWidget; the field name alone does not fix the class.
     */
    public final RecyclerView scheduleWidget;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * Assigns the root and the fifteen views without checks; the guarantee that none is null comes
     * from bind, not from this constructor.
     */
    public FragmentSettingsHeatingCircuitBinding(LinearLayout rootView, TextView constantControlNote, RecyclerView coolingTemperatures, HeadlineView coolingTemperaturesHeadline, TextView geofencingNote, TextView heatingProgramNote, RecyclerView heatingTemperatures, HeadlineView heatingTemperaturesHeadline, HeadlineView operatingModeHeadline, MenuItemView operatingModeItem, ExtendedFloatingActionButton optionsButton, PromotionalBannerView promotionalBanner, HeadlineView scheduleHeadline, RecyclerView scheduleWidget, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.constantControlNote = constantControlNote;
        this.coolingTemperatures = coolingTemperatures;
        this.coolingTemperaturesHeadline = coolingTemperaturesHeadline;
        this.geofencingNote = geofencingNote;
        this.heatingProgramNote = heatingProgramNote;
        this.heatingTemperatures = heatingTemperatures;
        this.heatingTemperaturesHeadline = heatingTemperaturesHeadline;
        this.operatingModeHeadline = operatingModeHeadline;
        this.operatingModeItem = operatingModeItem;
        this.optionsButton = optionsButton;
        this.promotionalBanner = promotionalBanner;
        this.scheduleHeadline = scheduleHeadline;
        this.scheduleWidget = scheduleWidget;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root passed to bind, the same view the caller inflated.
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsHeatingCircuitBinding bind(View view) {
        // Records the lookup in progress so the error after the block can name it.
        int id;
        // Every lookup below either continues or breaks out of this block; leaving the block
        // without returning means a required view is absent.
        missingId: {
            id = R.id.constantControlNote;
            // Searches below view for the id and yields null when nothing matches; the assignment
            // assumes the found view is a TextView.
            TextView constantControlNote = ViewBindings.findChildViewById(view, id);
            if (constantControlNote == null) {
                break missingId;
            }
            id = R.id.coolingTemperatures;
            RecyclerView coolingTemperatures = ViewBindings.findChildViewById(view, id);
            if (coolingTemperatures == null) {
                break missingId;
            }
            id = R.id.coolingTemperaturesHeadline;
            HeadlineView coolingTemperaturesHeadline = ViewBindings.findChildViewById(view, id);
            if (coolingTemperaturesHeadline == null) {
                break missingId;
            }
            id = R.id.geofencingNote;
            TextView geofencingNote = ViewBindings.findChildViewById(view, id);
            if (geofencingNote == null) {
                break missingId;
            }
            id = R.id.heatingProgramNote;
            TextView heatingProgramNote = ViewBindings.findChildViewById(view, id);
            if (heatingProgramNote == null) {
                break missingId;
            }
            id = R.id.heatingTemperatures;
            RecyclerView heatingTemperatures = ViewBindings.findChildViewById(view, id);
            if (heatingTemperatures == null) {
                break missingId;
            }
            id = R.id.heatingTemperaturesHeadline;
            HeadlineView heatingTemperaturesHeadline = ViewBindings.findChildViewById(view, id);
            if (heatingTemperaturesHeadline == null) {
                break missingId;
            }
            id = R.id.operatingModeHeadline;
            HeadlineView operatingModeHeadline = ViewBindings.findChildViewById(view, id);
            if (operatingModeHeadline == null) {
                break missingId;
            }
            // Example of the ordering rule: with all earlier views present but operatingModeItem
            // and toolbar absent, the break happens here and the message names operatingModeItem.
            id = R.id.operatingModeItem;
            MenuItemView operatingModeItem = ViewBindings.findChildViewById(view, id);
            if (operatingModeItem == null) {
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
            id = R.id.scheduleHeadline;
            HeadlineView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleWidget;
            RecyclerView scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only with all fifteen views found; a root that is not a LinearLayout fails
            // this cast with ClassCastException instead of the missing-view error.
            return new FragmentSettingsHeatingCircuitBinding((LinearLayout) view, constantControlNote, coolingTemperatures, coolingTemperaturesHeadline, geofencingNote, heatingProgramNote, heatingTemperatures, heatingTemperaturesHeadline, operatingModeHeadline, operatingModeItem, optionsButton, promotionalBanner, scheduleHeadline, scheduleWidget, scrollView, toolbar);
        }
        // getResourceName gives the package:type/entry form of the recorded id, such as a name
        // ending in id/operatingModeItem.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
