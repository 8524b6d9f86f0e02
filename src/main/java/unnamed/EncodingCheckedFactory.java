/*
 * Creates encoding channels only for encodings in a fixed supported set, passing the shared codec
 * provider and transport settings to each new channel.
 */
package unnamed;

import java.util.Set;

public final class EncodingCheckedFactory implements ChannelFactory {
    public final TransportContextData codecProvider;
    public final TransportFactory settings;
    public final Set<Encoding> supportedEncodings;

    public EncodingCheckedFactory(Set set, TransportContextData transportContextData, TransportFactory transportFactory) {
        this.supportedEncodings = set;
        this.codecProvider = transportContextData;
        this.settings = transportFactory;
    }

    @Override
    public final EncodingChannel create(String str, Encoding encoding, ValueMapper2 mapper) {
        Set<Encoding> set = this.supportedEncodings;
        // Membership uses the set's own lookup, so it depends on Encoding's equals and hashCode.
        if (set.contains(encoding)) {
            return new EncodingChannel(this.codecProvider, str, encoding, mapper, this.settings);
        }
        // The message lists the rejected encoding and the whole supported set; the null return
        // follows the helper call.
        StringFormatter.throwFormatted("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, set});
        return null;
    }
}
