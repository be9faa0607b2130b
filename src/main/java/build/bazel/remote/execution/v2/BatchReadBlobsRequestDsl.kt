/*
 * Lets Kotlin code fill a BatchReadBlobsRequest builder. instanceName forwards directly, the
 * digests property replaces the whole list, and the digests function appends to it.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class BatchReadBlobsRequestDsl(public val builder: BatchReadBlobsRequest.Builder) {

    public inline var instanceName: String
        @JvmSynthetic
        get() = builder.instanceName
        @JvmSynthetic
        set(value) {
            builder.instanceName = value
        }

    public inline var digests: List<Digest>
        @JvmSynthetic
        get() = builder.digestsList
        @JvmSynthetic
        set(values) {
            builder.clearDigests()
            builder.addAllDigests(values)
        }

    /**
     * Appends to the list, so digests(a) followed by digests(b) sends both a and b.
     */
    public inline fun digests(vararg values: Digest): Unit {
        builder.addAllDigests(values.toList())
    }

}
