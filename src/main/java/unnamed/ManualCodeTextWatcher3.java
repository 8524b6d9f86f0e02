/*
 * Text watcher that sends each edit of one field of a manual code entry fragment to that
 * fragment's presenter. Only onTextChanged acts; the before and after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment;

public final class ManualCodeTextWatcher3 implements TextWatcher {

  public final ManualCodeEntryFragment fragment;

  public ManualCodeTextWatcher3(ManualCodeEntryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {}

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int startIndex, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // The Wi-Fi password field: the whole current text goes to the presenter on each change.
    ManualCodePresenter presenter = (ManualCodePresenter) this.fragment.getPresenter();
    presenter.onPasswordChanged(String.valueOf(charSequence));
  }
}
