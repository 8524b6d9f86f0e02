/*
 * Decoder that also reads composites and exposes its JSON configuration and current element.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecodingSource extends Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    JsonFormat2 getConfiguration();

    JsonElement getCurrentElement();
}
