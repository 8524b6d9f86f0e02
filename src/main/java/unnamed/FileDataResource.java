/*
 * Wraps a non-null File as a typed holder with the fixed id 1. reset does nothing, get returns the
 * same file, and the reported type is that file's runtime class.
 */
package unnamed;

import java.io.File;

public final class FileDataResource implements TypedHolder
{
    public final File file;

    public FileDataResource(final File file) {
        AppUtils.checkNotNullWithMessage(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final int getId() {
        return 1;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Class<File> getType() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
