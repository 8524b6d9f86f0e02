/*
 * Holds one instance of the fragment_subscribe_savings_assistant view tree: a LinearLayout root
 * and seven child views found by id. The inflate methods build the tree and pass it to bind. bind
 * looks the children up in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. The child with id error is kept as a nested ErrorBinding rather than as a
 * raw view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;

/**
 * Binds the views of layout fragment_subscribe_savings_assistant.
 */
public final class FragmentSubscribeSavingsAssistantBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ErrorBinding error;
    public final CheckBoxWithLinksComponent policiesCheckBox;
    public final MaterialButton subscribeButton;
    public final View trialInformation;
    public final MaterialButton infoButton;
    public final RecyclerView subscriptionList;
    public final MaterialToolbar toolbar;

    public FragmentSubscribeSavingsAssistantBinding(LinearLayout rootView, ErrorBinding error, CheckBoxWithLinksComponent policiesCheckBox, MaterialButton subscribeButton, View trialInformation, MaterialButton infoButton, RecyclerView subscriptionList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.error = error;
        this.policiesCheckBox = policiesCheckBox;
        this.subscribeButton = subscribeButton;
        this.trialInformation = trialInformation;
        this.infoButton = infoButton;
        this.subscriptionList = subscriptionList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSubscribeSavingsAssistantBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static FragmentSubscribeSavingsAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params to the root. Attaching happens below when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subscribe_savings_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSubscribeSavingsAssistantBinding bind(View view) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // Wrapped before the next lookup, so this runs even if a later view turns out missing.
            ErrorBinding error = ErrorBinding.bind(errorView);
            id = R.id.policiesCheckBox;
            CheckBoxWithLinksComponent policiesCheckBox = ViewBindings.findChildViewById(view, id);
            if (policiesCheckBox == null) {
                break missingId;
            }
            id = R.id.subscribeButton;
            MaterialButton subscribeButton = ViewBindings.findChildViewById(view, id);
            if (subscribeButton == null) {
                break missingId;
            }
            id = R.id.trialInformation;
            View trialInformation = ViewBindings.findChildViewById(view, id);
            if (trialInformation == null) {
                break missingId;
            }
            id = R.id.infoButton;
            MaterialButton infoButton = ViewBindings.findChildViewById(view, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.subscriptionList;
            RecyclerView subscriptionList = ViewBindings.findChildViewById(view, id);
            if (subscriptionList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // view must be a LinearLayout, as this layout's root is; any other root throws
            // ClassCastException.
            return new FragmentSubscribeSavingsAssistantBinding((LinearLayout) view, error, policiesCheckBox, subscribeButton, trialInformation, infoButton, subscriptionList, toolbar);
        }
        // Reached only by a break. Example: if error and policiesCheckBox are found but
        // subscribeButton is not, id is still the subscribeButton id, and the message ends with
        // its full resource name, of the form package:type/entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
