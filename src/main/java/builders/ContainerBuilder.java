/*
 * Subclasses set scope, which wraps the resulting ServiceContainer. It stays null until a subclass
 * assigns it.
 */
package builders;

import di.ServiceContainer;

/** Builds a container; scope holds the result. */
public abstract class ContainerBuilder {
    public Scope scope;

    public static final class Scope {
        public final ServiceContainer container;

        public Scope(ServiceContainer container) {
            this.container = container;
        }
    }
}
