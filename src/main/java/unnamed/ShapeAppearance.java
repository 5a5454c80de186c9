package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Material's ShapeAppearanceModel builder under this name. */
public final class ShapeAppearance {
    private ShapeAppearance() {
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();

        public Builder setCornerSize(float size) {
            builder.setAllCornerSizes(size);
            return this;
        }

        public ShapeAppearanceModel build() {
            return builder.build();
        }
    }
}
