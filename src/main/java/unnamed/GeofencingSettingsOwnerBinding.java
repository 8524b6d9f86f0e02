/*
 * Holds typed references to the owner's geofencing settings layout: menu entries for status, area,
 * circuits, pumps, configurations and devices, the circuit and pump info rows, a progress
 * indicator, the ComposeView faqFeedbackSection, the restart button, the toolbar and three content
 * containers. bind looks up every view under a given root in a fixed order. It then builds the
 * binding with that root stored twice, as rootView and root2, or throws naming the first absent
 * view. Callers that find the views themselves use the shorter constructor, which takes all three
 * content containers from root2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_geofencing_settings_owner.
 */
public final class GeofencingSettingsOwnerBinding implements ViewBinding {
    /**
     * Typed as a plain View, so bind never casts the root and accepts any view class for it.
     */
    public final View rootView;
    public final Button buttonRestartAssistant;
    public final LinearLayout circuitsInfoContainer;
    public final TextView circuitsInfoText;
    public final MenuItemView circulationPumpsContainer;
    public final MenuItemView configurations;
    /**
     * bind sets this to the same object as rootView. The shorter constructor derives the three
     * containers from it, so there it must be a LinearLayout.
     */
    public final View root2;
    public final ComposeView faqFeedbackSection;
    public final MenuItemView geofencingAreaContainer;
    public final MenuItemView geofencingStatus;
    public final MenuItemView heatCircuitsContainer;
    public final MenuItemView heatingStatus;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView manageDevicesContainer;
    public final LinearLayout pumpsInfoContainer;
    public final TextView pumpsInfoText;
    public final MenuItemView pumpsStatus;
    public final Toolbar toolbar;
    /**
     * In bind, container, contentContainer and contentLayout are separate lookups. In the shorter
     * constructor all three are one object, root2.
     */
    public final LinearLayout container;
    public final ViewGroup contentContainer;
    public final LinearLayout contentLayout;

    /**
     * Stores all views as given; bind reaches it only after every lookup succeeded, so a bound
     * instance has no null field.
     */
    public GeofencingSettingsOwnerBinding(View rootView, Button buttonRestartAssistant, LinearLayout circuitsInfoContainer, TextView circuitsInfoText, MenuItemView circulationPumpsContainer, MenuItemView configurations, View root2, ComposeView faqFeedbackSection, MenuItemView geofencingAreaContainer, MenuItemView geofencingStatus, MenuItemView heatCircuitsContainer, MenuItemView heatingStatus, LinearProgressIndicator linearProgress, MenuItemView manageDevicesContainer, LinearLayout pumpsInfoContainer, TextView pumpsInfoText, MenuItemView pumpsStatus, Toolbar toolbar, LinearLayout container, ViewGroup contentContainer, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.buttonRestartAssistant = buttonRestartAssistant;
        this.circuitsInfoContainer = circuitsInfoContainer;
        this.circuitsInfoText = circuitsInfoText;
        this.circulationPumpsContainer = circulationPumpsContainer;
        this.configurations = configurations;
        this.root2 = root2;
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
     * For callers that look up only these views themselves (GeofencingSettingsOwnerFragment, whose root is a
     * LinearLayout): the second root is the container, contentContainer and contentLayout.
     */
    public GeofencingSettingsOwnerBinding(View rootView, Button buttonRestartAssistant, LinearLayout circuitsInfoContainer, TextView circuitsInfoText, MenuItemView circulationPumpsContainer, MenuItemView configurations, View root2, ComposeView faqFeedbackSection, MenuItemView geofencingAreaContainer, MenuItemView geofencingStatus, MenuItemView heatCircuitsContainer, MenuItemView heatingStatus, LinearProgressIndicator linearProgress, MenuItemView manageDevicesContainer, LinearLayout pumpsInfoContainer, TextView pumpsInfoText, MenuItemView pumpsStatus, Toolbar toolbar) {
        // Casting null succeeds in Java, so a null root2 leaves all three containers null. A root2
        // that is not a LinearLayout throws ClassCastException before any field is set.
        this(rootView, buttonRestartAssistant, circuitsInfoContainer, circuitsInfoText, circulationPumpsContainer, configurations, root2, faqFeedbackSection, geofencingAreaContainer, geofencingStatus, heatCircuitsContainer, heatingStatus, linearProgress, manageDevicesContainer, pumpsInfoContainer, pumpsInfoText, pumpsStatus, toolbar, (LinearLayout) root2, (ViewGroup) root2, (LinearLayout) root2);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingSettingsOwnerBinding bind(View view) {
        int id;
        missingId: {
            // The order of these lookups decides which id the error names when several views are
            // missing. The first failure wins: a layout lacking both toolbar and container reports
            // toolbar.
            id = R.id.buttonRestartAssistant;
            Button buttonRestartAssistant = ViewBindings.findChildViewById(view, id);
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
            MenuItemView circulationPumpsContainer = ViewBindings.findChildViewById(view, id);
            if (circulationPumpsContainer == null) {
                break missingId;
            }
            id = R.id.configurations;
            MenuItemView configurations = ViewBindings.findChildViewById(view, id);
            if (configurations == null) {
                break missingId;
            }
            // The resource id is in snake case, while the field name faqFeedbackSection is set
            // independently of it here.
            id = R.id.faq_feedback_section;
            ComposeView faqFeedbackSection = ViewBindings.findChildViewById(view, id);
            if (faqFeedbackSection == null) {
                break missingId;
            }
            id = R.id.geofencingAreaContainer;
            MenuItemView geofencingAreaContainer = ViewBindings.findChildViewById(view, id);
            if (geofencingAreaContainer == null) {
                break missingId;
            }
            id = R.id.geofencingStatus;
            MenuItemView geofencingStatus = ViewBindings.findChildViewById(view, id);
            if (geofencingStatus == null) {
                break missingId;
            }
            id = R.id.heatCircuitsContainer;
            MenuItemView heatCircuitsContainer = ViewBindings.findChildViewById(view, id);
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
            MenuItemView manageDevicesContainer = ViewBindings.findChildViewById(view, id);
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
            // Typed as the AppCompat Toolbar, not the MaterialToolbar of the friend layout. A
            // found view of another class fails the generic result's cast with ClassCastException
            // at this assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.container;
            // container is looked up among the root's children, although the shorter constructor
            // uses root2 itself for it.
            LinearLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            // contentContainer only has to be some ViewGroup, while container and contentLayout
            // must be LinearLayouts.
            ViewGroup contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            // view is passed both as rootView and root2, and rootView is not cast, so a root of
            // any view type gets this far.
            return new GeofencingSettingsOwnerBinding(view, buttonRestartAssistant, circuitsInfoContainer, circuitsInfoText, circulationPumpsContainer, configurations, view, faqFeedbackSection, geofencingAreaContainer, geofencingStatus, heatCircuitsContainer, heatingStatus, linearProgress, manageDevicesContainer, pumpsInfoContainer, pumpsInfoText, pumpsStatus, toolbar, container, contentContainer, contentLayout);
        }
        // id still holds the view that broke out of the block; getResourceName turns it into the
        // full resource name shown in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
