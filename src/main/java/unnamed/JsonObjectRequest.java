/*
 * Volley request whose optional JSONObject body is sent as its string form, and whose response
 * body is decoded and parsed into a JSONObject.
 */
package unnamed;

import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends JsonRequest<JSONObject> {
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest != null ? jsonRequest.toString() : null, listener, errorListener);
    }

    public JsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
    }

    @Deprecated
    public JsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The method follows from the body: a null body gives 0 (GET in Volley's numbering), and
        // any other body gives 1 (POST).
        super(jsonRequest == null ? 0 : 1, url, jsonRequest != null ? jsonRequest.toString() : null, listener, errorListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(HttpResponse2 response) {
        try {
            // Decodes the body with the charset named in the response headers and attaches cache
            // metadata from those headers. An unknown charset or malformed JSON becomes a
            // ParseError response instead of a thrown exception.
            return new Response<>(new JSONObject(new String(response.body, HttpHeaderParser.parseCharset(response.headers))), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Response<>(new ParseError(e));
        } catch (JSONException e2) {
            return new Response<>(new ParseError(e2));
        }
    }
}
