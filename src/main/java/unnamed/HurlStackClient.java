/*
 * Runs Volley requests over HttpURLConnection. executeRequest merges the headers, then opens and
 * configures the connection. setConnectionParametersForRequest sets the HTTP method and, through
 * addBody, writes any body. The status, headers and body are then wrapped in a ContentPayload.
 * Responses with no body disconnect at once; otherwise HttpResponseStream owns the connection and
 * disconnects it when closed, so callers must close that stream.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HurlStackClient extends BinaryCodec {
    public static void addBody(HttpURLConnection connection, Request request, byte[] body) throws IOException {
        connection.setDoOutput(true);
        // A Content-Type already set on the connection from the merged headers wins over
        // request.getBodyContentType().
        if (!connection.getRequestProperties().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
        }
        // getOutputStream needs doOutput set first. The whole body is written and the stream
        // closed before the response is read.
        OutputStream stream = new DataOutputStream(connection.getOutputStream());
        stream.write(body);
        stream.close();
    }

    /**
     * Flattens a multi-valued header map into one HttpHeader per value, so a key with two values
     * yields two entries. The null key, under which HttpURLConnection reports the status line, is
     * skipped. map.size() only sets the list's initial capacity.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    list.add(new HttpHeader((String) entry.getKey(), value));
                }
            }
        }
        return list;
    }

    public static void setConnectionParametersForRequest(HttpURLConnection connection, Request request) throws IOException, AuthFailureError {
        // Method codes follow Volley's Request.Method: -1 is the deprecated get-or-post, and 0 to
        // 7 run from GET through PATCH. Any other code goes to throwIllegalState.
        switch (request.getMethod()) {
            case -1:
                {
                    byte[] postBody = request.getPostBody();
                    // With no post body the method is left unset, so the connection keeps its
                    // default GET; with a body it becomes POST.
                    if (postBody != null) {
                        connection.setRequestMethod("POST");
                        addBody(connection, request, postBody);
                    }
                    break;
                }
            case 0:
                connection.setRequestMethod("GET");
                return;
            case 1:
                {
                    connection.setRequestMethod("POST");
                    byte[] body = request.getBody();
                    // POST, PUT and PATCH set the method even without a body, but then write
                    // nothing.
                    if (body != null) {
                        addBody(connection, request, body);
                        return;
                    }
                    break;
                }
            case 2:
                {
                    connection.setRequestMethod("PUT");
                    byte[] body = request.getBody();
                    if (body != null) {
                        addBody(connection, request, body);
                        return;
                    }
                    break;
                }
            case 3:
                connection.setRequestMethod("DELETE");
                return;
            case 4:
                connection.setRequestMethod("HEAD");
                return;
            case 5:
                connection.setRequestMethod("OPTIONS");
                return;
            case 6:
                connection.setRequestMethod("TRACE");
                return;
            case 7:
                {
                    connection.setRequestMethod("PATCH");
                    byte[] body = request.getBody();
                    if (body != null) {
                        addBody(connection, request, body);
                        return;
                    }
                    break;
                }
            default:
                CrashlyticsBuildIdParser.throwIllegalState("Unknown method type.");
                return;
        }
    }

    public final ContentPayload executeRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        String url = request.getUrl();
        HashMap<String, String> allHeaders = new HashMap<>();
        // The request's own headers are added last, so on a shared key they replace the caller's
        // value.
        allHeaders.putAll(map);
        allHeaders.putAll(request.getHeaders());
        URL parsedUrl = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) parsedUrl.openConnection();
        // Redirect following uses the process-wide HttpURLConnection default.
        httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        int timeoutMs = request.getTimeoutMs();
        // One timeout, request.getTimeoutMs(), bounds both connecting and each read.
        httpURLConnection.setConnectTimeout(timeoutMs);
        httpURLConnection.setReadTimeout(timeoutMs);
        // Decides in the finally block whether the connection is disconnected. It stays false on
        // every path except a response with a body.
        boolean keepConnectionOpen = false;
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        "https".equals(parsedUrl.getProtocol());
        try {
            for (String str : allHeaders.keySet()) {
                httpURLConnection.setRequestProperty(str, allHeaders.get(str));
            }
            setConnectionParametersForRequest(httpURLConnection, request);
            int responseCode = httpURLConnection.getResponseCode();
            // getResponseCode returns -1 when the reply is not valid HTTP, and that case is
            // reported as an IOException.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // HEAD requests (method 4) and 1xx, 204 and 304 replies carry no body. The payload
            // therefore gets length -1 and a null stream, and the finally block disconnects.
            if (request.getMethod() == 4 || ((100 <= responseCode && responseCode < 200) || responseCode == 204 || responseCode == 304)) {
                return new ContentPayload(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), -1, null);
            }
            // Set before returning so the finally block leaves the connection open for the
            // HttpResponseStream, whose close disconnects it.
            keepConnectionOpen = true;
            return new ContentPayload(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), httpURLConnection.getContentLength(), new HttpResponseStream(httpURLConnection));
        } finally {
            if (!keepConnectionOpen) {
                httpURLConnection.disconnect();
            }
        }
    }

    public HurlStackClient(int i) {
        super(i);
    }

    public static final class HttpResponseStream extends FilterInputStream {
        public final HttpURLConnection connection;

        public HttpResponseStream(HttpURLConnection connection) throws IOException {
            super(inputStreamFromConnection(connection));
            this.connection = connection;
        }

        // Falls back to the error stream when the input stream cannot be opened
        private static InputStream inputStreamFromConnection(HttpURLConnection connection) {
            InputStream inputStream;
            try {
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                inputStream = connection.getErrorStream();
            }
            return inputStream;
        }

        @Override
        public final void close() throws IOException {
            // Closing the wrapped stream first and then disconnecting releases the connection only
            // after its body stream is done.
            super.close();
            connection.disconnect();
        }
    }
}
