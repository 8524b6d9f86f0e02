/*
 * Immutable value object for a legal agreement record, built by Jackson from JSON through the
 * annotated constructor and compared field by field. equals, hashCode and toString all cover the
 * same eleven fields. Two instances parsed from identical JSON are therefore equal and hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.Objects;

public final class EverestLegalAgreement {

    public final Date agreedAt;

    public final String country;

    public final boolean accepted;

    public final String documentId;

    public final String locale;

    public final boolean onlyReading;

    public final String status;

    public final String notice;

    public final String revisionId;

    public final String title;

    public final String phraseAppKey;

    /**
     * Jackson calls this creator. Every property except notice is marked required, so a JSON
     * object missing any of them fails deserialization. A missing notice leaves that field null.
     * The JSON key for phraseAppKey is spelled phraseappKey, with a lowercase a.
     */
    @JsonCreator
    public EverestLegalAgreement(
            @JsonProperty(value = "agreedAt", required = true) Date agreedAt,
            @JsonProperty(value = "revisionId", required = true) String revisionId,
            @JsonProperty(value = "documentId", required = true) String documentId,
            @JsonProperty(value = "accepted", required = true) boolean accepted,
            @JsonProperty(value = "title", required = true) String title,
            @JsonProperty(value = "locale", required = true) String locale,
            @JsonProperty(value = "country", required = true) String country,
            @JsonProperty(value = "onlyReading", required = true) boolean onlyReading,
            @JsonProperty("notice") String notice,
            @JsonProperty(value = "status", required = true) String status,
            @JsonProperty(value = "phraseappKey", required = true) String phraseAppKey) {
        this.agreedAt = agreedAt;
        this.revisionId = revisionId;
        this.documentId = documentId;
        this.accepted = accepted;
        this.title = title;
        this.locale = locale;
        this.country = country;
        this.onlyReading = onlyReading;
        this.notice = notice;
        this.status = status;
        this.phraseAppKey = phraseAppKey;
    }

    @Override
    public final boolean equals(Object o) {
        // There is no identity shortcut, so comparing an instance with itself still walks every
        // field. The getClass match rejects null and any other type, and because the class is
        // final no subclass case can arise.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EverestLegalAgreement that = (EverestLegalAgreement) o;
        // Objects.equals treats two null values as equal, so two agreements that both lack notice
        // can still be equal.
        return accepted == that.accepted &&
                onlyReading == that.onlyReading &&
                Objects.equals(agreedAt, that.agreedAt) &&
                Objects.equals(revisionId, that.revisionId) &&
                Objects.equals(documentId, that.documentId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(locale, that.locale) &&
                Objects.equals(country, that.country) &&
                Objects.equals(notice, that.notice) &&
                Objects.equals(status, that.status) &&
                Objects.equals(phraseAppKey, that.phraseAppKey);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the hashes of equal
        // instances equal. Objects.hash boxes accepted and onlyReading.
        return Objects.hash(agreedAt, revisionId, documentId, accepted,
                title, locale, country, onlyReading, notice, status, phraseAppKey);
    }

    @Override
    public final String toString() {
        // Prints every field in constructor-parameter order. Null fields appear as the text null,
        // and agreedAt is rendered through Date.toString.
        return "EverestLegalAgreement(" +
                "agreedAt=" + agreedAt +
                ", revisionId=" + revisionId +
                ", documentId=" + documentId +
                ", accepted=" + accepted +
                ", title=" + title +
                ", locale=" + locale +
                ", country=" + country +
                ", onlyReading=" + onlyReading +
                ", notice=" + notice +
                ", status=" + status +
                ", phraseAppKey=" + phraseAppKey +
                ')';
    }
}
