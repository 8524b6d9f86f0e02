/*
 * Value object for one validation payload entry, which Jackson fills from the JSON properties id,
 * code, title and detail. Only code has a getter, and equals, hashCode and toString all cover the
 * four fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class ValidationPayloadItem {

    @JsonProperty("id")
    private String id;

    @JsonProperty("code")
    private String code;

    @JsonProperty("title")
    private String title;

    @JsonProperty("detail")
    private String detail;

    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact same runtime class, not a subclass. It then compares all four
        // fields with the null-safe Objects.equals, matching the fields hashed below.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ValidationPayloadItem validationPayloadItem = (ValidationPayloadItem) obj;
        return Objects.equals(this.id, validationPayloadItem.id) && Objects.equals(this.code, validationPayloadItem.code) && Objects.equals(this.title, validationPayloadItem.title) && Objects.equals(this.detail, validationPayloadItem.detail);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.code, this.title, this.detail);
    }

    @Override
    public final String toString() {
        // The text lists all four fields in declaration order after a fixed label, and a null
        // field prints as null.
        String str = this.id;
        String str2 = this.code;
        String str3 = this.title;
        String str4 = this.detail;
        StringBuilder sb = new StringBuilder("EverestValidationExtendedPayloadItem(id=");
        sb.append(str);
        sb.append(", code=");
        sb.append(str2);
        sb.append(", title=");
        sb.append(str3);
        sb.append(", detail=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}
