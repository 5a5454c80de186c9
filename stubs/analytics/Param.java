package analytics;

/** Stand-in for the analytics service's event parameter. */
public class Param<T> {
    public final T value;
    public final String name;

    public Param(T value, String name) {
        this.value = value;
        this.name = name;
    }
}
