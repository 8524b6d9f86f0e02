/*
 * RxJava Action that applies a stored argument to a stored target when run, with kind selecting
 * how. Kind 0 copies a comparison configuration onto an analysis comparison manager in this order:
 * reference time frame, compared time frame, picked categories, then resolution. Any other kind
 * filters a list of legal documents out of the manager's current list and passes the survivors to
 * its update listeners.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.reports.comparison.AnalysisComparisonManagerImpl;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeferredUpdateTask implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredUpdateTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AnalysisComparisonManagerImpl impl = (AnalysisComparisonManagerImpl)target;
                ComparisonConfiguration config = (ComparisonConfiguration)argument;
                impl.setTimeFrame(config.getReferenceTimeFrame());
                impl.applyTimeFrame(config.getComparedTimeFrame());
                impl.setPickedCategories(config.getPickedCategoriesToCompare());
                impl.setResolution(config.getSelectedResolution());
                return;
            }
            default: {
                LegalDocumentManagerImpl impl = (LegalDocumentManagerImpl)target;
                List docsToRemove = (List)argument;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so concurrent edits cannot
                // throw here. The filtered copy replaces the stored documents and goes to the
                // listeners; matching uses equals().
                CopyOnWriteArrayList<LegalDocument> documents = impl.documents;
                // For example, stored [A, B, C] with docsToRemove [B] yields [A, C] in the
                // original order. An empty removal list passes every document through.
                ArrayList remaining = new ArrayList();
                for (LegalDocument doc : documents ) {
                    if (!docsToRemove.contains(doc)) {
                        remaining.add(doc);
                    }
                }
                impl.notifyUpdatedDocumentsListeners(remaining);
                return;
            }
        }
    }
}
