package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_geofencing_settings_owner.
 */
public final class GeofencingSettingsOwnerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View buttonRestartAssistant;
    public final LinearLayout circuitsInfoContainer;
    public final TextView circuitsInfoText;
    public final LinearLayout circulationPumpsContainer;
    public final View configurations;
    public final LinearLayout root;
    public final LinearLayout faqFeedbackSection;
    public final LinearLayout geofencingAreaContainer;
    public final TextView geofencingStatus;
    public final LinearLayout heatCircuitsContainer;
    public final MenuItemView heatingStatus;
    public final LinearProgressIndicator linearProgress;
    public final LinearLayout manageDevicesContainer;
    public final LinearLayout pumpsInfoContainer;
    public final TextView pumpsInfoText;
    public final MenuItemView pumpsStatus;
    public final MaterialToolbar toolbar;
    public final LinearLayout container;
    public final LinearLayout contentContainer;
    public final LinearLayout contentLayout;

    public GeofencingSettingsOwnerBinding(LinearLayout rootView, View buttonRestartAssistant, LinearLayout circuitsInfoContainer, TextView circuitsInfoText, LinearLayout circulationPumpsContainer, View configurations, LinearLayout root, LinearLayout faqFeedbackSection, LinearLayout geofencingAreaContainer, TextView geofencingStatus, LinearLayout heatCircuitsContainer, MenuItemView heatingStatus, LinearProgressIndicator linearProgress, LinearLayout manageDevicesContainer, LinearLayout pumpsInfoContainer, TextView pumpsInfoText, MenuItemView pumpsStatus, MaterialToolbar toolbar, LinearLayout container, LinearLayout contentContainer, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.buttonRestartAssistant = buttonRestartAssistant;
        this.circuitsInfoContainer = circuitsInfoContainer;
        this.circuitsInfoText = circuitsInfoText;
        this.circulationPumpsContainer = circulationPumpsContainer;
        this.configurations = configurations;
        this.root = root;
        this.faqFeedbackSection = faqFeedbackSection;
        this.geofencingAreaContainer = geofencingAreaContainer;
        this.geofencingStatus = geofencingStatus;
        this.heatCircuitsContainer = heatCircuitsContainer;
        this.heatingStatus = heatingStatus;
        this.linearProgress = linearProgress;
        this.manageDevicesContainer = manageDevicesContainer;
        this.pumpsInfoContainer = pumpsInfoContainer;
        this.pumpsInfoText = pumpsInfoText;
        this.pumpsStatus = pumpsStatus;
        this.toolbar = toolbar;
        this.container = container;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public GeofencingSettingsOwnerBinding(LinearLayout rootView, View buttonRestartAssistant, LinearLayout circuitsInfoContainer, TextView circuitsInfoText, LinearLayout circulationPumpsContainer, View configurations, LinearLayout root, LinearLayout faqFeedbackSection, LinearLayout geofencingAreaContainer, TextView geofencingStatus, LinearLayout heatCircuitsContainer, MenuItemView heatingStatus, LinearProgressIndicator linearProgress, LinearLayout manageDevicesContainer, LinearLayout pumpsInfoContainer, TextView pumpsInfoText, MenuItemView pumpsStatus, MaterialToolbar toolbar) {
        this(rootView, buttonRestartAssistant, circuitsInfoContainer, circuitsInfoText, circulationPumpsContainer, configurations, root, faqFeedbackSection, geofencingAreaContainer, geofencingStatus, heatCircuitsContainer, heatingStatus, linearProgress, manageDevicesContainer, pumpsInfoContainer, pumpsInfoText, pumpsStatus, toolbar, null, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingSettingsOwnerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonRestartAssistant;
            View buttonRestartAssistant = ViewBindings.findChildViewById(view, id);
            if (buttonRestartAssistant == null) {
                break missingId;
            }
            id = R.id.circuitsInfoContainer;
            LinearLayout circuitsInfoContainer = ViewBindings.findChildViewById(view, id);
            if (circuitsInfoContainer == null) {
                break missingId;
            }
            id = R.id.circuitsInfoText;
            TextView circuitsInfoText = ViewBindings.findChildViewById(view, id);
            if (circuitsInfoText == null) {
                break missingId;
            }
            id = R.id.circulationPumpsContainer;
            LinearLayout circulationPumpsContainer = ViewBindings.findChildViewById(view, id);
            if (circulationPumpsContainer == null) {
                break missingId;
            }
            id = R.id.configurations;
            View configurations = ViewBindings.findChildViewById(view, id);
            if (configurations == null) {
                break missingId;
            }
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(view, id);
            if (root == null) {
                break missingId;
            }
            id = R.id.faq_feedback_section;
            LinearLayout faqFeedbackSection = ViewBindings.findChildViewById(view, id);
            if (faqFeedbackSection == null) {
                break missingId;
            }
            id = R.id.geofencingAreaContainer;
            LinearLayout geofencingAreaContainer = ViewBindings.findChildViewById(view, id);
            if (geofencingAreaContainer == null) {
                break missingId;
            }
            id = R.id.geofencingStatus;
            TextView geofencingStatus = ViewBindings.findChildViewById(view, id);
            if (geofencingStatus == null) {
                break missingId;
            }
            id = R.id.heatCircuitsContainer;
            LinearLayout heatCircuitsContainer = ViewBindings.findChildViewById(view, id);
            if (heatCircuitsContainer == null) {
                break missingId;
            }
            id = R.id.heatingStatus;
            MenuItemView heatingStatus = ViewBindings.findChildViewById(view, id);
            if (heatingStatus == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.manageDevicesContainer;
            LinearLayout manageDevicesContainer = ViewBindings.findChildViewById(view, id);
            if (manageDevicesContainer == null) {
                break missingId;
            }
            id = R.id.pumpsInfoContainer;
            LinearLayout pumpsInfoContainer = ViewBindings.findChildViewById(view, id);
            if (pumpsInfoContainer == null) {
                break missingId;
            }
            id = R.id.pumpsInfoText;
            TextView pumpsInfoText = ViewBindings.findChildViewById(view, id);
            if (pumpsInfoText == null) {
                break missingId;
            }
            id = R.id.pumpsStatus;
            MenuItemView pumpsStatus = ViewBindings.findChildViewById(view, id);
            if (pumpsStatus == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new GeofencingSettingsOwnerBinding((LinearLayout) view, buttonRestartAssistant, circuitsInfoContainer, circuitsInfoText, circulationPumpsContainer, configurations, root, faqFeedbackSection, geofencingAreaContainer, geofencingStatus, heatCircuitsContainer, heatingStatus, linearProgress, manageDevicesContainer, pumpsInfoContainer, pumpsInfoText, pumpsStatus, toolbar, container, contentContainer, contentLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
