package unnamed;

/**
 * Where a log statement stands in the source: class, method, line and file. EMPTY stands for an
 * unknown place.
 */
public abstract class SourceInfo {
    public static final SourceInfo EMPTY = new UnknownStackElement();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    /**
     * The file as it was recorded, path included. Without a recorded path this is the file name.
     */
    public String getFilePath() {
        return getFileName();
    }
}
