/*
 * A type is bound by calling register(type) and then to or toInstance on the returned Binding.
 * build then hands both maps to a ServiceContainer.
 */
package registration;

import di.ServiceContainer;

import java.util.HashMap;
import java.util.Map;

/** Collects the bindings of service types, then builds the container that resolves them. */
public final class ServiceRegistrar {
    private final Map<Class<?>, Class<?>> types = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Binds nothing by itself until to or toInstance is called.
     */
    public <T> Binding<T> register(Class<T> type) {
        return new Binding<>(type);
    }

    public ServiceContainer build() {
        return new ServiceContainer(types, instances);
    }

    public final class Binding<T> {
        private final Class<T> type;

        Binding(Class<T> type) {
            this.type = type;
        }

        /** The service is built from this class when first resolved. */
        public void to(Class<? extends T> implementation) {
            // Each binding method clears the other map's entry, so a type has at most one binding
            // and the last call wins; e.g. to(A) then toInstance(b) leaves only b.
            instances.remove(type);
            types.put(type, implementation);
        }

        public void toInstance(T instance) {
            types.remove(type);
            instances.put(type, instance);
        }
    }
}
