/*
 * Jackson-bound pair of legal document lists, one required and one optional. Both are exposed as
 * read-only lists and compared by value.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LegalDocuments {
    @JsonProperty("documents")
    private final List<LegalDocument2> documents;
    @JsonProperty("optionalDocuments")
    private final List<LegalDocument2> optionalDocuments;

    @JsonCreator
    public LegalDocuments(
            @JsonProperty(value = "documents", required = true) List<LegalDocument2> documents,
            @JsonProperty("optionalDocuments") List<LegalDocument2> optionalDocuments) {
        // unmodifiableList wraps the given list rather than copying it, so changes made through
        // the caller's reference show through. A null required list throws NullPointerException
        // here.
        this.documents = Collections.unmodifiableList(documents);

        if (optionalDocuments != null) {
            this.optionalDocuments = Collections.unmodifiableList(optionalDocuments);
        } else {
            // A missing optional list becomes an empty list, so its getter never returns null and
            // equals treats an absent list and an empty one alike.
            this.optionalDocuments = Collections.emptyList();
        }
    }

    public final List<LegalDocument2> getDocuments() {
        return documents;
    }

    public final List<LegalDocument2> getOptionalDocuments() {
        return optionalDocuments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || LegalDocuments.class != o.getClass()) return false;
        LegalDocuments that = (LegalDocuments) o;
        return Objects.equals(documents, that.documents)
                && Objects.equals(optionalDocuments, that.optionalDocuments);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(documents, optionalDocuments);
    }

    @Override
    public final String toString() {
        return "EverestLegalDocuments(" +
                "documents=" + documents +
                ", optionalDocuments=" + optionalDocuments +
                ")";
    }
}
