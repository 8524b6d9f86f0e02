/*
 * Text listener that reacts only to onTextChanged. On each edit it forwards the fragment's current
 * street value to the fragment's presenter. The before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ForwardingTextWatcher implements TextWatcher {
    
    public final AccountFormFragment presenter;
    
    public ForwardingTextWatcher(AccountFormFragment presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void afterTextChanged(Editable editable) {
    }
    
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }
    
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int initialState = AccountFormFragment.INITIAL_STATE;
        // The text argument is ignored. The value sent is whatever getStreet returns at that
        // moment, and the presenter must be an AccountFormPresenter or the cast fails.
        AccountFormFragment fragment = presenter;
        ((AccountFormPresenter) fragment.getPresenter()).onStreetChanged(fragment.getStreet());
    }
}
