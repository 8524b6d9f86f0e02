/*
 * Converts errors from Retrofit calls into the platform's exception types. An HttpException has
 * its error body parsed as IamError JSON and is then mapped by status code: 400, 429, 403 and 404
 * get dedicated exceptions, and any other code gets a generic HttpStatusException. The IamError's
 * error and description are used when parsing succeeds, otherwise the HTTP message; non-HTTP I/O
 * failures become NetworkException.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.iam.protocol.IamError;
import com.zenbetor.platform.http.exception.BadRequestException;
import com.zenbetor.platform.http.exception.ForbiddenException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.http.exception.NotFoundException;
import com.zenbetor.platform.http.exception.TooManyRequestsException;
import com.zenbetor.platform.json.JsonMapperFactory;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class IamErrorAdapter implements ThrowableMapper {
    public static final TaggedLogger LOG;
    public static IamErrorAdapter instance;
    public final ObjectMapper objectMapper = JsonMapperFactory.getInstance().createObjectMapper();

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        LOG = new TaggedLogger("IamErrorAdapter");
    }

    @Override
    public final Throwable map(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            IamError iamError;
            try {
                Response<?> response = httpException.response();
                // A response without an error body leaves iamError null, so the HTTP message is
                // used instead.
                ResponseBody errorBody = response != null ? response.errorBody() : null;
                if (errorBody != null) {
                    // string() consumes the OkHttp body, so it can be read only once here.
                    iamError = (IamError) this.objectMapper.readValue(errorBody.string(), IamError.class);
                } else {
                    iamError = null;
                }
            } catch (IOException e) {
                LOG.error("Could not read error information", e);
                iamError = null;
            }
            Response<?> response2 = httpException.response();
            // The request URL comes from the raw OkHttp response and is null when Retrofit has no
            // response attached.
            String requestUrl = response2 != null ? response2.raw().request().url().toString() : null;
            int code = httpException.code();
            if (code != 400) {
                if (code != 429) {
                    if (code != 403) {
                        if (code != 404) {
                            // Fallback for every status other than 400, 429, 403 and 404; e.g. a
                            // 500 with an unparsable body becomes HttpStatusException(500, url,
                            // message).
                            return iamError != null ? new HttpStatusException(httpException.code(), requestUrl, iamError.getError(), iamError.getDescription()) : new HttpStatusException(httpException.code(), requestUrl, httpException.message());
                        }
                        return iamError != null ? new NotFoundException(httpException.code(), requestUrl, iamError.getError(), iamError.getDescription()) : new NotFoundException(httpException.code(), requestUrl, httpException.message(), null);
                    }
                    return iamError != null ? new ForbiddenException(httpException.code(), requestUrl, iamError.getError(), iamError.getDescription()) : new ForbiddenException(httpException.code(), requestUrl, httpException.message(), null);
                }
                return iamError != null ? new TooManyRequestsException(httpException.code(), requestUrl, iamError.getError(), iamError.getDescription()) : new TooManyRequestsException(httpException.code(), requestUrl, httpException.message(), null);
            }
            return iamError != null ? new BadRequestException(httpException.code(), requestUrl, iamError.getError(), iamError.getDescription()) : new BadRequestException(httpException.code(), requestUrl, httpException.message(), null);
        }
        // Jackson parse errors are IOExceptions too, so they are excluded and passed through
        // unchanged along with every other non-HTTP throwable.
        return ((throwable instanceof IOException) && !(throwable instanceof JsonProcessingException)) ? new NetworkException(throwable) : throwable;
    }
}
