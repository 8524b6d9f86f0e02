/*
 * Sends one HTTPS GET and returns its status code with the body text. execute builds the URL with
 * the static buildUrl, copies the headers gathered by addHeader onto the connection, sets
 * 10-second connect and read timeouts and reads the whole response as UTF-8. Headers must be added
 * before execute runs, and the stream and connection are released on success and on failure alike.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    /**
     * Filled by addHeader; put replaces, so a repeated name keeps only its last value.
     */
    public final HashMap headers;
    public final String baseUrl;
    public final HashMap queryParams;

    public HttpGetRequest(String baseUrl, HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * Joins the pairs as key=value with & between them; values are URL-encoded as UTF-8, a null
     * value becomes empty, and keys go in unencoded. HashMap order is unspecified, so pair order
     * can vary. Example: "/p" with {a="x y"} gives "/p?a=x+y", and an empty map returns url
     * unchanged.
     */
    public static String buildUrl(String url, HashMap params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return url;
        }
        Map.Entry first = (Map.Entry) it.next();
        sb.append((String) first.getKey());
        sb.append("=");
        sb.append(first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        // If url already has a "?", the pairs follow an & unless url already ends with one:
        // "/p?z=1" becomes "/p?z=1&a=x+y".
        if (url.contains("?")) {
            if (!url.endsWith("&")) {
                query = "&".concat(query);
            }
            return url.concat(query);
        }
        return url + "?" + query;
    }

    public final TaggedValue execute() throws IOException {
        com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.checkBlockingThread();
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        String body = null;
        int responseCode;
        try {
            String url = buildUrl(this.baseUrl, this.queryParams);
            final String message = "GET Request URL: ".concat(url);
            // Level 2 is Log.VERBOSE, so the full URL, query values included, is logged only when
            // verbose logging is on for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL; another scheme gives a connection that is not an
            // HttpsURLConnection and fails here.
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            // getInputStream throws IOException for statuses of 400 and up, so such responses
            // leave through the catch and return no result.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    sb.append(buffer, 0, read);
                }
                body = sb.toString();
            }
        } catch (Throwable e) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw e;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new TaggedValue(responseCode, body);
    }

    public final void addHeader(String name, String value) {
        this.headers.put(name, value);
    }
}
