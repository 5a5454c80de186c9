package bootstrap;

/** Options for building the app's container; the calculator uses the defaults. */
public final class ContainerOptions {
}
