/*
 * Contract for building request URLs from a base, a path and parameters, responses from a URL and
 * headers, and pending calls with success and failure callbacks.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public interface RequestFactory2 {
    String buildUrl(String baseUrl, LinkedHashMap params, String path);
    HttpResponse buildRequest(String url, LinkedHashMap headers);
    PendingCall buildCall(String url, LinkedHashMap headers, Function1 onSuccess, Function1 onFailure);
}
