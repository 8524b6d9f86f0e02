/*
 * Classifies failures of installation registration and maps these errors, and gateway credential
 * statuses, to string resource ids for messages. fromThrowable turns a thrown error into a
 * constant, using the exception type and any error codes found in an HTTP error's message.
 * getErrorMessageRes then picks the text for that constant.
 */
package com.zenbetor.vicare.screen.commissioning;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;

public enum InstallationRegistrationError {
    Unknown,
    GatewayNotFound,
    GatewayNotOnline,
    GatewayHasOwner,
    ValidationError,
    DeviceCommunicationError,
    ExternalServiceError,
    NetworkError;

    @StringRes
    public static int getCredentialsStatusMessageRes(@NonNull GatewayVerification.GatewayCredentialsStatus status) {
        // Any status other than the three named here falls back to the generic unknown-error text.
        switch (status) {
            case WasRegistered:
                return AppResources.StringIds.gateway_credentials_already_registered;
            case InvalidSerial:
                return AppResources.StringIds.gateway_credentials_invalid_serial;
            case InvalidPassword:
                return AppResources.StringIds.gateway_credentials_invalid_password;
            default:
                return AppResources.StringIds.error_unknown;
        }
    }

    @StringRes
    public static int getErrorMessageRes(@NonNull InstallationRegistrationError error) {
        // Unknown has no case of its own and gets the generic unknown-error text from the default
        // branch.
        switch (error) {
            case GatewayNotFound:
                return AppResources.StringIds.registration_error_gateway_not_found;
            case GatewayNotOnline:
                return AppResources.StringIds.registration_error_gateway_not_online;
            case GatewayHasOwner:
                return AppResources.StringIds.registration_error_gateway_has_owner;
            case ValidationError:
                return AppResources.StringIds.registration_error_validation;
            case DeviceCommunicationError:
                return AppResources.StringIds.registration_error_device_communication;
            case ExternalServiceError:
                return AppResources.StringIds.registration_error_external_service;
            case NetworkError:
                return AppResources.StringIds.error_network;
            default:
                return AppResources.StringIds.error_unknown;
        }
    }

    /**
     * The name the Kotlin callers use; same as fromThrowable.
     */
    @NonNull
    public static InstallationRegistrationError from(@NonNull Throwable e) {
        return fromThrowable(e);
    }

    @NonNull
    public static InstallationRegistrationError fromThrowable(@NonNull Throwable e) {
        // Network failures are checked first, so they map to NetworkError whatever else the
        // exception carries.
        if (e instanceof NetworkException) {
            return NetworkError;
        }

        if (e instanceof HttpStatusException) {
            // The codes are matched as substrings of the message, in this order, and the first
            // match wins: a message containing both GATEWAY_NOT_FOUND and VALIDATION_ERROR yields
            // GatewayNotFound.
            String body = ((HttpStatusException) e).getMessage();
            if (body != null) {
                if (body.contains("GATEWAY_NOT_FOUND")) {
                    return GatewayNotFound;
                }
                if (body.contains("GATEWAY_NOT_ONLINE")) {
                    return GatewayNotOnline;
                }
                if (body.contains("GATEWAY_HAS_OWNER")) {
                    return GatewayHasOwner;
                }
                if (body.contains("VALIDATION_ERROR")) {
                    return ValidationError;
                }
                if (body.contains("DEVICE_COMMUNICATION_ERROR")) {
                    return DeviceCommunicationError;
                }
                if (body.contains("EXTERNAL_SERVICE_ERROR")) {
                    return ExternalServiceError;
                }
            }
        }
        // A null message, an HTTP error with no known code, or any other exception type ends here.
        return Unknown;
    }
}
