package unnamed;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface Binding extends androidx.viewbinding.ViewBinding {
}
