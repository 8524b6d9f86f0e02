/*
 * Drives a password visibility toggle icon for a text field. It holds the attached EditText,
 * reports the icon as checked while the text is unmasked, and offers two ways to apply the
 * password mask. Attaching an EditText and initializing both refresh the icon state, so checks
 * reflect a real field only after setEditText runs.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenbetor.vicare.R;

public final class PasswordToggleDelegate extends TextFieldIconDelegate {
    public EditText editText;
    public int iconResId = com.zenbetor.vicare.R.drawable.design_password_eye;
    public final ClickDispatcher10 iconClickListener;

    public PasswordToggleDelegate(com.google.android.material.textfield.a layout, int customIconResId) {
        super(layout);
        this.iconClickListener = new ClickDispatcher10(this, 22);
        // A value of zero means no custom drawable, so the default eye icon is kept.
        if (customIconResId != 0) {
            this.iconResId = customIconResId;
        }
    }

    @Override
    public final void initialize() {
        this.refreshIconState();
    }

    @Override
    public final int getHintResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.iconClickListener;
    }

    @Override
    public final boolean isIconVisibleAlways() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText editText = this.editText;
        // Checked means visible: this is true when no EditText is attached or when its
        // transformation is not a PasswordTransformationMethod.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        this.refreshIconState();
    }

    @Override
    public final void maskPassword() {
        EditText editText = this.editText;
        // Masks only when the input type equals one of four exact values; any other value,
        // including these combined with other bits, leaves the text as it is.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskPasswordAlways() {
        EditText editText = this.editText;
        if (editText != null) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
