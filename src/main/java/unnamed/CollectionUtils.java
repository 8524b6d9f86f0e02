package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers of the Kotlin standard library, in the static form the Java code calls them.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The size of a Collection, else the given default; used to size the list a mapping fills.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacity(Iterable<?> iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * All elements of the inner iterables, in order.
     */
    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
        ArrayList<T> result = new ArrayList<>();
        for (Iterable<? extends T> inner : iterables) {
            for (T element : inner) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Adds every element to destination; true when destination changed.
     */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static <T> boolean appendAll(Collection<? super T> destination, Iterable<? extends T> elements) {
        return addAll(elements, destination);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
