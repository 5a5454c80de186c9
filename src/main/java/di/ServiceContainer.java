/*
 * Resolves services from two registries copied at construction: fixed instances, checked first,
 * and implementation classes built lazily by reflection. resolve and create call each other, so
 * building a class resolves its constructor's parameters recursively, and each built object is
 * cached per implementation class. Because resolve is synchronized and Java locks are reentrant,
 * the nested calls from create run under the same lock.
 */
package di;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's services. A service registered with a class is built on its first resolve, its
 * constructor's parameters resolved from this container; each class is built once and shared by
 * every type bound to it.
 */
public final class ServiceContainer {
    private final Map<Class<?>, Class<?>> types;
    private final Map<Class<?>, Object> instances;
    private final Map<Class<?>, Object> built = new HashMap<>();

    public ServiceContainer(Map<Class<?>, Class<?>> types, Map<Class<?>, Object> instances) {
        // Both maps are copies, so later changes to the caller's maps never reach the container.
        this.types = new HashMap<>(types);
        this.instances = new HashMap<>(instances);
    }

    /** Returns null when nothing is registered for the type. */
    public synchronized <T> T resolve(Class<T> type) {
        if (instances.containsKey(type)) {
            // A registered instance wins over a class binding for the same type; cast throws
            // ClassCastException if the stored object is not a T.
            return type.cast(instances.get(type));
        }
        Class<?> implementation = types.get(type);
        if (implementation == null) {
            return null;
        }
        Object service = built.get(implementation);
        if (service == null) {
            service = create(implementation);
            built.put(implementation, service);
        }
        return type.cast(service);
    }

    private Object create(Class<?> implementation) {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : implementation.getConstructors()) {
            // Keeps the public constructor with the most parameters; on a tie the first one met in
            // getConstructors' order, which Java does not fix, is kept.
            if (chosen == null || constructor.getParameterCount() > chosen.getParameterCount()) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException("No public constructor in " + implementation.getName());
        }
        Class<?>[] parameterTypes = chosen.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            arguments[i] = resolve(parameterTypes[i]);
            // An unregistered parameter type stops the build here, before any constructor runs.
            if (arguments[i] == null) {
                throw new IllegalStateException("Cannot build " + implementation.getName() + ": "
                    + parameterTypes[i].getName() + " is not registered");
            }
        }
        try {
            // An exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException and is rewrapped below.
            return chosen.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + implementation.getName(), e);
        }
    }
}
