/*
 * Wraps an already inflated fragment_settings_tariffs_read_more view tree, holding its root
 * LinearLayout and four children found by id. No inflate method is offered, so callers inflate the
 * layout themselves and pass the result to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_tariffs_read_more.
 */
public final class TariffsReadMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView basePrice;
    public final View interval;
    public final RecyclerView summary;
    public final MaterialToolbar toolbar;

    public TariffsReadMoreBinding(LinearLayout rootView, TextView basePrice, View interval, RecyclerView summary, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.basePrice = basePrice;
        this.interval = interval;
        this.summary = summary;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffsReadMoreBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that view's
        // id, so the code after it can name the view; reaching the return means all four lookups
        // succeeded.
        missingId: {
            id = R.id.basePrice;
            TextView basePrice = ViewBindings.findChildViewById(view, id);
            if (basePrice == null) {
                break missingId;
            }
            id = R.id.interval;
            View interval = ViewBindings.findChildViewById(view, id);
            if (interval == null) {
                break missingId;
            }
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so bind throws ClassCastException if the
            // given view is not a LinearLayout.
            return new TariffsReadMoreBinding((LinearLayout) view, basePrice, interval, summary, toolbar);
        }
        // Example: if summary is absent, id holds R.id.summary here and getResourceName turns it
        // into the full resource name used in the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
