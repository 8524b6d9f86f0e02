/*
 * Factory contract that builds a Channel from a name, an Encoding and a ValueMapper2.
 */
package unnamed;

public interface ChannelFactory {
    Channel create(String name, Encoding encoding, ValueMapper2 valueMapper2);
}
