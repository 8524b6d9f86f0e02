/*
 * Gson adapter factory that serves one shared adapter for exactly two classes and declines every
 * other type.
 */
package unnamed;

public final class ClassPairAdapterFactory implements ResultFactory {
    public final Class adapterClass;
    public final Class secondaryAdapterClass;
    public final JsonValueReader adapter;

    public ClassPairAdapterFactory(Class class1, Class class2, JsonValueReader adapter) {
        this.adapterClass = class1;
        this.secondaryAdapterClass = class2;
        this.adapter = adapter;
    }

    @Override
    public final <T> JsonValueReader<T> create(com.google.gson.Gson composeScope, com.google.gson.reflect.TypeToken<T> typeDescriptor) {
        Class<? super T> descriptor = typeDescriptor.getRawType();

        // Matches the raw type by class identity, so subclasses, supertypes and all other types
        // get null, which Gson takes as this factory not handling the type.
        if (descriptor != adapterClass && descriptor != secondaryAdapterClass) {
            return null;
        }
        return adapter;
    }

    @Override
    public final String toString() {
        Class class2 = secondaryAdapterClass;
        String name2 = class2.getName();
        Class class1 = adapterClass;
        String name1 = class1.getName();
        // Names the secondary class before the primary one.
        return "Factory[type=" + name2 + "+" + name1 + ",adapter=" + adapter + "]";
    }
}
