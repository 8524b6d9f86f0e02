/*
 * Wraps the Wi-Fi setup layout and exposes its retry button, HTML info text and network list.
 * inflate creates the tree from the layout resource, adds it to a parent if asked, then hands it
 * to bind. bind finds the three ids in order and throws with the name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_commissioning_wifi_setup.
 */
public final class FragmentCommissioningWifiSetupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonRetry;
    public final HtmlTextView infoTextView;
    /**
     * Declared as RecyclerView, so the view under R.id.listWifiNetworks must be one, or bind
     * throws ClassCastException.
     */
    public final RecyclerView listWifiNetworks;

    public FragmentCommissioningWifiSetupBinding(LinearLayout rootView, Button buttonRetry, HtmlTextView infoTextView, RecyclerView listWifiNetworks) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.infoTextView = infoTextView;
        this.listWifiNetworks = listWifiNetworks;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCommissioningWifiSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCommissioningWifiSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root itself; with true it would
        // return parent, and bind would then search and store parent instead.
        View root = inflater.inflate(R.layout.fragment_commissioning_wifi_setup, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the root is added before bind
            // checks its views.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentCommissioningWifiSetupBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(view, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.infoTextView;
            HtmlTextView infoTextView = ViewBindings.findChildViewById(view, id);
            if (infoTextView == null) {
                break missingId;
            }
            id = R.id.listWifiNetworks;
            RecyclerView listWifiNetworks = ViewBindings.findChildViewById(view, id);
            if (listWifiNetworks == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new FragmentCommissioningWifiSetupBinding((LinearLayout) view, buttonRetry, infoTextView, listWifiNetworks);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
