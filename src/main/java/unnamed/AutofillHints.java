package unnamed;

import java.util.Set;

/**
 * Keeps the given hint set as the same reference, so later changes to that set show through here.
 */
public final class AutofillHints implements androidx.compose.ui.autofill.c {
    public final Set<String> hints;

    public AutofillHints(Set<String> hints) {
        this.hints = hints;
    }
}
