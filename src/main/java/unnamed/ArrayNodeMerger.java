/*
 * BinaryOperator over Jackson ArrayNodes that appends every element of the second array to the
 * first and returns the first, which is changed in place.
 */
package unnamed;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.function.BinaryOperator;

public final class ArrayNodeMerger implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ArrayNode) obj).addAll((ArrayNode) obj2);
    }
}
