package binding;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface ViewBindingContract extends androidx.viewbinding.ViewBinding {
}
