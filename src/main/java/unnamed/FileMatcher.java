/*
 * Tests whether an item and a file match under given load options.
 */
package unnamed;

import java.io.File;

public interface FileMatcher<T> {

    boolean accept(T item, File file, LoadOptions options);
}
