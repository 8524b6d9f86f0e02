package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The user's legal agreements, as the legal service lists them.
 */
public class EverestLegalAgreements {

    public final List<EverestLegalAgreement> agreements;

    @JsonCreator
    public EverestLegalAgreements(@JsonProperty("agreements") List<EverestLegalAgreement> agreements) {
        this.agreements = agreements;
    }
}
