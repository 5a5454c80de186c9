package analytics;

/** Stand-in for the analytics service's event: a name and its parameters. */
public class AnalyticsEvent {
    public final String name;
    public final Param[] params;

    public AnalyticsEvent(String name, Param[] params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(name);
        for (Param param : params) {
            builder.append(' ').append(param.name).append('=').append(param.value);
        }
        return builder.toString();
    }
}
