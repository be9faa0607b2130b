/*
 * Wraps a BatchReadBlobsResponse builder so its repeated responses field can be replaced wholesale
 * by assigning the property, or extended by calling responses with varargs. Both act on the
 * builder directly.
 */
package build.bazel.remote.execution.v2

import com.google.api.kgax.ProtoBuilder

@ProtoBuilder
@JvmInline
public value class BatchReadBlobsResponseDsl(public val builder: BatchReadBlobsResponse.Builder) {

    public inline var responses: List<BatchReadBlobsResponse.Response>
        @JvmSynthetic
        get() = builder.responsesList
        @JvmSynthetic
        set(values) {
            builder.clearResponses()
            builder.addAllResponses(values)
        }

    public inline fun responses(vararg values: BatchReadBlobsResponse.Response): Unit {
        builder.addAllResponses(values.toList())
    }

}
