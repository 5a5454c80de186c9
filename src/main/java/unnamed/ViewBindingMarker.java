package unnamed;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface ViewBindingMarker extends androidx.viewbinding.ViewBinding {
}
