/*
 * A single Function1 that applies one of several unrelated mappings, chosen by the variant fixed
 * at construction. The mappings are: wrapping a legal document in an Optional, copying a tariff
 * with an empty list, reading an installation's unit, testing an alert, logging user-update
 * failures, and unpacking a packed size into two ints. Each branch casts its argument without
 * checking, so callers must pass the type that matches the variant.
 */
package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;

import java.util.Optional;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class CommonResultMapper implements Function1 {
    public final int variant;

    public CommonResultMapper(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                LegalDocument document = (LegalDocument) it;
                // The getClass() calls in this class serve only as null checks on the argument.
                document.getClass();
                return Optional.of(document);
            case 1:
                Tariff tariff = (Tariff) it;
                tariff.getClass();
                // Returns a copy built by copyWith with an empty list in one list position and the
                // other arguments as written.
                return Tariff.copyWith(tariff, null, null, null, null, null, false, null, null, EmptyList.INSTANCE, null, null, 15359);
            case 2:
                FeedInInstallation installation = (FeedInInstallation) it;
                installation.getClass();
                return installation.getUnit();
            case 3:
                Alert alert = (Alert) it;
                // True only when the alert is both enabled and visible; if either flag is false,
                // the result is false.
                return Boolean.valueOf(alert.enabled && alert.visible);
            case 4:
                Throwable th = (Throwable) it;
                UserManagerImpl.logger.error("Couldn't update user!", th);
                return Unit.INSTANCE;
            case 5:
                Throwable languageError = (Throwable) it;
                UserManagerImpl.logger.error("Couldn't update user language", languageError);
                return Unit.INSTANCE;
            // Variant 6 discards the throwable without logging it.
            case 6:
                ((Throwable) it).getClass();
                return Unit.INSTANCE;
            default:
                // Every variant above 6 lands here; for example, the packed value
                // 0x0000000A00000014 gives IntDimensions(10, 20).
                IntSizeValue size = (IntSizeValue) it;
                long packed;
                // High 32 bits hold the first value, low 32 bits the second.
                return new IntDimensions((int) ((packed = size.getPackedValue()) >> 32), (int) (packed & 0xffffffffL));
        }
    }
}
