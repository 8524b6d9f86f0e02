/*
 * Mutable builder state tied to one destination node. The item list and the insertion-ordered
 * index map start empty, and the other fields stay at their defaults until they are assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Lazy;

public final class ConfigBuilder {
    public int count;
    public final LinkedHashMap indexMap;
    public final ArrayList items;
    public String label;
    public Lazy lazyValue;
    public String name;
    public final DestinationNode owner;

    public ConfigBuilder(DestinationNode destinationNode) {
        this.owner = destinationNode;
        this.items = new ArrayList();
        this.indexMap = new LinkedHashMap();
    }
}
