/*
 * One-argument function with two behaviours set by the constructor. Kind 0 null-checks a sheet
 * value and returns the stored flag, and kind 1 turns one legal document into settings items using
 * the flag.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

import kotlin.jvm.functions.Function1;

public final class FlagLambda implements Function1 {
    public final int kind;
    public final boolean flag;

    public FlagLambda(boolean flag) {
        this.kind = 0;
        this.flag = flag;
    }

    /**
     * The factory argument is not stored, because kind 1 calls a static method.
     */
    public FlagLambda(LegalNotesSettingsFactory legalNotesSettingsFactory, boolean flag) {
        this.kind = 1;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                ((SheetValue) argument).getClass();
                return Boolean.valueOf(flag);
            default:
                LegalDocument legalDocument = (LegalDocument) argument;
                legalDocument.getClass();
                // The document is wrapped in a one-element list before items are created.
                return LegalNotesSettingsFactory.createLegalDocumentItems(ListBuilders.singletonList(legalDocument), flag);
        }
    }
}
