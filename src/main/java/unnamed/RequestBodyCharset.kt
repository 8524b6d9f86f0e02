package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Picks the charset a string body is encoded with: the one [contentType] names, else UTF-8. When
 * the content type names no charset, the type returned beside it gains "charset=utf-8" so that the
 * header tells the encoding that was used. Called by RequestBody's String.toRequestBody.
 */
fun chooseCharset(contentType: MediaType?): Pair<Charset, MediaType?> {
    var charset: Charset = Charsets.UTF_8
    var finalContentType: MediaType? = contentType
    if (contentType != null) {
        val resolvedCharset = contentType.charset()
        if (resolvedCharset == null) {
            finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
        } else {
            charset = resolvedCharset
        }
    }
    return charset to finalContentType
}
