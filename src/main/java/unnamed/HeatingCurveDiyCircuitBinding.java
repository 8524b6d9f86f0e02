/*
 * Gives typed access to the DIY heating curve circuit layout: a LinearLayout root holding a
 * RecyclerView of circuits and a title text. The inflate overloads inflate the layout and pass its
 * root to bind. bind builds the binding only when both children are found, and otherwise throws
 * NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_curve_diy_circuit.
 */
public final class HeatingCurveDiyCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView circuits;
    public final TextView title;

    public HeatingCurveDiyCircuitBinding(LinearLayout rootView, RecyclerView circuits, TextView title) {
        this.rootView = rootView;
        this.circuits = circuits;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingCurveDiyCircuitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeatingCurveDiyCircuitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root comes back; a requested attach needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.heating_curve_diy_circuit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingCurveDiyCircuitBinding bind(View view) {
        // Holds the id of the lookup in progress, so a break reports that view.
        int id;
        missingId: {
            id = R.id.circuits;
            RecyclerView circuits = ViewBindings.findChildViewById(view, id);
            if (circuits == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new HeatingCurveDiyCircuitBinding((LinearLayout) view, circuits, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
