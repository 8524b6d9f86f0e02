package unnamed;

import java.util.Set;

/**
 * Keeps the given hint set as the same reference, so later changes to that set show through here.
 */
public final class AutofillHints implements androidx.compose.ui.autofill.ContentType {
    public final Set<String> hints;

    public AutofillHints(Set<String> hints) {
        this.hints = hints;
    }

    /** Joins both hint sets into a new AutofillHints, as Compose's own content type does. */
    @Override
    public androidx.compose.ui.autofill.ContentType plus(androidx.compose.ui.autofill.ContentType other) {
        return new AutofillHints(kotlin.collections.SetsKt.plus(this.hints, (Iterable) ((AutofillHints) other).hints));
    }
}
