package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout login_start.
 */
public final class LoginStartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton buttonEnvironment;
    public final View buttonStartDemo;
    public final View content;
    public final LinearLayout loginStartRoot;
    public final View zenbetorLogo;
    public final ImageView environmentIcon;
    public final ErrorOverlayBinding errorOverlayContainer;
    public final ImageView houseIcon;

    public LoginStartBinding(LinearLayout rootView, MaterialButton buttonEnvironment, View buttonStartDemo, View content, LinearLayout loginStartRoot, View zenbetorLogo, ImageView environmentIcon, ErrorOverlayBinding errorOverlayContainer, ImageView houseIcon) {
        this.rootView = rootView;
        this.buttonEnvironment = buttonEnvironment;
        this.buttonStartDemo = buttonStartDemo;
        this.content = content;
        this.loginStartRoot = loginStartRoot;
        this.zenbetorLogo = zenbetorLogo;
        this.environmentIcon = environmentIcon;
        this.errorOverlayContainer = errorOverlayContainer;
        this.houseIcon = houseIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LoginStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
            id = R.id.buttonEnvironment;
            MaterialButton buttonEnvironment = ViewBindings.findChildViewById(view, id);
            if (buttonEnvironment == null) {
                break missingId;
            }
            id = R.id.buttonStartDemo;
            View buttonStartDemo = ViewBindings.findChildViewById(view, id);
            if (buttonStartDemo == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.loginStartRoot;
            LinearLayout loginStartRoot = ViewBindings.findChildViewById(view, id);
            if (loginStartRoot == null) {
                break missingId;
            }
            id = R.id.zenbetor_logo;
            View zenbetorLogo = ViewBindings.findChildViewById(view, id);
            if (zenbetorLogo == null) {
                break missingId;
            }
            id = R.id.environmentIcon;
            ImageView environmentIcon = ViewBindings.findChildViewById(view, id);
            if (environmentIcon == null) {
                break missingId;
            }
            id = R.id.errorOverlayContainer;
            View errorOverlayContainerView = ViewBindings.findChildViewById(view, id);
            if (errorOverlayContainerView == null) {
                break missingId;
            }
            ErrorOverlayBinding errorOverlayContainer = ErrorOverlayBinding.bind(errorOverlayContainerView);
            id = R.id.houseIcon;
            ImageView houseIcon = ViewBindings.findChildViewById(view, id);
            if (houseIcon == null) {
                break missingId;
            }
            return new LoginStartBinding((LinearLayout) view, buttonEnvironment, buttonStartDemo, content, loginStartRoot, zenbetorLogo, environmentIcon, errorOverlayContainer, houseIcon);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
