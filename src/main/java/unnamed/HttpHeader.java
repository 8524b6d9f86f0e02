/*
 * Holds a header name and value, both fixed, with value-based equality and a readable toString.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {

    public final String name;

    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HttpHeader.class == obj.getClass()) {
            HttpHeader httpHeader = (HttpHeader) obj;
            // TextUtils.equals treats two nulls as equal, so headers whose names are both null
            // still match.
            if (TextUtils.equals(this.name, httpHeader.name) && TextUtils.equals(this.value, httpHeader.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the value hash, so equal non-null headers give
        // equal hashes.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }
}
