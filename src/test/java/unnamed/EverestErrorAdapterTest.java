/*
 * Unit tests of the error adapter's map, using the Jackson mapper from JsonMapperConfig. A 422
 * validation body becomes a ValidationErrorException carrying its type and status. A body that
 * cannot be parsed falls back to a status-based UnauthorizedRequestException for 401. An
 * IOException is wrapped in a NetworkException, while a JsonParseException is returned unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.JsonParseException;
import com.zenbetor.platform.http.exception.HttpStatusException;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.platform.http.exception.UnauthorizedRequestException;
import com.zenbetor.platform.http.exception.ValidationErrorException;
import com.zenbetor.platform.json.JsonMapperConfig;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

/** How backend errors reach sign-in and account creation. */
public class EverestErrorAdapterTest {
    private final EverestErrorAdapter adapter = new EverestErrorAdapter(new JsonMapperConfig().mapper());

    /**
     * Builds a Retrofit HttpException from an error Response whose body is always labelled
     * application/json, even when it holds HTML as in the 401 test.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void aRegisteredEmailBecomesItsValidationError() {
        Throwable mapped = adapter.map(http(422, "{\"statusCode\":422,\"errorType\":\"VALIDATION_ERROR\",\"message\":\"invalid\",\"extendedPayload\":{},"
                + "\"validationErrors\":[{\"type\":\"loginIdExists\",\"message\":\"exists\",\"path\":[\"email\"]}]}"));

        assertTrue(mapped instanceof ValidationErrorException);
        assertEquals(ValidationErrorException.Type.loginIdExists, ((ValidationErrorException) mapped).getType());
        // The cast shows that ValidationErrorException is an HttpStatusException and keeps the 422
        // code.
        assertEquals(422, ((HttpStatusException) mapped).getCode());
    }

    @Test
    public void aBodyThatCannotBeReadFallsBackToTheHttpStatus() {
        Throwable mapped = adapter.map(http(401, "<html>login required</html>"));

        assertTrue(mapped instanceof UnauthorizedRequestException);
        assertEquals(401, ((HttpStatusException) mapped).getCode());
    }

    @Test
    public void networkFailuresAreWrappedAndParsingFailuresPassThrough() {
        IOException offline = new IOException("offline");
        // JsonParseException is itself an IOException, so the assertSame below shows parse
        // failures are handled apart from network failures.
        JsonParseException parsing = new JsonParseException(null, "bad");

        assertTrue(adapter.map(offline) instanceof NetworkException);
        assertSame(offline, adapter.map(offline).getCause());
        assertSame(parsing, adapter.map(parsing));
    }
}
