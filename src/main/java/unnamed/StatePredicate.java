package unnamed;

import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import java.util.function.Predicate;

/**
 * Kind 1 (FeatureValueUpdater3 3, the exception states of an energy storage) keeps the states that
 * are real exceptions: NoException and Unknown both count as no exception, as for the photovoltaic
 * exception states (ExceptionStatePredicate 0). Kind 1 is the only kind called.
 */
public final class StatePredicate implements Predicate<EnergyStorageModel.EnergyExceptionState> {
    public final int kind;

    public StatePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(EnergyStorageModel.EnergyExceptionState state) {
        return !(state == EnergyStorageModel.EnergyExceptionState.NoException || state == EnergyStorageModel.EnergyExceptionState.Unknown);
    }
}
