package unnamed;

/** Kotlin's DefaultConstructorMarker under this name: only ever passed as null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
