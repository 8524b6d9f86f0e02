/*
 * Maps the common_views layout to sixteen typed fields: the address, email, phone number and
 * website rows, a status row, a data protection checkbox, the remove-contractor controls and the
 * service contract section. bind resolves each view by id in a fixed order and throws with the id
 * of the first one it cannot find. A binding therefore exists only when all sixteen views are
 * present.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideStepView;
import com.zenbetor.vicare.view.ComponentLabelMultilineIcon;
import com.zenbetor.vicare.view.ComponentLabelPill;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;

/**
 * Binds the views of layout common_views.
 */
public final class CommonViewsBinding implements ViewBinding {
    /**
     * This is the view given to bind, and getRoot returns it.
     */
    public final LinearLayout rootView;
    public final MenuItemView address;
    public final ComponentLabelMultilineIcon email;
    public final ComponentLabelMultilineIcon phoneNumber;
    public final MaterialButton removeContractorButton;
    public final MenuItemView website;
    public final MenuItemView contractorStatus;
    public final CheckBoxWithLinksComponent dataProtectionCheckBox;
    /**
     * highlightFrame and serviceContractEntry are typed as plain View, so callers get no
     * type-specific methods on them without a cast.
     */
    public final View highlightFrame;
    public final LinearLayout removeContractorInfo;
    public final LinearLayout serviceAgreementSection;
    public final MaterialButton serviceContractButton;
    public final LinearLayout serviceContractButtonLayout;
    public final View serviceContractEntry;
    public final UserGuideStepView serviceContractInfo;
    public final ComponentLabelPill serviceContractStatus;

    /**
     * Takes views that are already resolved and checks none of them here. Only bind guarantees
     * that no field is null.
     */
    public CommonViewsBinding(LinearLayout rootView, MenuItemView address, ComponentLabelMultilineIcon email, ComponentLabelMultilineIcon phoneNumber, MaterialButton removeContractorButton, MenuItemView website, MenuItemView contractorStatus, CheckBoxWithLinksComponent dataProtectionCheckBox, View highlightFrame, LinearLayout removeContractorInfo, LinearLayout serviceAgreementSection, MaterialButton serviceContractButton, LinearLayout serviceContractButtonLayout, View serviceContractEntry, UserGuideStepView serviceContractInfo, ComponentLabelPill serviceContractStatus) {
        this.rootView = rootView;
        this.address = address;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.removeContractorButton = removeContractorButton;
        this.website = website;
        this.contractorStatus = contractorStatus;
        this.dataProtectionCheckBox = dataProtectionCheckBox;
        this.highlightFrame = highlightFrame;
        this.removeContractorInfo = removeContractorInfo;
        this.serviceAgreementSection = serviceAgreementSection;
        this.serviceContractButton = serviceContractButton;
        this.serviceContractButtonLayout = serviceContractButtonLayout;
        this.serviceContractEntry = serviceContractEntry;
        this.serviceContractInfo = serviceContractInfo;
        this.serviceContractStatus = serviceContractStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommonViewsBinding bind(View view) {
        // Holds the id of the lookup in progress. After a break it is the id that was not found,
        // which the error message reports.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.address;
            MenuItemView address = ViewBindings.findChildViewById(view, id);
            if (address == null) {
                break missingId;
            }
            // email and phoneNumber are ComponentLabelMultilineIcon, while address, website and
            // contractorStatus are MenuItemView.
            id = R.id.email;
            ComponentLabelMultilineIcon email = ViewBindings.findChildViewById(view, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.phoneNumber;
            ComponentLabelMultilineIcon phoneNumber = ViewBindings.findChildViewById(view, id);
            if (phoneNumber == null) {
                break missingId;
            }
            id = R.id.removeContractorButton;
            // The generic result is assigned to the declared type. A view with this id but of
            // another class therefore fails with a ClassCastException, not the missing-view error.
            MaterialButton removeContractorButton = ViewBindings.findChildViewById(view, id);
            if (removeContractorButton == null) {
                break missingId;
            }
            id = R.id.website;
            MenuItemView website = ViewBindings.findChildViewById(view, id);
            if (website == null) {
                break missingId;
            }
            id = R.id.contractorStatus;
            MenuItemView contractorStatus = ViewBindings.findChildViewById(view, id);
            if (contractorStatus == null) {
                break missingId;
            }
            id = R.id.dataProtectionCheckBox;
            CheckBoxWithLinksComponent dataProtectionCheckBox = ViewBindings.findChildViewById(view, id);
            if (dataProtectionCheckBox == null) {
                break missingId;
            }
            id = R.id.highlightFrame;
            // Because highlightFrame is taken as a plain View, a view of any class under this id
            // passes.
            View highlightFrame = ViewBindings.findChildViewById(view, id);
            if (highlightFrame == null) {
                break missingId;
            }
            id = R.id.removeContractorInfo;
            // removeContractorInfo, serviceAgreementSection and serviceContractButtonLayout are
            // LinearLayout containers, and they are as required as the leaf views.
            LinearLayout removeContractorInfo = ViewBindings.findChildViewById(view, id);
            if (removeContractorInfo == null) {
                break missingId;
            }
            id = R.id.serviceAgreementSection;
            LinearLayout serviceAgreementSection = ViewBindings.findChildViewById(view, id);
            if (serviceAgreementSection == null) {
                break missingId;
            }
            id = R.id.serviceContractButton;
            MaterialButton serviceContractButton = ViewBindings.findChildViewById(view, id);
            if (serviceContractButton == null) {
                break missingId;
            }
            id = R.id.serviceContractButtonLayout;
            LinearLayout serviceContractButtonLayout = ViewBindings.findChildViewById(view, id);
            if (serviceContractButtonLayout == null) {
                break missingId;
            }
            id = R.id.serviceContractEntry;
            // As with highlightFrame, only the presence of serviceContractEntry is checked.
            View serviceContractEntry = ViewBindings.findChildViewById(view, id);
            if (serviceContractEntry == null) {
                break missingId;
            }
            id = R.id.serviceContractInfo;
            UserGuideStepView serviceContractInfo = ViewBindings.findChildViewById(view, id);
            if (serviceContractInfo == null) {
                break missingId;
            }
            id = R.id.serviceContractStatus;
            // This is the last lookup; getting past it means all sixteen views were found.
            ComponentLabelPill serviceContractStatus = ViewBindings.findChildViewById(view, id);
            if (serviceContractStatus == null) {
                break missingId;
            }
            // The root is not looked up. It is cast to LinearLayout, which throws a
            // ClassCastException if the layout's root is another type.
            return new CommonViewsBinding((LinearLayout) view, address, email, phoneNumber, removeContractorButton, website, contractorStatus, dataProtectionCheckBox, highlightFrame, removeContractorInfo, serviceAgreementSection, serviceContractButton, serviceContractButtonLayout, serviceContractEntry, serviceContractInfo, serviceContractStatus);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full resource name for the message.
        String name = view.getResources().getResourceName(id);
        // The exception comes out of bind itself, so callers see it at bind time, before any field
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
