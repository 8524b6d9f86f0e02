package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

/**
 * Holds one factory object, chosen by the constructor used; value is never reassigned after
 * construction.
 */
public final class ProtobufFactoryHolder {
  public static final FallbackAdapterRegistry fallbackFactory = new FallbackAdapterRegistry();

  public final Object value;

  public ProtobufFactoryHolder(Object value) {
    this.value = value;
  }

  public ProtobufFactoryHolder(JsBridge factory) {
    // getClass() makes a null factory fail here with a NullPointerException instead of being
    // stored.
    factory.getClass();
    this.value = factory;
  }

  public ProtobufFactoryHolder(SingleRepository factory) {
    factory.getClass();
    this.value = factory;
  }

  /**
   * Builds a registry with the built-in factory first and the descriptor-based factory (or a
   * fallback when it is not on the classpath) second.
   */
  public ProtobufFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    AdapterRegistry descriptorMessageInfoFactory;
    try {
      // Try to load if it is available.
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      descriptorMessageInfoFactory = (AdapterRegistry) method.invoke(null);
    } catch (Exception ignore) {
      descriptorMessageInfoFactory = ProtobufFactoryHolder.fallbackFactory;
    }
    AdapterRegistry[] defaultFactories = {
      CollectionsFactory.INSTANCE, descriptorMessageInfoFactory,
    };
    MessageFactoryRegistry registry = new MessageFactoryRegistry();
    registry.factories = defaultFactories;
    Charset charset = ProtoSupport.DEFAULT_CHARSET;
    this.value = registry;
  }
}
