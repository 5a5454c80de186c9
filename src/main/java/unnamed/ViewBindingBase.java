package unnamed;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface ViewBindingBase extends androidx.viewbinding.ViewBinding {
}
