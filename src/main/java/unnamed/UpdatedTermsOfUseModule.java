package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import java.util.List;
import javax.inject.Provider;

/**
 * Builds the updated-terms screen's presenter (UpdatedTermsPresenter) from the providers
 * UpdatedTermsOfUseFragment hands it, each feeding the constructor parameter of its position; a new
 * presenter per call (the fragment scopes it with DoubleCheck). The fragment builds it with kind 3;
 * no other kind is built in this tree.
 */
public final class UpdatedTermsOfUseModule implements Provider<UpdatedTermsPresenter> {
    public final Provider messageView4Provider;
    public final Provider navigatorProvider;
    public final Provider legalDocumentRepositoryProvider;
    public final Provider mainScreenProvider;
    public final Provider mapRegionHolderProvider;
    public final Provider updatedLegalDocumentsProvider;
    public final int kind;

    public UpdatedTermsOfUseModule(Provider messageView4Provider, Provider navigatorProvider, Provider legalDocumentRepositoryProvider, Provider mainScreenProvider, Provider mapRegionHolderProvider, Provider updatedLegalDocumentsProvider, int kind) {
        this.messageView4Provider = messageView4Provider;
        this.navigatorProvider = navigatorProvider;
        this.legalDocumentRepositoryProvider = legalDocumentRepositoryProvider;
        this.mainScreenProvider = mainScreenProvider;
        this.mapRegionHolderProvider = mapRegionHolderProvider;
        this.updatedLegalDocumentsProvider = updatedLegalDocumentsProvider;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdatedTermsPresenter get() {
        switch (kind) {
            case 3:
                return new UpdatedTermsPresenter(
                        (MessageView4) messageView4Provider.get(),
                        (Navigator) navigatorProvider.get(),
                        (LegalDocumentRepository) legalDocumentRepositoryProvider.get(),
                        (MainScreen) mainScreenProvider.get(),
                        (MapRegionHolder) mapRegionHolderProvider.get(),
                        (List<LegalDocument>) updatedLegalDocumentsProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
