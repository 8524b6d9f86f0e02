package unnamed;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

/**
 * Kind 4 (SoftwareUpdatesAgreementViewModel.loadAgreementForMode) wraps the loaded legal document
 * in an Optional; a missing document becomes Optional.empty() further down the chain, through
 * toSingle's default.
 */
public final class MappingFunction14 implements Function1 {
    public final int kind;

    public MappingFunction14(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Optional.of(obj);
    }
}
