package unnamed;

/**
 * Maps four values to one result.
 */
public interface QuadMapper {
    Object map(Object p1, Object p2, Object p3, Object p4);
}
