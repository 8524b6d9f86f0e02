/*
 * Immutable description of a legal document read from JSON with Jackson. title and revisionId are
 * required when deserializing; the other six properties may be absent and then stay null.
 * Equality, hashing and the text form all use all eight fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class LegalDocument2 {
    @JsonProperty("country")
    private final String country;
    @JsonProperty("documentType")
    private final String documentType;
    @JsonProperty("link")
    private final String link;
    @JsonProperty("locale")
    private final String locale;
    @JsonProperty("notice")
    private final String notice;
    @JsonProperty("phraseappKey")
    private final String phraseappKey;
    @JsonProperty("revisionId")
    private final String revisionId;
    @JsonProperty("title")
    private final String title;

    /**
     * Parameters bind by JSON name. When calling this directly, note that the sixth argument is
     * notice and the seventh is phraseappKey, which is not the order in which the fields are
     * assigned below.
     */
    @JsonCreator
    public LegalDocument2(@JsonProperty(required = true, value = "title") String str, @JsonProperty(required = true, value = "revisionId") String str2, @JsonProperty("locale") String str3, @JsonProperty("country") String str4, @JsonProperty("link") String str5, @JsonProperty("notice") String str6, @JsonProperty("phraseappKey") String str7, @JsonProperty("documentType") String str8) {
        this.title = str;
        this.revisionId = str2;
        this.locale = str3;
        this.country = str4;
        this.link = str5;
        this.phraseappKey = str7;
        this.notice = str6;
        this.documentType = str8;
    }

    /**
     * Only five properties have getters; locale, country and phraseappKey are read only by equals,
     * hashCode and toString.
     */
    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final String getRevisionId() {
        return this.revisionId;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        Class<?> cls;
        // Requires the exact class, and Objects.equals lets two nulls match, so two documents that
        // both lack a link can still be equal.
        if (obj != null && (cls = obj.getClass()) == LegalDocument2.class) {
            LegalDocument2 legalDocument2 = (LegalDocument2) obj;
            if (Objects.equals(this.country, legalDocument2.country) && Objects.equals(this.link, legalDocument2.link) && Objects.equals(this.locale, legalDocument2.locale) && Objects.equals(this.phraseappKey, legalDocument2.phraseappKey) && Objects.equals(this.revisionId, legalDocument2.revisionId) && Objects.equals(this.title, legalDocument2.title) && Objects.equals(this.notice, legalDocument2.notice) && Objects.equals(this.documentType, legalDocument2.documentType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same eight fields as equals, so equal documents produce the same hash.
        return Objects.hash(this.country, this.link, this.locale, this.phraseappKey, this.revisionId, this.title, this.notice, this.documentType);
    }

    @Override
    public final String toString() {
        String str = this.country;
        String str2 = this.link;
        String str3 = this.locale;
        String str4 = this.phraseappKey;
        String str5 = this.revisionId;
        String str6 = this.title;
        String str7 = this.notice;
        String str8 = this.documentType;
        // The prefix is a fixed string, not taken from the class name, and null fields print as
        // null.
        StringBuilder concatToBuilder = new StringBuilder("EverestLegalDocument(country=").append(str).append(", link=").append(str2).append(", locale=");
        concatToBuilder.append(str3).append(", phraseappKey=").append(str4).append(", revisionId=");
        concatToBuilder.append(str5).append(", title=").append(str6).append(", notice=");
        return concatToBuilder.append(str7).append(", documentType=").append(str8).append(")").toString();
    }
}
