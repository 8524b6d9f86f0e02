/*
 * Returns the registrar's components, in order, in a new list. A component with a non-null name is
 * rebuilt with the same name, interfaces, dependencies, instantiation, type and published events,
 * plus a NamedFactory holding that name and the original component. Unnamed components are added
 * as they are.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistrarProcessor {
    public final List<FirebaseComponent<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList componentsList = new ArrayList<>();
        for (FirebaseComponent<?> component : componentRegistrar.getComponents()) {
            String interfaceName = component.name;
            if (interfaceName != null) {
                NamedFactory wrapper = new NamedFactory(0, interfaceName, component);
                component = new FirebaseComponent<>(interfaceName, component.providedInterfaces, component.dependencies, component.instantiation, component.type, wrapper, component.publishedEvents);
            }
            componentsList.add(component);
        }
        return componentsList;
    }
}
