/*
 * Implements PlatformAutofill through four untyped fields. The no-argument form starts empty
 * collections, the second form stores an owner, a config and two fixed values, and the third binds
 * a compose view to the system autofill service.
 */
package unnamed;

import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

// Holds four values whose meaning depends on the constructor that was used.
public final class ComposeAutofill implements PlatformAutofill {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeAutofill() {
        first = new ArrayBackedMap<>();
        second = new SparseArray<>();
        third = new IntMap<>();
        fourth = new ArrayBackedMap<>();
    }

    public ComposeAutofill(ValueOwner owner, ValueConfig config) {
        first = owner;
        second = config;
        third = ResourceTable.lookup(755);
        fourth = "Jy6PlrM3";
    }

    public ComposeAutofill(AndroidComposeView androidComposeView, AutofillTree autofillTree) {
        this.first = androidComposeView;
        this.second = autofillTree;
        AutofillManager autofillManager = androidComposeView.getContext().getSystemService(AutofillManager.class);
        if (autofillManager == null) {
            // This fails through throwIllegalState when no AutofillManager is available; the throw
            // null runs only if that helper returns.
            CrashlyticsBuildIdParser.throwIllegalState("Autofill service could not be located.");
            throw null;
        }
        this.third = autofillManager;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the view itself is marked important for
        // autofill before its autofill id is read.
        androidComposeView.setImportantForAutofill(1);
        AutofillId autofillId = androidComposeView.getAutofillId();
        if (autofillId == null) {
            // A view without an autofill id stops construction here, so fourth is never null.
            throw ErrorReporter.newNullPointerException("Required value was null.");
        }
        this.fourth = autofillId;
    }
}
