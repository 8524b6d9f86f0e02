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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final int kind;

    public UpdatedTermsOfUseModule(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdatedTermsPresenter get() {
        switch (kind) {
            case 3:
                return new UpdatedTermsPresenter(
                        (MessageView4) p0.get(),
                        (Navigator) p1.get(),
                        (LegalDocumentRepository) p2.get(),
                        (MainScreen) p3.get(),
                        (MapRegionHolder) p4.get(),
                        (List<LegalDocument>) p5.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
