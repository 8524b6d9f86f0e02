/*
 * Holds a LinearLayout root plus eight child views of a registration form: two text inputs, a help
 * image, a submit button, two text views, an input layout and a toolbar. Unlike the other
 * bindings, it has no bind method; whoever looks the views up passes them to the constructor.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the views of layout fragment_user_test_registration that UserTestRegistrationFragment keeps
 * (its inflateBinding looks them up and builds this binding in constructor order).
 */
public final class InputFields implements ViewBinding {
    public final LinearLayout rootView;
    /** editTextMessage. */
    public final TextInputEditText messageInput;
    /** editTextPhoneNumber. */
    public final TextInputEditText phoneNumberInput;
    public final ImageView helpButton;
    /** submit. */
    public final Button submitButton;
    /** textEmail. */
    public final TextView emailText;
    /** textName. */
    public final TextView nameText;
    /** textPhoneNumberInputLayout. */
    public final TextInputLayout phoneNumberLayout;
    public final MaterialToolbar toolbar;

    /**
     * Stores all nine views without checks, so any null passed in stays null in its field.
     * Argument order must match the parameter list, since several parameters share a type.
     */
    public InputFields(LinearLayout rootView, TextInputEditText messageInput, TextInputEditText phoneNumberInput,
            ImageView helpButton, Button submitButton, TextView emailText, TextView nameText,
            TextInputLayout phoneNumberLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.phoneNumberInput = phoneNumberInput;
        this.helpButton = helpButton;
        this.submitButton = submitButton;
        this.emailText = emailText;
        this.nameText = nameText;
        this.phoneNumberLayout = phoneNumberLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout passed as rootView, as ViewBinding requires.
        return this.rootView;
    }
}
