/*
 * A function that turns a non-null list into legal document items through
 * LegalNotesSettingsFactory, using the flag fixed at construction. A null list throws
 * NullPointerException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFlagFilter implements Function1 {
    public final boolean flag;

    public ListFlagFilter(LegalNotesSettingsFactory legalNotesSettingsFactory, boolean z) {
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        it.getClass();
        return LegalNotesSettingsFactory.createLegalDocumentItems(it, this.flag);
    }
}
