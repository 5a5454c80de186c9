package unnamed;

/** A view binding under this name: androidx.viewbinding.ViewBinding. */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
