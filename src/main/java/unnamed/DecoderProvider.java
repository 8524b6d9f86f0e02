/*
 * Supplies a Coil decoder factory to whatever code holds this provider.
 */
package unnamed;

public interface DecoderProvider {
    coil3.decode.Decoder.Factory getDecoder();
}
