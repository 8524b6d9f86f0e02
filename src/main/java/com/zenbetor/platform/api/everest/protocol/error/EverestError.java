/*
 * Error body mapped by Jackson with a status code, error type, message, optional extended payload,
 * validation errors and private details. The errorType value is stored and also serves as the
 * external type id choosing the extendedPayload subtype, with ExtendedValidationPayload used when
 * no listed name matches. The five-argument constructor delegates to the full one with no private
 * details. Equality, hashing and toString leave out privateDetails, so two errors differing only
 * there compare equal and the details never appear in the printed form.
 */
package com.zenbetor.platform.api.everest.protocol.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zenbetor.platform.api.everest.protocol.error.extendedpayload.EverestExtendedPayload;

import java.util.List;
import java.util.Objects;

import unnamed.DeviceCommunicationErrorPayload;
import unnamed.EverestErrorPayload;
import unnamed.EverestPrivateDetails;
import unnamed.EverestError2;
import unnamed.ExtendedValidationPayload;

public final class EverestError {
    /**
     * Primitive and marked required in the creator, so input lacking statusCode fails to map
     * instead of defaulting to 0.
     */
    @JsonProperty("statusCode")
    private final int statusCode;
    @JsonProperty("errorType")
    private final String errorType;
    @JsonProperty("message")
    private final String message;
    /**
     * The type id comes from the sibling errorType property; errorType DEVICE_COMMUNICATION_ERROR
     * yields DeviceCommunicationErrorPayload, EVEREST_ERROR yields EverestErrorPayload, and any
     * other value falls back to ExtendedValidationPayload.
     */
    @JsonProperty("extendedPayload")
    @JsonTypeInfo(defaultImpl = ExtendedValidationPayload.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXTERNAL_PROPERTY, property = "errorType")
    @JsonSubTypes({
        @JsonSubTypes.Type(value = DeviceCommunicationErrorPayload.class, name = "DEVICE_COMMUNICATION_ERROR"),
        @JsonSubTypes.Type(value = EverestErrorPayload.class, name = "EVEREST_ERROR")})
    private final EverestExtendedPayload extendedPayload;
    @JsonProperty("validationErrors")
    private final List<EverestError2> validationErrors;
    @JsonProperty("privateDetails")
    private final EverestPrivateDetails privateDetails;

    /**
     * See {@link EverestError#EverestError(int, String, String, EverestExtendedPayload, List, EverestPrivateDetails)}.
     */
    public EverestError(int statusCode, String errorType, String message, EverestExtendedPayload extendedPayload, List<EverestError2> validationErrors) {
        // Convenience form for code building errors without private details; Jackson uses the
        // annotated six-argument constructor instead.
        this(statusCode, errorType, message, extendedPayload, validationErrors, null);
    }

    /**
     * Constructor for Jackson deserialization. Status code and error type are required.
     *
     * @param statusCode the status code
     * @param errorType String identifying the error type, also selecting the extended payload subtype
     * @param message the error message
     * @param extendedPayload an optional payload of subtype {@link EverestExtendedPayload}.
     * @param validationErrors a list of {@link EverestError2}s
     * @param privateDetails an optional {@link EverestPrivateDetails} object
     */
    @JsonCreator
    public EverestError(
            @JsonProperty(required = true, value = "statusCode") int statusCode,
            @JsonProperty(required = true, value = "errorType") String errorType,
            @JsonProperty("message") String message,
            @JsonProperty("extendedPayload") EverestExtendedPayload extendedPayload,
            @JsonProperty("validationErrors") List<EverestError2> validationErrors,
            @JsonProperty("privateDetails") EverestPrivateDetails privateDetails
    ) {
        this.statusCode = statusCode;
        this.errorType = errorType;
        this.message = message;
        this.extendedPayload = extendedPayload;
        this.validationErrors = validationErrors;
        this.privateDetails = privateDetails;
    }

    @Override
    public boolean equals(Object o) {
        // privateDetails is not compared here, matching hashCode, which also omits it.
        if (o == null || EverestError.class != o.getClass()) return false;

        EverestError that = (EverestError) o;
        return statusCode == that.statusCode &&
                Objects.equals(errorType, that.errorType) &&
                Objects.equals(message, that.message) &&
                Objects.equals(extendedPayload, that.extendedPayload) &&
                Objects.equals(validationErrors, that.validationErrors);
    }

    public String getErrorType() {
        return errorType;
    }

    public EverestExtendedPayload getExtendedPayload() {
        return extendedPayload;
    }

    public String getMessage() {
        return message;
    }

    public EverestPrivateDetails getPrivateDetails() {
        return privateDetails;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<EverestError2> getValidationErrors() {
        return validationErrors;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping hash codes consistent with equality
        // while ignoring privateDetails.
        return Objects.hash(statusCode, errorType, message, extendedPayload, validationErrors);
    }

    @Override
    public String toString() {
        return "EverestError("
                + "statusCode=" + getStatusCode()
                + ", errorType=" + getErrorType()
                + ", message=" + getMessage()
                + ", extendedPayload=" + getExtendedPayload()
                + ", validationErrors=" + getValidationErrors()
                + ")";
    }
}
