package unnamed;

/**
 * A static holder whose fields its readers touch only so that this class is initialized along
 * with theirs (DefaultValues, DefaultFlags2, ParsedBytesCallback, ServiceHolder2, ServiceRegistry,
 * StatusCallbackStub3, ZeroDefaults). No reader uses the value read; each reader names the field
 * differently, so every name is kept. All are 0.
 */
public final class ConfigHolder4 {
    public static int value;
    public static int VALUE;
    public static int FLAGS;
    public static int DEFAULT_VALUE;
    public static int initFlag;
    public static int state;
}
