/*
 * Holds one instance of the fragment_tariff view tree: a LinearLayout root with an extended
 * floating options button, a help ImageView, a toolbar and a RecyclerView kept as content. The
 * inflate methods build the tree and call bind. bind finds the four children by id in that order
 * and throws, naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariff.
 */
public final class FragmentTariffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ExtendedFloatingActionButton optionsButton;
    public final ImageView helpButton;
    public final MaterialToolbar toolbar;
    /**
     * The RecyclerView with id content; the field name follows the id, not the view type.
     */
    public final RecyclerView content;

    public FragmentTariffBinding(LinearLayout rootView, ExtendedFloatingActionButton optionsButton, ImageView helpButton, MaterialToolbar toolbar, RecyclerView content) {
        this.rootView = rootView;
        this.optionsButton = optionsButton;
        this.helpButton = helpButton;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTariffBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static FragmentTariffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches; the parent only supplies layout params.
        // addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tariff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffBinding bind(View view) {
        // Holds the id being looked up, so a break names exactly the missing view.
        int id;
        missingId: {
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.content;
            RecyclerView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            return new FragmentTariffBinding((LinearLayout) view, optionsButton, helpButton, toolbar, content);
        }
        // Example: optionsButton, helpButton and toolbar are found but content is absent, giving a
        // NullPointerException that names the content id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
