/*
 * Text watcher whose kind selects its role. Kind 0 checks the serial number length on every
 * change. Any other kind, after each edit, sends the field's text to the presenter's showError.
 * owner and target change meaning with kind: a binding and a fragment for 0, a fragment and input
 * fields otherwise.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.R;

import kotlin.ranges.IntRange;

public final class TextFieldWatcher implements TextWatcher {

    public final int kind;
    public final Object owner;
    public final Object target;

    public TextFieldWatcher(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                // Kind 0 does its work in onTextChanged instead.
                break;
            default: {
                InputFields this_run = (InputFields) target;
                UserTestRegistrationFragment this$0 = (UserTestRegistrationFragment) owner;
                ((DeviceView) this$0.getPresenter()).showError(String.valueOf(this_run.editText.getText()));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Nothing to do
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                FragmentEnterSerialNumberBinding this$0 = (FragmentEnterSerialNumberBinding) owner;
                EnterSerialNumberFragment this_run = (EnterSerialNumberFragment) target;
                IntRange range = EnterSerialNumberFragment.serialNumberLengthRange;
                Integer num = null;
                boolean z = false;
                // Null text leaves num null, which fails the check just as a length outside the
                // range does.
                if (s != null) {
                    num = s.length();
                }
                if (num != null && range.contains(num.intValue())) {
                    z = true;
                }
                // One flag drives both the button and the error. Valid input enables continue and
                // clears the error; invalid input disables continue and shows the validation
                // message.
                this$0.continueButton.setEnabled(z);
                this$0.serialNumberInputLayout.setError(!z ? this_run.getString(R.string.edit_serial_number_screen_validation) : null);
                return;
            }
            default:
                return;
        }
    }
}
