package unnamed;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
