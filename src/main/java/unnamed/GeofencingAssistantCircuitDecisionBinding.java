package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout geofencing_assistant_circuit_decision.
 */
public final class GeofencingAssistantCircuitDecisionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public GeofencingAssistantCircuitDecisionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAssistantCircuitDecisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeofencingAssistantCircuitDecisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geofencing_assistant_circuit_decision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAssistantCircuitDecisionBinding bind(View view) {
        return new GeofencingAssistantCircuitDecisionBinding((LinearLayout) view);
    }
}
