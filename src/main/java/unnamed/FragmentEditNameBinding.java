/*
 * Holds typed references to the children of the fragment_edit_name layout: a LinearLayout root
 * with two text inputs, a message view, reset and save controls, a TextInputLayout and a toolbar.
 * Both inflate methods end in bind, and a caller that already has the inflated root can call bind
 * directly. bind resolves every child before it calls the constructor, so a binding that bind
 * returns never holds a null view. When a child is missing, bind throws and builds nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_edit_name.
 */
public final class FragmentEditNameBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout rootView;
    public final TextInputEditText editText;
    public final HtmlTextView message;
    public final EditText nameInput;
    public final View reset;
    public final Button save;
    public final TextInputLayout textInputLayout;
    public final MaterialToolbar toolbar;

    /**
     * Stores the given views as they are and does no null checks; only bind ensures that each one
     * was actually found.
     */
    public FragmentEditNameBinding(LinearLayout rootView, TextInputEditText editText, HtmlTextView message, EditText nameInput, View reset, Button save, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.message = message;
        this.nameInput = nameInput;
        this.reset = reset;
        this.save = save;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Has no parent and never attaches, so the inflated root has no parent from which to build its
     * layout params.
     */
    public static FragmentEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and attaching
        // is done by hand below. When attachToParent is true, parent must not be null, or the
        // addView call fails on null.
        View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a child is missing the root is already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentEditNameBinding bind(View view) {
        // id always holds the id being looked up; a null lookup breaks out of the labeled block
        // with id still set, and the two lines after the block turn that id into the error
        // message.
        int id;
        missingId: {
            id = R.id.editText;
            TextInputEditText editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.nameInput;
            EditText nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.reset;
            View reset = ViewBindings.findChildViewById(view, id);
            if (reset == null) {
                break missingId;
            }
            id = R.id.save;
            Button save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
            if (textInputLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; any other type throws ClassCastException
            // here, after all seven children were found.
            return new FragmentEditNameBinding((LinearLayout) view, editText, message, nameInput, reset, save, textInputLayout, toolbar);
        }
        // Example: if editText and message resolve but nameInput returns null, id equals
        // R.id.nameInput at the break, so the message names the nameInput entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
