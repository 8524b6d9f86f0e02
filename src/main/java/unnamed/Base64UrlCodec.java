/*
 * Runs Base64Url's decode and encode and rethrows any exception as a GppDecodingError or
 * GppEncodingError that keeps the cause and prefixes its message.
 */
package unnamed;

import com.usercentrics.gpp.core.errors.GppDecodingError;
import com.usercentrics.gpp.core.errors.GppEncodingError;
import com.usercentrics.tcf.core.encoder.Base64Url;
import com.usercentrics.tcf.core.errors.DecodingError;

public final class Base64UrlCodec {

    public static String decode(String base64url) throws GppDecodingError, DecodingError {
        // A null input throws NullPointerException here, outside the try, so it is not wrapped as
        // GppDecodingError.
        base64url.getClass();
        try {
            Base64Url.Companion_2.getClass();
            return Base64Url.a.a(base64url);
        } catch (Exception e) {
            throw new GppDecodingError(FunctionalHelper.concat("Failed to decode Base64 URL string: ", e.getMessage()), e);
        }
    }

    public static String encode(String bitString) throws GppEncodingError {
        try {
            Base64Url.Companion_2.getClass();
            return Base64Url.a.b(bitString);
        } catch (Exception e) {
            throw new GppEncodingError(FunctionalHelper.concat("Failed to encode bit string: ", e.getMessage()), e);
        }
    }
}
