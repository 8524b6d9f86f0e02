/*
 * Adapts a view's text to the generic accessibility-property base. It reads and writes the text
 * through ViewCompat.TextAccessor and reports a change only when TextUtils.equals finds the values
 * differ.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceTagKey extends ViewCompat.AccessibilityViewProperty {
    public CharSequenceTagKey(int id, Class type, int androidSdk, int appSdk) {
        super(id, type, androidSdk, appSdk);
    }

    @Override
    public final Object getTagValue(View view) {
        return ViewCompat.TextAccessor.getText(view);
    }

    @Override
    public final void setTagValue(View view, Object value) {
        ViewCompat.TextAccessor.setText(view, (CharSequence) value);
    }

    @Override
    public final boolean areTextsDifferent(Object v1, Object v2) {
        // TextUtils.equals treats two nulls as equal and compares characters, so equal text in
        // different CharSequence types counts as unchanged.
        return !TextUtils.equals((CharSequence) v1, (CharSequence) v2);
    }
}
