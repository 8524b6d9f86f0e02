/*
 * Forwards text edits to one of three targets; only onTextChanged does work, while
 * afterTextChanged and beforeTextChanged read kind and return.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * One watcher class serves three targets, chosen by kind: 0 an EditNumericValueFragment, 1 a
 * RegionDropdownHelper (typed text filters its store), any other value an AccountFormFragment. target must match kind, or the cast in
 * onTextChanged throws ClassCastException.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and kind second, the reverse of the field order.
     */
    public InputTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void afterNumericValueChanged(Editable editable) {
    }

    private final void afterInputChanged(Editable editable) {
    }

    private final void afterAccountFormChanged(Editable editable) {
    }

    private final void beforeNumericValueChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeInputChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAccountFormChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    /**
     * The whole current text is passed on as a String; the start, before and count arguments are
     * ignored.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        switch (i4) {
            case 0:
                ((NumericValuePresenter) ((EditNumericValueFragment) obj).getPresenter()).showError(String.valueOf(charSequence));
                return;
            case 1:
                ((RegionDropdownHelper) obj).getStore().setValue(String.valueOf(charSequence));
                return;
            default:
                {
                    // The account form branch ignores charSequence and reads the text from the
                    // binding's editText instead, then passes it to the presenter's
                    // onFieldTextChanged.
                    AccountFormFragment fragment = (AccountFormFragment) obj;
                    int stable = AccountFormFragment.STABLE;
                    ((AccountFormPresenter) fragment.getPresenter()).onFieldTextChanged(String.valueOf(((AccountFormBinding) fragment.getBinding()).editText.getText()));
                    return;
                }
        }
    }
}
