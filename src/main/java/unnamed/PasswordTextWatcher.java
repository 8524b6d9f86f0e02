/*
 * Revalidates the Wi-Fi password on every text change. It picks the regular or extended length
 * limit from the fragment's arguments and maps the validation result to an error string. It
 * enables the submit button only for a valid password and recolours that button from the theme to
 * match. The before and after callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.EnterPasswordDialogFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.validator.WiFiPasswordValidator;

public final class PasswordTextWatcher implements TextWatcher {
    public final EnterPasswordDialogFragment fragment;
    public final PasswordBinding binding;

    public PasswordTextWatcher(EnterPasswordDialogFragment fragment, PasswordBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Integer errorResId;
        TypedValue typedValue;
        EnterPasswordDialogFragment enterPasswordDialogFragment = this.fragment;
        BaseBundle bundle = enterPasswordDialogFragment.getOrCreateArguments();
        String string = null;
        // If the argument is missing the default is false, which keeps the Regular limit mode.
        boolean useExtendedValidation = bundle.getBoolean("useExtendedPasswordLengthValidation", false);
        WiFiPasswordValidator.LimitMode limitMode = WiFiPasswordValidator.LimitMode.Regular;
        if (useExtendedValidation) {
            limitMode = WiFiPasswordValidator.LimitMode.Extended;
        }
        // A null character sequence is validated as an empty string.
        String password = charSequence != null ? charSequence.toString() : "";
        WiFiPasswordValidator.Result result = WiFiPasswordValidator.validate(password, limitMode);
        result.getClass();
        // Results not listed here, including Valid, get no error message.
        switch (result) {
            case ContainsUnsupportedCharacters:
                errorResId = R.string.commissioning_validation_password_unsupported_characters_error;
                break;
            case TooShort:
                errorResId = R.string.commissioning_validation_password_too_short_error;
                break;
            case TooLong:
                errorResId = R.string.commissioning_validation_password_too_long_error_short;
                break;
            case TooLongOrInvalidPsk:
                errorResId = R.string.commissioning_validation_password_too_long_or_invalid_psk_error;
                break;
            default:
                errorResId = null;
                break;
        }
        // Whether the button is enabled depends only on the Valid result, separately from whether
        // an error string was chosen.
        boolean isValid = result == WiFiPasswordValidator.Result.Valid;
        TextInputLayout textInputLayout = this.binding.inputLayout;
        TextView textView = this.binding.submitButton;
        if (errorResId != null) {
            string = enterPasswordDialogFragment.getString(errorResId.intValue());
        }
        // Passing null clears any error shown earlier.
        textInputLayout.setError(string);
        textView.setEnabled(isValid);
        if (isValid) {
            Context context = enterPasswordDialogFragment.requireContext();
            context.getClass();
            typedValue = FunctionAdapter12.newTypedValue(context);
            // The enabled state uses the brand highlight attribute and the disabled state uses the
            // dialog disabled-button attribute. Both are resolved with resolveRefs so that data is
            // a final colour.
            context.getTheme().resolveAttribute(R.attr.textBrandHighlight, typedValue, true);
        } else {
            Context context2 = enterPasswordDialogFragment.requireContext();
            context2.getClass();
            typedValue = FunctionAdapter12.newTypedValue(context2);
            context2.getTheme().resolveAttribute(R.attr.colorDialogButtonDisabled, typedValue, true);
        }
        textView.setTextColor(typedValue.data);
    }
}
