/*
 * One request class whose kind selects how its untyped fields are read. Kind 0 wraps another
 * CancellableRequest and buffers its source and sink once. Kind 2 holds a Uri payload with String
 * action and mime type and is printed by toString. The no-argument form is kind 3 and holds a
 * BoundedContainer of 8. The getters cast fields without checking kind, so calling one that does
 * not fit the kind fails with a ClassCastException.
 */
package unnamed;

import android.net.Uri;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class NavRequest implements CancellableRequest {
    public final int kind;
    public Object action;
    public Object mimeType;
    public final Object payload;

    /**
     * The payload comes first and the kind last. action and mimeType stay mutable.
     */
    public NavRequest(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.payload = obj;
        this.action = obj2;
        this.mimeType = obj3;
    }

    /**
     * action and mimeType stay null in this form.
     */
    public NavRequest() {
        this.kind = 3;
        this.payload = new BoundedContainer(8);
    }

    @Override
    public Sink getResult() {
        // Returns the buffered sink created by the wrapping constructor, not the wrapped request's
        // raw sink.
        return (BufferedSink) this.mimeType;
    }

    public BufferedSink getSinkWrapper() {
        return (BufferedSink) this.mimeType;
    }

    public NavRequest(CancellableRequest currentRequest) {
        this.kind = 0;
        this.payload = currentRequest;
        Source session = currentRequest.getSession();
        // Buffering happens once here, so every later getSession or getByteSource call returns the
        // same buffered objects.
        this.action = Okio.buffer(session);
        Sink result = currentRequest.getResult();
        this.mimeType = Okio.buffer(result);
    }

    public BufferedSource getByteSource() {
        return (BufferedSource) this.action;
    }

    /**
     * Delegates to the payload, so it works only when the payload is a CancellableRequest, as in
     * kind 0.
     */
    @Override
    public void cancel() {
        ((CancellableRequest) this.payload).cancel();
    }

    @Override
    public Source getSession() {
        return (BufferedSource) this.action;
    }

    @Override
    public String toString() {
        // Only kind 2 gets custom text, and each null field is left out. For example, a null uri,
        // action "VIEW" and mime type "image/png" give "NavDeepLinkRequest{ action=VIEW
        // mimetype=image/png }".
        switch (this.kind) {
            case 2:
                String str = (String) this.mimeType;
                String str2 = (String) this.action;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.payload;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (str2 != null) {
                    sb.append(" action=");
                    sb.append(str2);
                }
                if (str != null) {
                    sb.append(" mimetype=");
                    sb.append(str);
                }
                sb.append(" }");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
