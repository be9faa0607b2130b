package build.bazel.remote.asset.v1

import com.google.api.kgax.ProtoBuilder

/**
 * A qualifier used to convey additional information about an asset.
 */
@ProtoBuilder
@JvmInline
value class QualifierDsl(
        val builder: Qualifier.Builder
) {
    /**
     * The qualifier name.
     */
    inline var name: String
        get() = builder.getName()
        set(`value`) {
            builder.setName(`value`)
        }

    /**
     * The qualifier value.
     */
    inline var `value`: String
        get() = builder.getValue()
        set(`value`) {
            // Here `value` is the setter parameter, not the property, so the argument goes to the
            // builder.
            builder.setValue(`value`)
        }
}
