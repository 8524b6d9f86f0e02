/*
 * Captures a context, a localized percentage label and the editor's discount text at construction.
 * All three fields are final, so later edits to the editor are not reflected.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

public final class TariffDiscountLabel {
    public final Context context;
    public final String percentageLabel;
    public final String discountText;

    public TariffDiscountLabel(Context context, TariffEditor editor) {
        // getClass acts as a null check: a null context or editor throws NullPointerException
        // here.
        context.getClass();
        editor.getClass();
        this.context = context;
        String s = context.getString(R.string.tariffs_discount_discount_type_percentage);
        s.getClass();
        this.percentageLabel = s;
        String s2 = editor.getDiscountText();
        // A null discount text becomes an empty string, so discountText is never null.
        if (s2 == null) {
            s2 = "";
        }
        this.discountText = s2;
    }
}
