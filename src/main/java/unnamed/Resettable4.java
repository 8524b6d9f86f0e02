package unnamed;

/**
 * A value source that can build a command request to reset it.
 */
public interface Resettable4 extends ValueSource5 {
    
    public CommandRequest reset();
}
