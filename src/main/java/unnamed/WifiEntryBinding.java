/*
 * Inflates or wraps layout wifi_entry and exposes its start button, LED image and reset prompt.
 * Both inflate forms go through bind(), which looks the children up by id under the given root.
 * bind() throws NullPointerException naming the first child it cannot find, and casts the root to
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout wifi_entry.
 */
public final class WifiEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonStart;
    public final ImageView imageWifiLed;
    public final TextView textPromptReset;

    public WifiEntryBinding(LinearLayout rootView, Button buttonStart, ImageView imageWifiLed, TextView textPromptReset) {
        this.rootView = rootView;
        this.buttonStart = buttonStart;
        this.imageWifiLed = imageWifiLed;
        this.textPromptReset = textPromptReset;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a parent, and it is not
     * attached anywhere.
     */
    public static WifiEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens on the next lines. If
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.wifi_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WifiEntryBinding bind(View view) {
        // id always holds the child currently being looked up, so after a break it names the
        // missing view.
        int id;
        missingId: {
            id = R.id.buttonStart;
            Button buttonStart = ViewBindings.findChildViewById(view, id);
            if (buttonStart == null) {
                break missingId;
            }
            id = R.id.imageWifiLed;
            ImageView imageWifiLed = ViewBindings.findChildViewById(view, id);
            if (imageWifiLed == null) {
                break missingId;
            }
            id = R.id.textPromptReset;
            TextView textPromptReset = ViewBindings.findChildViewById(view, id);
            if (textPromptReset == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails here with ClassCastException.
            return new WifiEntryBinding((LinearLayout) view, buttonStart, imageWifiLed, textPromptReset);
        }
        // getResourceName gives the full package:type/entry name for the error text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
