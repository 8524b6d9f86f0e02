/*
 * Value holding the version, documentation and image URLs, image timestamp and checksum of a
 * firmware image. Jackson builds it from JSON through the annotated constructor. Equality, hashing
 * and the string form all use the same five fields, so two instances read from identical JSON
 * compare equal and hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Objects;

/**
 * Detailed information about an Everest firmware image.
 */
public final class EverestFirmwareImage {

    public final String version;
    public final String documentationUrl;
    public final String imageUrl;
    public final Instant imageDate;
    public final String checksum;

    @JsonCreator
    public EverestFirmwareImage(
            @JsonProperty("version") String version,
            @JsonProperty("documentationUrl") String documentationUrl,
            @JsonProperty("imageUrl") String imageUrl,
            @JsonProperty("imageDate") Instant imageDate,
            @JsonProperty("checksum") String checksum
    ){
        this.version = version;
        this.documentationUrl = documentationUrl;
        this.imageUrl = imageUrl;
        this.imageDate = imageDate;
        this.checksum = checksum;
    }


    @Override
    public final boolean equals(Object obj) {
        // Gives false for null or any other class; Objects.equals treats two null fields as equal,
        // so two images with all fields null compare equal.
        if (obj == null || getClass() != obj.getClass()) return false;
        EverestFirmwareImage that = (EverestFirmwareImage) obj;
        return Objects.equals(version, that.version) &&
                Objects.equals(documentationUrl, that.documentationUrl) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(imageDate, that.imageDate) &&
                Objects.equals(checksum, that.checksum);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(version, documentationUrl, imageUrl, imageDate, checksum);
    }

    @Override
    public final String toString() {
        return "EverestFirmwareImage(version=" + this.version + ", documentationUrl=" + this.documentationUrl + ", imageUrl=" + this.imageUrl + ", imageDate=" + this.imageDate + ", checksum=" + this.checksum + ")";
    }
}
