package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout purchase_successful_congratulations.
 */
public final class PurchaseSuccessfulCongratulationsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton topButton;

    public PurchaseSuccessfulCongratulationsBinding(LinearLayout rootView, MaterialButton topButton) {
        this.rootView = rootView;
        this.topButton = topButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PurchaseSuccessfulCongratulationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PurchaseSuccessfulCongratulationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.purchase_successful_congratulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PurchaseSuccessfulCongratulationsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.topButton;
            MaterialButton topButton = ViewBindings.findChildViewById(view, id);
            if (topButton == null) {
                break missingId;
            }
            return new PurchaseSuccessfulCongratulationsBinding((LinearLayout) view, topButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
