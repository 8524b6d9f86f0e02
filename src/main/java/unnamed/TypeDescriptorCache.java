/*
 * A record that adds a count, a timestamp and an index to the state of its base record.
 */
package unnamed;

public final class TypeDescriptorCache extends BaseRecord {

    public int count;
    public long timestamp;

    public int index;

    public TypeDescriptorCache(int value, boolean flag) {
        super(value, flag);
    }
}
