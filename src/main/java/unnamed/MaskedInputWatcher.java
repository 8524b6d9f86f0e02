/*
 * Text watcher that rewrites the field's contents through ColorUtils.applyMask after every change
 * and, when masking shortens the text, moves the cursor past the next '#' in the mask.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public class MaskedInputWatcher implements TextWatcher {

	public boolean updating;
	public final TextInputEditText editText;
	public final String mask;

	public MaskedInputWatcher(TextInputEditText editText, String mask) {
		this.editText = editText;
		this.mask = mask;
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int end) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
	}

	@Override
	public final void afterTextChanged(final Editable s) {
		// s.replace fires afterTextChanged again; the updating flag turns that nested call into a
		// no-op.
		if (updating) {
			return;
		}
		updating = true;
		if (s != null && s.length() != 0) {
			final String correctedString = ColorUtils.applyMask(s.toString(), mask);
			final int originalLength = s.length();
			s.replace(0, originalLength, correctedString, 0, correctedString.length());
			// The cursor moves only when masking removed characters, e.g. seven typed characters
			// masked down to five.
			if (correctedString.length() < originalLength) {
				int selection = editText.getSelectionStart();
				if (s.length() != 0) {
					// place the cursor right after the next '#' placeholder of the mask
					int position = selection;
					while (position < mask.length() && mask.charAt(position) != '#') {
						position++;
					}
					// Clamped to the new length, so setSelection never gets an index past the end.
					selection = Math.min(position + 1, s.length());
				}
				editText.setSelection(selection);
			}
		}
		updating = false;
	}
}
