/*
 * TextWatcher whose three callbacks do nothing. Subclasses may override beforeTextChanged and
 * afterTextChanged, but onTextChanged is final and stays empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class NoOpTextWatcher implements TextWatcher {
    public NoOpTextWatcher() {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
