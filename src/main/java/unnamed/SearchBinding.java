/*
 * Exposes one inflated layout's phone-number field, its input layout, a submit button, an info
 * text, a toolbar and several search and switch views as typed fields, each found once by id. bind
 * checks all nine child ids in a fixed order and builds the binding only if every one is found;
 * otherwise it throws with the resource name of the first id that was not. The two shorter
 * constructors let callers that look up a leading subset of the views themselves build a binding,
 * with the rest left null. getRoot returns the root given to any constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_user_phone_for_contractor.
 */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText editPhoneNumber;
    public final TextInputLayout layoutPhoneNumber;
    public final Button submitButton;
    public final HtmlTextView textInfo;
    public final MaterialToolbar toolbar;
    /**
     * searchInput and switchView are null when the six-view constructor is used. etTariffSearch
     * and input are null from either shorter constructor, so code reading these fields must allow
     * for null unless the binding came from bind.
     */
    public final TextInputEditText searchInput;
    public final MenuItemView switchView;
    public final TextInputEditText etTariffSearch;
    public final TextInputEditText input;

    public SearchBinding(LinearLayout rootView, TextInputEditText editPhoneNumber, TextInputLayout layoutPhoneNumber, Button submitButton, HtmlTextView textInfo, MaterialToolbar toolbar, TextInputEditText searchInput, MenuItemView switchView, TextInputEditText etTariffSearch, TextInputEditText input) {
        this.rootView = rootView;
        this.editPhoneNumber = editPhoneNumber;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.submitButton = submitButton;
        this.textInfo = textInfo;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.switchView = switchView;
        this.etTariffSearch = etTariffSearch;
        this.input = input;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SearchBinding(LinearLayout rootView, TextInputEditText editPhoneNumber, TextInputLayout layoutPhoneNumber, Button submitButton, HtmlTextView textInfo, MaterialToolbar toolbar, TextInputEditText searchInput, MenuItemView switchView) {
        // Chains to the full constructor, passing null for etTariffSearch and input.
        this(rootView, editPhoneNumber, layoutPhoneNumber, submitButton, textInfo, toolbar, searchInput, switchView, null, null);
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public SearchBinding(LinearLayout rootView, TextInputEditText editPhoneNumber, TextInputLayout layoutPhoneNumber, Button submitButton, HtmlTextView textInfo, MaterialToolbar toolbar) {
        // Chains through the eight-view constructor, so searchInput and switchView are null here
        // as well as etTariffSearch and input.
        this(rootView, editPhoneNumber, layoutPhoneNumber, submitButton, textInfo, toolbar, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SearchBinding bind(View view) {
        int id;
        // Each lookup stores its id before searching, so after a break id names exactly the view
        // that was missing. For example, if toolbar is absent, id is R.id.toolbar and the four ids
        // after it are never looked up.
        missingId: {
            id = R.id.editPhoneNumber;
            TextInputEditText editPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editPhoneNumber == null) {
                break missingId;
            }
            id = R.id.layoutPhoneNumber;
            TextInputLayout layoutPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }
            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.textInfo;
            HtmlTextView textInfo = ViewBindings.findChildViewById(view, id);
            if (textInfo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.searchInput;
            TextInputEditText searchInput = ViewBindings.findChildViewById(view, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.switchView;
            MenuItemView switchView = ViewBindings.findChildViewById(view, id);
            if (switchView == null) {
                break missingId;
            }
            id = R.id.etTariffSearch;
            TextInputEditText etTariffSearch = ViewBindings.findChildViewById(view, id);
            if (etTariffSearch == null) {
                break missingId;
            }
            id = R.id.input;
            TextInputEditText input = ViewBindings.findChildViewById(view, id);
            if (input == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned a view. The root must itself be a
            // LinearLayout or this cast throws.
            return new SearchBinding((LinearLayout) view, editPhoneNumber, layoutPhoneNumber, submitButton, textInfo, toolbar, searchInput, switchView, etTariffSearch, input);
        }
        // getResourceName turns the failing numeric id into its full resource name, so the
        // exception message says which view was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
