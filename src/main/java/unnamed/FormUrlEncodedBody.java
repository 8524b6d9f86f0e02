/*
 * HTTP request body that writes already-encoded form names and values as name=value pairs joined
 * by ampersands, under the form content type. One writer serves both output and contentLength: in
 * counting mode it fills a scratch buffer and returns its size.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

public final class FormUrlEncodedBody extends RequestBody {

    public static final MediaType CONTENT_TYPE;

    public final List<String> encodedNames;
    public final List<String> encodedValues;

    static {
        Regex regex = MediaType.e;
        CONTENT_TYPE = ((MediaType.a) null).a("application/x-www-form-urlencoded");
    }

    public FormUrlEncodedBody(ArrayList encodedNames, ArrayList encodedValues) {
        super();
        encodedNames.getClass();
        encodedValues.getClass();
        // Both lists go through toImmutableList. values needs at least as many entries as names,
        // since each name index reads the value at the same index.
        this.encodedNames = ListUtil.toImmutableList(encodedNames);
        this.encodedValues = ListUtil.toImmutableList(encodedValues);
    }

    // With countBytes set, the pairs go into a scratch buffer only to measure their length
    public final long writeBody(ByteSink3 byteSink, boolean countBytes) {
        Buffer2 buffer = countBytes ? new Buffer2() : byteSink.buffer2();
        List<String> list = this.encodedNames;
        int size = list.size();
        // For names a and b with values 1 and 2, the output is a=1&b=2, so contentLength is 7.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // Byte 38 is '&' and is written only between pairs, so there is no leading or
                // trailing separator; byte 61 is '='.
                buffer.writeByte(38);
            }
            buffer.writeUtf8(list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8(this.encodedValues.get(i));
        }
        if (countBytes) {
            long j = buffer.size;
            buffer.clear();
            return j;
        }
        // In writing mode the bytes go to the sink's buffer, and 0 is returned rather than the
        // length.
        return 0L;
    }

    @Override
    public final long contentLength() {
        return writeBody(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(ByteSink3 byteSink) throws IOException {
        byteSink.getClass();
        writeBody(byteSink, false);
    }

    public static final class Builder {
        public final ArrayList names = new ArrayList<>();
        public final ArrayList values = new ArrayList<>();
    }
}
