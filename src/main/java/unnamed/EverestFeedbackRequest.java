/*
 * Immutable feedback payload that Jackson maps to JSON under the names in its @JsonProperty
 * annotations. The caller supplies the phone model, OS version, message text, three ratings and
 * the calling feature, while the constructor fixes the app version and OS type. equals, hashCode
 * and toString all cover the same nine fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class EverestFeedbackRequest {
    @JsonProperty("appVersion")
    private final String appVersion;
    @JsonProperty("phoneModel")
    private final String phoneModel;
    @JsonProperty("osType")
    private final String osType;
    @JsonProperty("osVersion")
    private final String osVersion;
    @JsonProperty("message")
    private final String message;
    /**
     * Ratings are boxed, so each may be null; equals and hashCode handle that through Objects.
     */
    @JsonProperty("stability")
    private final Integer stabilityRating;
    @JsonProperty("design")
    private final Integer designRating;
    @JsonProperty("functionality")
    private final Integer functionalityRating;
    @JsonProperty("sourceFunction")
    private final String sourceFunction;

    /**
     * appVersion and osType are not parameters: every instance carries the same constant values
     * for them, so two requests can differ only in the seven fields passed here.
     */
    public EverestFeedbackRequest(String phoneModel, String osVersion, String message, Integer stabilityRating,
            Integer designRating, Integer functionalityRating, String sourceFunction) {
        this.appVersion = "3.42.1";
        this.phoneModel = phoneModel;
        this.osType = "android";
        this.osVersion = osVersion;
        this.message = message;
        this.stabilityRating = stabilityRating;
        this.designRating = designRating;
        this.functionalityRating = functionalityRating;
        this.sourceFunction = sourceFunction;
    }

    @Override
    public final boolean equals(Object object) {
        // An exact class comparison rather than instanceof; because the class is final, both give
        // the same result.
        if (object == null || EverestFeedbackRequest.class != object.getClass()) {
            return false;
        }
        EverestFeedbackRequest other = (EverestFeedbackRequest) object;
        if (Objects.equals(this.appVersion, other.appVersion) && Objects.equals(this.phoneModel, other.phoneModel) && Objects.equals(this.osType, other.osType) && Objects.equals(this.osVersion, other.osVersion) && Objects.equals(this.message, other.message) && Objects.equals(this.stabilityRating, other.stabilityRating) && Objects.equals(this.designRating, other.designRating) && Objects.equals(this.functionalityRating, other.functionalityRating) && Objects.equals(this.sourceFunction, other.sourceFunction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields in the same order that equals compares, so equal requests always
        // produce equal hashes.
        return Objects.hash(new Object[]{this.appVersion, this.phoneModel, this.osType, this.osVersion, this.message, this.stabilityRating, this.designRating, this.functionalityRating, this.sourceFunction});
    }

    @Override
    public final String toString() {
        // The sourceFunction field is printed under the label source, not under its JSON name.
        return "EverestFeedbackRequest(appVersion=" + this.appVersion + ", phoneModel=" + this.phoneModel + ", osType=" + this.osType + ", osVersion=" + this.osVersion + ", message=" + this.message + ", stabilityRating=" + this.stabilityRating + ", designRating=" + this.designRating + ", functionalityRating=" + this.functionalityRating + ", source=" + this.sourceFunction + ")";
    }
}
