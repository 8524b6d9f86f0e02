/*
 * Attaches trimmed-text and focus callbacks to a TextView, and underlines a view's whole text.
 */
package unnamed;

import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextViewExtensions {
    /**
     * Each call adds another TextWatcher but replaces any earlier focus listener, since a view
     * holds only one. The text callback fires on every change with the text passed through
     * StringUtils.trim; the other two watcher hooks do nothing.
     */
    public static final void addTextChangeListeners(TextView textView,
                                                    final Function1<? super String, Unit> text,
                                                    final Function1<? super String, Unit> focusLost,
                                                    Function0<Unit> focusGained) {
        textView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                text.invoke(StringUtils.trim(String.valueOf(charSequence)).toString());
            }
        });
        textView.setOnFocusChangeListener(new FocusChangeHandler(textView, focusGained, focusLost));
    }

    public static final void underlineText(TextView textView) {
        // Throws NullPointerException for a null view.
        textView.getClass();
        SpannableString spannableString = new SpannableString(textView.getText());
        // One UnderlineSpan covers index 0 to the length, so empty text gets a zero-length span.
        // The view then shows this spannable in place of its old text.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        textView.setText(spannableString);
    }
}
