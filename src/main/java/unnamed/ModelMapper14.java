package unnamed;

/**
 * Builds one result from four values.
 */
public interface ModelMapper14 {
    Object create(Object p1, Object p2, Object p3, Object p4);
}
