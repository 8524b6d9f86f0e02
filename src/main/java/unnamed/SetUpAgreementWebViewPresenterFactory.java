package unnamed;

import javax.inject.Provider;

/**
 * Builds the SetUpAgreementWebViewPresenter from the providers WebAgreementFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class SetUpAgreementWebViewPresenterFactory implements Provider<SetUpAgreementWebViewPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;

    public SetUpAgreementWebViewPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
    }

    @Override
    public SetUpAgreementWebViewPresenter get() {
        return new SetUpAgreementWebViewPresenter(
                (EditVolumePriceView) p0.get(),
                (BackCallback) p1.get(),
                (ReferencePair) p2.get(),
                (AuthManager) p3.get(),
                (String) p4.get(),
                (String) p5.get());
    }
}
