package unnamed;

/** Marks an activity that hosts a tool screen (currency, unit, date, finance). It has no members. */
public interface ToolHost {
}
