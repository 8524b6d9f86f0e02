package unnamed;

/**
 * Holds a position builder plus an index and three flags.
 */
public final class ConfigBuilderHolder
{
    public final ControlUnitsContext.Builder builder;
    public int index;
    public boolean flagB;
    public boolean flagC;
    public boolean flagE;
    
    /**
     * Every position and the index start at -1 instead of 0, and the flags start false.
     */
    public ConfigBuilderHolder() {
        ControlUnitsContext.Builder newBuilder = new ControlUnitsContext.Builder();
        newBuilder.anchorPosition = -1;
        newBuilder.startPosition = -1;
        newBuilder.endPosition = -1;
        newBuilder.minPosition = -1;
        newBuilder.maxPosition = -1;
        this.builder = newBuilder;
        this.index = -1;
    }
}
