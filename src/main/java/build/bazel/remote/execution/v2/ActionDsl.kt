/*
 * Wraps an Action builder so Kotlin code can set its fields as plain properties. Each getter reads
 * straight from the wrapped builder and each setter writes straight to it, so the DSL holds no
 * state of its own and every change lands on the builder it was created with.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString
import com.google.protobuf.Duration

@ProtoBuilder
@JvmInline
public value class ActionDsl(public val builder: Action.Builder) {

    /**
     * The setter replaces the whole digest message rather than merging into it, and the getter
     * returns whatever the builder holds at that moment.
     */
    public inline var commandDigest: Digest
        @JvmSynthetic
        get() = builder.commandDigest
        @JvmSynthetic
        set(value) {
            builder.commandDigest = value
        }

    public inline var inputRootDigest: Digest
        @JvmSynthetic
        get() = builder.inputRootDigest
        @JvmSynthetic
        set(value) {
            builder.inputRootDigest = value
        }

    public inline var timeout: Duration
        @JvmSynthetic
        get() = builder.timeout
        @JvmSynthetic
        set(value) {
            builder.timeout = value
        }

    public inline var doNotCache: Boolean
        @JvmSynthetic
        get() = builder.doNotCache
        @JvmSynthetic
        set(value) {
            builder.doNotCache = value
        }

    public inline var salt: ByteString
        @JvmSynthetic
        get() = builder.salt
        @JvmSynthetic
        set(value) {
            builder.salt = value
        }

    public inline var platform: Platform
        @JvmSynthetic
        get() = builder.platform
        @JvmSynthetic
        set(value) {
            builder.platform = value
        }

}
