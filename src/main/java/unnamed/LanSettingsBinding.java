/*
 * Binds the LAN settings screen of device commissioning under a ConstraintLayout root. It holds a
 * toolbar, DHCP and static radio buttons each with a note, and five address text fields (static
 * IP, subnet mask, default gateway, two DNS servers), each with its TextInputLayout. It also holds
 * a static section, a divider and a next button. bind looks up all eighteen children in
 * alphabetical id order and builds the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_commissioning_device_lan_settings.
 */
public final class LanSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Each text field is kept apart from its TextInputLayout: the edit text holds the typed value,
     * and the layout is the view that can show that field's error.
     */
    public final TextInputEditText defaultGateway;
    public final TextInputLayout defaultGatewayInputLayout;
    /**
     * dividerStatic is held as a plain View, so any view type with that id satisfies its lookup.
     */
    public final View dividerStatic;
    public final TextInputEditText dns1;
    public final TextInputLayout dns1InputLayout;
    public final TextInputEditText dns2;
    public final TextInputLayout dns2InputLayout;
    /**
     * nextButton is typed as Button, so any Button subclass in the layout also binds.
     */
    public final Button nextButton;
    public final TooltipView noteDhcp;
    public final TooltipView noteStatic;
    public final MaterialRadioButton radioButtonDhcp;
    public final MaterialRadioButton radioButtonStatic;
    public final TextInputEditText staticIp;
    public final TextInputLayout staticIpInputLayout;
    public final LinearLayout staticSection;
    public final TextInputEditText subnetMask;
    public final TextInputLayout subnetMaskInputLayout;
    public final MaterialToolbar toolbar;

    /**
     * The constructor only stores its arguments and does no lookups or null checks, so callers
     * building it directly must supply every view themselves.
     */
    public LanSettingsBinding(ConstraintLayout rootView, TextInputEditText defaultGateway, TextInputLayout defaultGatewayInputLayout, View dividerStatic, TextInputEditText dns1, TextInputLayout dns1InputLayout, TextInputEditText dns2, TextInputLayout dns2InputLayout, Button nextButton, TooltipView noteDhcp, TooltipView noteStatic, MaterialRadioButton radioButtonDhcp, MaterialRadioButton radioButtonStatic, TextInputEditText staticIp, TextInputLayout staticIpInputLayout, LinearLayout staticSection, TextInputEditText subnetMask, TextInputLayout subnetMaskInputLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.defaultGateway = defaultGateway;
        this.defaultGatewayInputLayout = defaultGatewayInputLayout;
        this.dividerStatic = dividerStatic;
        this.dns1 = dns1;
        this.dns1InputLayout = dns1InputLayout;
        this.dns2 = dns2;
        this.dns2InputLayout = dns2InputLayout;
        this.nextButton = nextButton;
        this.noteDhcp = noteDhcp;
        this.noteStatic = noteStatic;
        this.radioButtonDhcp = radioButtonDhcp;
        this.radioButtonStatic = radioButtonStatic;
        this.staticIp = staticIp;
        this.staticIpInputLayout = staticIpInputLayout;
        this.staticSection = staticSection;
        this.subnetMask = subnetMask;
        this.subnetMaskInputLayout = subnetMaskInputLayout;
        this.toolbar = toolbar;
    }

    /**
     * getRoot returns the root as a ConstraintLayout rather than a plain View, matching the
     * field's type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LanSettingsBinding bind(View view) {
        int id;
        // With eighteen lookups, the block keeps id pointing at the current one. For example, if
        // every view up to noteStatic is found but radioButtonDhcp is absent, the break leaves id
        // at R.id.radioButtonDhcp, the message names it, and the later views are never checked.
        missingId: {
            id = R.id.defaultGateway;
            // Each result is cast to its variable's type on assignment, so a view of another type
            // under this id throws ClassCastException instead of reaching the missing-view error.
            TextInputEditText defaultGateway = ViewBindings.findChildViewById(view, id);
            if (defaultGateway == null) {
                break missingId;
            }
            id = R.id.defaultGatewayInputLayout;
            TextInputLayout defaultGatewayInputLayout = ViewBindings.findChildViewById(view, id);
            if (defaultGatewayInputLayout == null) {
                break missingId;
            }
            id = R.id.dividerStatic;
            View dividerStatic = ViewBindings.findChildViewById(view, id);
            if (dividerStatic == null) {
                break missingId;
            }
            id = R.id.dns1;
            TextInputEditText dns1 = ViewBindings.findChildViewById(view, id);
            if (dns1 == null) {
                break missingId;
            }
            id = R.id.dns1InputLayout;
            TextInputLayout dns1InputLayout = ViewBindings.findChildViewById(view, id);
            if (dns1InputLayout == null) {
                break missingId;
            }
            id = R.id.dns2;
            TextInputEditText dns2 = ViewBindings.findChildViewById(view, id);
            if (dns2 == null) {
                break missingId;
            }
            id = R.id.dns2InputLayout;
            TextInputLayout dns2InputLayout = ViewBindings.findChildViewById(view, id);
            if (dns2InputLayout == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.noteDhcp;
            TooltipView noteDhcp = ViewBindings.findChildViewById(view, id);
            if (noteDhcp == null) {
                break missingId;
            }
            id = R.id.noteStatic;
            TooltipView noteStatic = ViewBindings.findChildViewById(view, id);
            if (noteStatic == null) {
                break missingId;
            }
            id = R.id.radioButtonDhcp;
            MaterialRadioButton radioButtonDhcp = ViewBindings.findChildViewById(view, id);
            if (radioButtonDhcp == null) {
                break missingId;
            }
            id = R.id.radioButtonStatic;
            MaterialRadioButton radioButtonStatic = ViewBindings.findChildViewById(view, id);
            if (radioButtonStatic == null) {
                break missingId;
            }
            id = R.id.staticIp;
            TextInputEditText staticIp = ViewBindings.findChildViewById(view, id);
            if (staticIp == null) {
                break missingId;
            }
            id = R.id.staticIpInputLayout;
            TextInputLayout staticIpInputLayout = ViewBindings.findChildViewById(view, id);
            if (staticIpInputLayout == null) {
                break missingId;
            }
            id = R.id.staticSection;
            LinearLayout staticSection = ViewBindings.findChildViewById(view, id);
            if (staticSection == null) {
                break missingId;
            }
            id = R.id.subnetMask;
            TextInputEditText subnetMask = ViewBindings.findChildViewById(view, id);
            if (subnetMask == null) {
                break missingId;
            }
            id = R.id.subnetMaskInputLayout;
            TextInputLayout subnetMaskInputLayout = ViewBindings.findChildViewById(view, id);
            if (subnetMaskInputLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast requires the bound view to be a ConstraintLayout. The arguments follow
            // the constructor's order, which is also the field order.
            return new LanSettingsBinding((ConstraintLayout) view, defaultGateway, defaultGatewayInputLayout, dividerStatic, dns1, dns1InputLayout, dns2, dns2InputLayout, nextButton, noteDhcp, noteStatic, radioButtonDhcp, radioButtonStatic, staticIp, staticIpInputLayout, staticSection, subnetMask, subnetMaskInputLayout, toolbar);
        }
        // getResourceName resolves the failing id through the view's Resources into its full name
        // for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
