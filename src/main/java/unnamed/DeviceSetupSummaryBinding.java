/*
 * Gives the device setup summary screen typed access to its two buttons, divider, name and serial
 * texts, HTML prompt, wifi info text and toolbar, all required children of a LinearLayout root.
 * bind resolves them by id one after another. It either returns a binding with every field set or
 * throws before building anything.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_device_setup_summary.
 */
public final class DeviceSetupSummaryBinding implements ViewBinding {
    /**
     * The view passed to bind, which is also what getRoot returns.
     */
    public final LinearLayout rootView;
    public final Button buttonContinue;
    public final Button buttonSkip;
    public final Divider divider;
    public final TextView textName;
    public final HtmlTextView textPrompt;
    public final TextView textSerial;
    public final MaterialToolbar toolbar;
    public final HtmlTextView wifiInfoText;

    public DeviceSetupSummaryBinding(LinearLayout rootView, Button buttonContinue, Button buttonSkip, Divider divider, TextView textName, HtmlTextView textPrompt, TextView textSerial, MaterialToolbar toolbar, HtmlTextView wifiInfoText) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.buttonSkip = buttonSkip;
        this.divider = divider;
        this.textName = textName;
        this.textPrompt = textPrompt;
        this.textSerial = textSerial;
        this.toolbar = toolbar;
        this.wifiInfoText = wifiInfoText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DeviceSetupSummaryBinding bind(View view) {
        // Holds the id of the lookup in progress; the break leaves the block with it unchanged, so
        // the error after the block reports that view.
        int id;
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.buttonSkip;
            Button buttonSkip = ViewBindings.findChildViewById(view, id);
            if (buttonSkip == null) {
                break missingId;
            }
            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.textPrompt;
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            id = R.id.textSerial;
            TextView textSerial = ViewBindings.findChildViewById(view, id);
            if (textSerial == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This is the last check, so a layout lacking only the wifi info text still fails
            // here, after the seven earlier views were all found.
            id = R.id.wifiInfoText;
            HtmlTextView wifiInfoText = ViewBindings.findChildViewById(view, id);
            if (wifiInfoText == null) {
                break missingId;
            }
            // Every view was checked non-null above, so a binding built here never holds a null
            // field. The LinearLayout cast assumes the inflated root has that type.
            return new DeviceSetupSummaryBinding((LinearLayout) view, buttonContinue, buttonSkip, divider, textName, textPrompt, textSerial, toolbar, wifiInfoText);
        }
        // Only reached through a break; getResourceName resolves the id to its full resource name
        // for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
