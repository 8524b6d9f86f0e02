/*
 * Declares the legal document store: fetching document lists, ids and latest documents per
 * environment and language, accepting documents or agreements, saving, clearing the cache and
 * managing change listeners. Only findDocument has a body, and it chains onto fetchDocumentList.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.viconnect.logic.legaldocument.AgreementScope;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface LegalDocumentRepository {

    /**
     * Registered through addListener and removed through removeListener; it receives the updated
     * document list.
     */
    public interface DocumentListListener {
        void onDocumentsUpdated(CopyOnWriteArrayList documents);
    }

    Completable accept(String id, boolean flag);

    Completable acceptAgreement(String id, AgreementScope agreementScope, String version);

    void addListener(DocumentListListener dashboardPresenter);

    void clearCache();

    /**
     * Yields at most one document: the list fetched for the environment and language is
     * flat-mapped to a Maybe through a function built from the requested type, and nothing is
     * fetched until the result is subscribed.
     */
    default SingleFlatMapMaybe findDocument(Environment environment, String language, LegalDocumentType legalDocumentType) {
        io.reactivex.internal.operators.single.SingleMap documents = fetchDocumentList(environment, language);
        DispatchFunction8 stackNavigator = new DispatchFunction8(legalDocumentType, 24);
        return new SingleFlatMapMaybe(documents, new SwitchingAdapter(stackNavigator, 11));
    }

    SingleFlatMap getDocument(LegalDocumentType legalDocumentType);

    Single<List<String>> fetchDocumentIds(Environment environment, String language);

    io.reactivex.internal.operators.single.SingleMap fetchDocuments(Environment environment, String language);

    io.reactivex.internal.operators.single.SingleMap fetchDocumentList(Environment environment, String language);

    io.reactivex.internal.operators.single.SingleMap fetchLatestDocuments(Environment environment, String language);

    void removeListener(DocumentListListener dashboardPresenter);

    Completable saveDocuments(List<LegalDocument> list);

    Single<XotaMode> getXotaMode();
}
