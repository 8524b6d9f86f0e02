/*
 * Answers unauthorized responses by resending the request with the Authorization header taken from
 * a tagged task. It gives up and returns null, so the response reaches the caller, in four cases.
 * These are when the task is missing or disabled, when it has no tag, when the chain already holds
 * more than two prior responses, and when building the retry throws.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Authenticator for the HTTP client: when a server responds with unauthorized, the request is
 * retried with the current authorization header.
 */
public final class HttpAuthInterceptor implements Authenticator {
    public static final TaggedLogger LOGGER = new TaggedLogger("HttpAuthenticator");

    public final TaggedTask taggedTask;

    public HttpAuthInterceptor(TaggedTask taggedTask) {
        this.taggedTask = taggedTask;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        TaggedTask taggedTask = this.taggedTask;
        if (taggedTask == null || !taggedTask.isEnabled()) {
            return null;
        }
        if (taggedTask.getTag() == null) {
            return null;
        }
        // Prevent endless re-authentication when the retried requests keep failing.
        int limit = 2;
        // Counts the earlier responses in the chain: the first unauthorized reply has 0, so up to
        // three retries are sent and the fourth failure is returned.
        int priorResponseCount = 0;
        Response priorResponse = response.priorResponse();
        while (priorResponse != null) {
            priorResponseCount++;
            priorResponse = priorResponse.priorResponse();
        }
        if (priorResponseCount > limit) {
            return null;
        }
        Request original = response.request();
        String host = original.url().host(); // just for logging
        LOGGER.verbose("[%s] Authentication attempt for: %s", host, taggedTask);
        try {
            // Either branch resends with the current tag; canHandle only chooses which log line is
            // written.
            if (!taggedTask.canHandle(original.header("Authorization"))) {
                // Unauthorized response may come asynchronously for an obsolete header.
                LOGGER.verbose("[%s] Skipped refresh of the auth header, " +
                        "the previous request was associated to the obsolete header which could change in meantime.", host);
            } else {
                LOGGER.verbose("[%s] Refreshed the auth header.", host);
            }

            Request.Builder builder = original.newBuilder();
            // header replaces any Authorization value the original request carried.
            builder.header("Authorization", taggedTask.getTag());
            return builder.build();
        } catch (Exception e) {
            LOGGER.error("[" + host + "] Failed authentication attempt", e);
            return null;
        }
    }
}
