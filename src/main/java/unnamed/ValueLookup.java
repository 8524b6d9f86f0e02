/*
 * Declares one lookup: given a String node id, it returns a DataTransformer.
 */
package unnamed;

public interface ValueLookup {
    DataTransformer get(String nodeId);
}
