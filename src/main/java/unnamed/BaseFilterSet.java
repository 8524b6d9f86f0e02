package unnamed;

/**
 * Base of DeviceFilterSet. Its subclass calls none of its members, so it declares none.
 */
public class BaseFilterSet {
}
