/*
 * Placeholder source location with fixed text for class and method, line number 0 and a null file
 * name.
 */
package unnamed;

public final class UnknownStackElement extends SourceInfo {
    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final int getLineNumber() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }
}
