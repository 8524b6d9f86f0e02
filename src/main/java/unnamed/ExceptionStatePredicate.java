/*
 * Provides a predicate with two behaviours picked by kind. Kind 0 accepts photovoltaic exception
 * states that represent a real exception; any other kind accepts Candidate objects that report
 * isActive.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;

import java.util.function.Predicate;

public final class ExceptionStatePredicate implements Predicate {
    public final int kind;

    public ExceptionStatePredicate(int kind2) {
        this.kind = kind2;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PhotovoltaicModel.PhotovoltaicExceptionState state = (PhotovoltaicModel.PhotovoltaicExceptionState) obj;
                    // NoException and Unknown both count as no exception. A null state matches
                    // neither, so it yields true.
                    return !(state == PhotovoltaicModel.PhotovoltaicExceptionState.NoException || state == PhotovoltaicModel.PhotovoltaicExceptionState.Unknown);
                }
            default:
                return ((Candidate) obj).isActive();
        }
    }
}
