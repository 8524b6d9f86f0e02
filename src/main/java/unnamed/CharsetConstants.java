/*
 * Exposes the UTF-8 charset under its own name and also as the default charset constant.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;

public final class CharsetConstants {

    public static final Charset UTF8;
    public static final Charset DEFAULT_CHARSET;

    static {
        String separator = File.separator;
        UTF8 = Charset.forName("UTF-8");
        DEFAULT_CHARSET = UTF8;
    }
}
