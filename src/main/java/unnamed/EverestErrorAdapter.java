/*
 * Converts failures from HTTP calls into the platform's exception types. For a retrofit
 * HttpException, map parses the error body into an EverestError with the injected ObjectMapper. It
 * takes a code, error type, message and optional reason from that error, or from the HTTP response
 * itself when nothing could be parsed. The code picks the exception class, and code 422 is split
 * further by validation details. Other IOExceptions, except JSON processing errors, become
 * NetworkException, and any other throwable is returned unchanged.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.everest.protocol.error.EverestError;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.ForbiddenException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.InvalidParameterException;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.platform.http.exception.PasswordPolicyViolatedException;
import com.zenbetor.platform.http.exception.TooManyRequestsException;
import com.zenbetor.platform.http.exception.UnauthorizedRequestException;
import com.zenbetor.platform.http.exception.ValidationErrorException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import retrofit2.HttpException;
import retrofit2.Response;

/** Maps [retrofit2.HttpException] and [java.io.IOException] to our internal representation. */
public final class EverestErrorAdapter implements ThrowableMapper {

  public static final TaggedLogger logger;

  public final ObjectMapper objectMapper;

  static {
    CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    logger = new TaggedLogger("EverestErrorAdapter");
  }

  public EverestErrorAdapter(ObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }

  @Override
  public final Throwable map(Throwable throwable) {
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      // Null when the exception carries no response, so every mapped exception may have a null
      // URL.
      String requestUrl =
          httpException.response() != null
              ? httpException.response().raw().request().url().toString()
              : null;
      ObjectMapper mapper = objectMapper;

      EverestError exception = null;
      try {
        // JsonProcessingException is an IOException, so a malformed body is caught below just like
        // a failed read. In both cases exception stays null and the HTTP fallback branch is used.
        String errorBody =
            httpException.response() != null && httpException.response().errorBody() != null
                ? httpException.response().errorBody().string()
                : null;
        if (errorBody != null) {
          exception = mapper.readValue(errorBody, EverestError.class);
        }
      } catch (IOException e) {
        logger.error("Could not read error information", e);
      }

      int errorCode = 0;
      String errorType = null;
      String message = null;
      String reason = null;

      // Without a parsed body, the HTTP status code and status message stand in for the code and
      // type, and there is no message.
      if (exception == null) {
        errorCode = httpException.code();
        errorType = httpException.message();
        message = null;
      } else {
        // The payload kind decides where the code comes from. Device communication payloads supply
        // both code and type, using their reason as the type. Everest payloads supply only the
        // code. Otherwise the error's own status code is used.
        if (exception.getExtendedPayload() instanceof DeviceCommunicationErrorPayload) {
          DeviceCommunicationErrorPayload payload =
              (DeviceCommunicationErrorPayload) exception.getExtendedPayload();

          errorCode = payload.getCode();
          errorType = payload.getReason();
        } else if (exception.getExtendedPayload() instanceof EverestErrorPayload) {
          EverestErrorPayload payload = (EverestErrorPayload) exception.getExtendedPayload();

          errorCode = payload.getCode();
          errorType = exception.getErrorType();
        } else {
          errorCode = exception.getStatusCode();
          errorType = exception.getErrorType();
        }

        message = exception.getMessage();
        // The reason is read only from the nested origin response body, and only the 403 branch
        // passes it on.
        if (exception.getPrivateDetails() != null
            && exception.getPrivateDetails().getOriginResponseBody() != null) {
          DetailsBlock details = exception.getPrivateDetails().getOriginResponseBody();
          if (details != null && details.getError() != null) {
            reason = details.getError().getReason();
          }
        }
      }

      HttpStatusException finalException;

      // errorCode may come from the payload rather than the HTTP status. For example, an HTTP 500
      // whose EverestErrorPayload has code 404 becomes a NotFoundException.
      switch (errorCode) {
        case 400:
          finalException =
              new BadRequestException(errorCode, requestUrl, errorType, message);
          break;
        case 401:
          finalException =
              new UnauthorizedRequestException(errorCode, requestUrl, errorType, message);
          break;
        case 403:
          finalException =
              new ForbiddenException(errorCode, requestUrl, errorType, message, reason);
          break;
        case 404:
          finalException =
              new NotFoundException(errorCode, requestUrl, errorType, message);
          break;
        case 422:
          // Uses the HTTP status code and message directly, with no Everest message, because no
          // body was parsed.
          if (exception == null) {
            finalException =
                new HttpStatusException(httpException.code(), requestUrl, httpException.message());
            break;
          }

          // Only the first item's code is checked. A match returns immediately with the HTTP
          // status code. An unmatched or null code falls through to the validation error list
          // below.
          if (exception.getExtendedPayload() instanceof ExtendedValidationPayload) {
            ExtendedValidationPayload payload =
                (ExtendedValidationPayload) exception.getExtendedPayload();
            List<ValidationPayloadItem> items = payload.getItems();
            if (items.size() > 0) {
              String payloadCode = items.get(0).getCode();
              if (payloadCode != null) {
                switch (payloadCode) {
                  case "errors.invalidParameter":
                  case "javax.validation.constraints.Size":
                    return new InvalidParameterException(
                        httpException.code(),
                        requestUrl,
                        exception.getErrorType(),
                        exception.getMessage());
                  case "errors.userEmailNull":
                  case "errors.userFirstNameNull":
                    return new ValidationErrorException(
                        httpException.code(),
                        requestUrl,
                        exception.getErrorType(),
                        exception.getMessage(),
                        ValidationErrorException.Type.anyRequired);
                  case "errors.pwdPolicyViolated":
                    return new PasswordPolicyViolatedException(
                        httpException.code(),
                        requestUrl,
                        exception.getErrorType(),
                        exception.getMessage());
                  default: break;
                }
              }
            }
          }

          // Only the first validation error's type is mapped. A null or unrecognised type becomes
          // Type.unknown. For example, "maxLength" maps to Type.maxLength.
          List<EverestError2> errors = exception.getValidationErrors();
          if (errors != null && errors.size() > 0) {
            String errValidationErrorType = errors.get(0).getType();

            ValidationErrorException.Type validationErrorType;
            if (errValidationErrorType == null) {
              validationErrorType = ValidationErrorException.Type.unknown;
            } else {
              switch (errValidationErrorType) {
                case "any.required":
                  validationErrorType = ValidationErrorException.Type.anyRequired;
                  break;
                case "any.empty":
                  validationErrorType = ValidationErrorException.Type.anyEmpty;
                  break;
                case "minLength":
                  validationErrorType = ValidationErrorException.Type.minLength;
                  break;
                case "maxLength":
                  validationErrorType = ValidationErrorException.Type.maxLength;
                  break;
                case "maxCharacterRepetitions":
                  validationErrorType = ValidationErrorException.Type.maxCharacterRepetitions;
                  break;
                case "loginIdExists":
                  validationErrorType = ValidationErrorException.Type.loginIdExists;
                  break;
                default:
                  validationErrorType = ValidationErrorException.Type.unknown;
                  break;
              }
            }

            finalException = new ValidationErrorException(
                httpException.code(),
                requestUrl,
                exception.getErrorType(),
                exception.getMessage(),
                validationErrorType);
            break;
          }

          // A 422 whose payload code did not match and that has no validation errors ends here as
          // a plain status exception.
          finalException = new HttpStatusException(
              httpException.code(), requestUrl, exception.getErrorType(), exception.getMessage());
          break;
        case 429:
          finalException =
              new TooManyRequestsException(errorCode, requestUrl, errorType, message);
          break;
        default:
          finalException = new HttpStatusException(errorCode, requestUrl, errorType, message);
          break;
      }

      return finalException;
    } else if (throwable instanceof IOException && !(throwable instanceof JsonProcessingException)) {
      return new NetworkException(throwable);
    } else {
      return throwable;
    }
  }
}
