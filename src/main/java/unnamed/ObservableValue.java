/*
 * setValue stores the new value before calling afterChange, so the hook sees the field already
 * updated. afterChange receives the old and new values and runs even when they are equal, and the
 * base hook does nothing.
 */
package unnamed;

/** Kotlin's ObservableProperty: holds a value and calls afterChange after each set. */
public abstract class ObservableValue {
    public Object value;

    public ObservableValue(Object initialValue) {
        this.value = initialValue;
    }

    public final void setValue(PropertyRef property, Object thisRef, Object newValue) {
        Object oldValue = value;
        value = newValue;
        afterChange(property, oldValue, newValue);
    }

    public void afterChange(PropertyRef property, Object oldValue, Object newValue) {
    }
}
