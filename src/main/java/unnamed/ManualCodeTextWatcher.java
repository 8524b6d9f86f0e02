/*
 * Text watcher that reports each change of the manual code text to the fragment's presenter as a
 * String; the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment;

public final class ManualCodeTextWatcher implements TextWatcher {

  public final ManualCodeEntryFragment fragment;

  public ManualCodeTextWatcher(ManualCodeEntryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {}

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int startIndex, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    // The presenter is looked up on each change, so it must be a ManualCodePresenter whenever the
    // text changes.
    ManualCodePresenter presenter = (ManualCodePresenter) this.fragment.getPresenter();
    // String.valueOf turns a null sequence into the text "null" rather than throwing.
    presenter.onCodeChanged(String.valueOf(charSequence));
  }
}
