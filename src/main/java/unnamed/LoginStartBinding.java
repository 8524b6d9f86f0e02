/*
 * Gives the login start screen typed access to the login_start layout: login, register and
 * environment buttons, a demo entry view, header texts, icons, and an error overlay with its
 * background. inflate builds the layout and calls bind. bind finds each of the fifteen children by
 * id under the given root and returns a binding only when all are present. The first absent child
 * ends the search with a NullPointerException naming its resource. The error overlay is wrapped in
 * ErrorOverlayBinding, so its children are reached through that nested binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout login_start.
 */
public final class LoginStartBinding implements ViewBinding {
    /**
     * The view passed to bind. loginStartRoot is a separate LinearLayout found beneath it.
     */
    public final LinearLayout rootView;
    public final MaterialButton buttonEnvironment;
    public final MaterialButton buttonLogin;
    public final MaterialButton buttonRegister;
    /**
     * Typed only as View, so callers get no button API through this field.
     */
    public final View buttonStartDemo;
    public final LinearLayout content;
    public final ImageView environmentIcon;
    public final View environmentSpacer;
    /**
     * Holds the result of ErrorOverlayBinding.bind on the errorOverlayContainer view, not the view
     * itself.
     */
    public final ErrorOverlayBinding errorOverlayContainer;
    public final View errorOverlayContainerBackground;
    public final TextView header;
    public final ImageView houseIcon;
    public final View loginContent;
    public final LinearLayout loginStartRoot;
    public final TextView subHeader;
    public final View zenbetorLogo;

    /**
     * Takes every view already resolved; bind is the usual caller, and nothing here checks for
     * null.
     */
    public LoginStartBinding(LinearLayout rootView, MaterialButton buttonEnvironment, MaterialButton buttonLogin, MaterialButton buttonRegister, View buttonStartDemo, LinearLayout content, ImageView environmentIcon, View environmentSpacer, ErrorOverlayBinding errorOverlayContainer, View errorOverlayContainerBackground, TextView header, ImageView houseIcon, View loginContent, LinearLayout loginStartRoot, TextView subHeader, View zenbetorLogo) {
        this.rootView = rootView;
        this.buttonEnvironment = buttonEnvironment;
        this.buttonLogin = buttonLogin;
        this.buttonRegister = buttonRegister;
        this.buttonStartDemo = buttonStartDemo;
        this.content = content;
        this.environmentIcon = environmentIcon;
        this.environmentSpacer = environmentSpacer;
        this.errorOverlayContainer = errorOverlayContainer;
        this.errorOverlayContainerBackground = errorOverlayContainerBackground;
        this.header = header;
        this.houseIcon = houseIcon;
        this.loginContent = loginContent;
        this.loginStartRoot = loginStartRoot;
        this.subHeader = subHeader;
        this.zenbetorLogo = zenbetorLogo;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LoginStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind always receives the layout root, not the parent.
        // Attachment happens afterwards, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.login_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LoginStartBinding bind(View view) {
        int id;
        missingId: {
            // Lookups follow field order. Each one sets id first, so the throw below names the
            // view that was missing.
            id = R.id.buttonEnvironment;
            MaterialButton buttonEnvironment = ViewBindings.findChildViewById(view, id);
            if (buttonEnvironment == null) {
                break missingId;
            }
            id = R.id.buttonLogin;
            MaterialButton buttonLogin = ViewBindings.findChildViewById(view, id);
            if (buttonLogin == null) {
                break missingId;
            }
            id = R.id.buttonRegister;
            MaterialButton buttonRegister = ViewBindings.findChildViewById(view, id);
            if (buttonRegister == null) {
                break missingId;
            }
            id = R.id.buttonStartDemo;
            View buttonStartDemo = ViewBindings.findChildViewById(view, id);
            if (buttonStartDemo == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.environmentIcon;
            ImageView environmentIcon = ViewBindings.findChildViewById(view, id);
            if (environmentIcon == null) {
                break missingId;
            }
            id = R.id.environmentSpacer;
            View environmentSpacer = ViewBindings.findChildViewById(view, id);
            if (environmentSpacer == null) {
                break missingId;
            }
            id = R.id.errorOverlayContainer;
            View errorOverlayContainerView = ViewBindings.findChildViewById(view, id);
            if (errorOverlayContainerView == null) {
                break missingId;
            }
            // Bound as soon as it is found, before the search goes on. A layout that lacks a later
            // view still runs this nested bind first.
            ErrorOverlayBinding errorOverlayContainer = ErrorOverlayBinding.bind(errorOverlayContainerView);
            id = R.id.errorOverlayContainerBackground;
            View errorOverlayContainerBackground = ViewBindings.findChildViewById(view, id);
            if (errorOverlayContainerBackground == null) {
                break missingId;
            }
            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.houseIcon;
            ImageView houseIcon = ViewBindings.findChildViewById(view, id);
            if (houseIcon == null) {
                break missingId;
            }
            id = R.id.loginContent;
            View loginContent = ViewBindings.findChildViewById(view, id);
            if (loginContent == null) {
                break missingId;
            }
            id = R.id.loginStartRoot;
            LinearLayout loginStartRoot = ViewBindings.findChildViewById(view, id);
            if (loginStartRoot == null) {
                break missingId;
            }
            id = R.id.subHeader;
            TextView subHeader = ViewBindings.findChildViewById(view, id);
            if (subHeader == null) {
                break missingId;
            }
            // The resource id is snake_case while the field is camelCase. Renaming the id in the
            // layout means changing this line, not the field.
            id = R.id.zenbetor_logo;
            View zenbetorLogo = ViewBindings.findChildViewById(view, id);
            if (zenbetorLogo == null) {
                break missingId;
            }
            // Casting view to LinearLayout means bind accepts only a LinearLayout root, even
            // though loginStartRoot is looked up separately.
            return new LoginStartBinding((LinearLayout) view, buttonEnvironment, buttonLogin, buttonRegister, buttonStartDemo, content, environmentIcon, environmentSpacer, errorOverlayContainer, errorOverlayContainerBackground, header, houseIcon, loginContent, loginStartRoot, subHeader, zenbetorLogo);
        }
        // Reached only through a break. The resource name is the full package:id/entry form of the
        // first missing id. For example, a layout that has every earlier view but lacks subHeader
        // throws with subHeader's name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
