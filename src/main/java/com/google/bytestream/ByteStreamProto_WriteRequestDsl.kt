package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString
import kotlin.jvm.JvmInline

/**
 * Request object for ByteStream.Write.
 *
 * @see com.google.bytestream.ByteStreamProto.WriteRequest
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_WriteRequestDsl constructor(
    public
        val `builder`: ByteStreamProto.WriteRequest.Builder
) {
    /**
     * The name of the resource to write. This `MUST` be set on the first
     * `WriteRequest` of a `Write()` action. If it is set on subsequent calls, it
     * `MUST` match the value of the first request.
     *
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.getResourceName
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.Builder.setResourceName
     */
    public var `resourceName`: String
        inline get() = builder.resourceName
        inline set(`value`) {
            // Later requests may repeat the first value exactly. Any different value violates the
            // Write() contract even though the builder accepts it.
            builder.resourceName = value
        }

    /**
     * The offset from the beginning of the resource at which the data should be
     * written. It is required on all `WriteRequest`s.
     *
     * In the first `WriteRequest` of a `Write()` action, it indicates
     * the initial offset for the `Write()` call. The value `MUST` be equal to the
     * `committed_size` that a call to `QueryWriteStatus()` would return.
     *
     * On subsequent calls, this value `MUST` be set and `MUST` be equal to the
     * sum of the first `write_offset` and the sizes of all `data` bundles sent
     * previously on this stream.
     *
     * An incorrect value will cause an error.
     *
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.getWriteOffset
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.Builder.setWriteOffset
     */
    public var `writeOffset`: Long
        /**
         * For example, a first writeOffset of 1000 followed by data of 300 and then 200 bytes
         * means the third request must carry 1500. Empty keep-alive data adds zero.
         */
        inline get() = builder.writeOffset
        inline set(`value`) {
            // Nothing here checks the value against the stream's running total, so a wrong offset
            // is rejected only by the server.
            builder.writeOffset = value
        }

    /**
     * If `true`, this indicates that the write is complete. Sending any
     * `WriteRequest`s subsequent to one in which `finish_write` is `true` will
     * cause an error.
     *
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.getFinishWrite
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.Builder.setFinishWrite
     */
    public var `finishWrite`: Boolean
        inline get() = builder.finishWrite
        inline set(`value`) {
            // Set this on the last request only. Once a request with this flag is sent, no further
            // WriteRequest may follow on the stream.
            builder.finishWrite = value
        }

    /**
     * A portion of the data for the resource. The client `MAY` leave `data`
     * empty for any given `WriteRequest`. This enables the client to inform the
     * service that the request is still live while it is running an operation to
     * generate more data.
     *
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.getData
     * @see com.google.bytestream.ByteStreamProto.WriteRequest.Builder.setData
     */
    public var `data`: ByteString
        inline get() = builder.data
        inline set(`value`) {
            // The non-null Kotlin type keeps null out. An empty ByteString is allowed and advances
            // the next writeOffset by zero.
            builder.data = value
        }
}
