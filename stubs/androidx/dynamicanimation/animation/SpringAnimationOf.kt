/*
 * Unlike the library's springAnimationOf, this one has no optional finalPosition parameter, so no
 * final position can be set on creation.
 */
@file:JvmName("SpringAnimationOf")

package androidx.dynamicanimation.animation

/**
 * Stand-in for androidx.dynamicanimation:dynamicanimation-ktx's springAnimationOf, which the registry
 * does not serve: a spring animation of a float that the getter reads and the setter writes.
 */
fun springAnimationOf(setter: (Float) -> Unit, getter: () -> Float): SpringAnimation =
    SpringAnimation(Any(), object : FloatPropertyCompat<Any>("value") {
        override fun getValue(target: Any): Float = getter()

        override fun setValue(target: Any, value: Float) = setter(value)
    })
