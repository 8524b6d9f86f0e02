/*
 * Holds the views of the third_party_pv_inverter layout. inflate builds the view tree from the
 * layout and hands its root to bind, which finds the product label, the list and the toolbar below
 * that root and wraps them with the root in one instance. The fields are set once in the
 * constructor and never change, so callers read the views straight from them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.CenteringToolbar;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;

/**
 * Binds the views of layout third_party_pv_inverter.
 */
public final class ThirdPartyPvInverterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final RecyclerView recyclerView;
    public final CenteringToolbar toolbar;

    public ThirdPartyPvInverterBinding(LinearLayout rootView, ComponentSettingsProductLabel deviceInfoCard, RecyclerView recyclerView, CenteringToolbar toolbar) {
        this.rootView = rootView;
        this.deviceInfoCard = deviceInfoCard;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout parameters from
     * a parent.
     */
    public static ThirdPartyPvInverterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThirdPartyPvInverterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than parent;
        // attaching, if asked, is done by hand below, and with attachToParent true parent must not
        // be null.
        View root = inflater.inflate(R.layout.third_party_pv_inverter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ThirdPartyPvInverterBinding bind(View view) {
        int id;
        // id is set before each lookup, so a break reports the view that was missing; views found
        // before it are dropped.
        missingId: {
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteringToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, otherwise this cast throws
            // ClassCastException even when all three views were found.
            return new ThirdPartyPvInverterBinding((LinearLayout) view, deviceInfoCard, recyclerView, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
