package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Request object for ByteStream.Read.
 *
 * @see com.google.bytestream.ByteStreamProto.ReadRequest
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_ReadRequestDsl constructor(
    public
        val `builder`: ByteStreamProto.ReadRequest.Builder
) {
    /**
     * The name of the resource to read.
     *
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.getResourceName
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.Builder.setResourceName
     */
    public var resourceName: String
        inline get() = builder.resourceName
        inline set(value) {
            builder.resourceName = value
        }

    /**
     * The offset for the first byte to return in the read, relative to the start
     * of the resource.
     *
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.getReadOffset
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.Builder.setReadOffset
     */
    public var readOffset: Long
        /**
         * For example, readOffset 100 with readLimit 50 asks for at most bytes 100 through 149 of
         * the resource.
         */
        inline get() = builder.readOffset
        inline set(value) {
            builder.readOffset = value
        }

    /**
     * The maximum number of `data` bytes the server is allowed to return in the
     * sum of all `ReadResponse` messages. A `read_limit` of zero indicates that
     * there is no limit, and a negative `read_limit` will cause an error.
     *
     * If the stream returns fewer bytes than allowed by the `read_limit` and no
     * error occurred, the stream includes all data from the `read_offset` to the
     * end of the resource.
     *
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.getReadLimit
     * @see com.google.bytestream.ByteStreamProto.ReadRequest.Builder.setReadLimit
     */
    public var readLimit: Long
        /**
         * The value is stored unchecked. A negative value is accepted here and fails only once the
         * server receives the request. Zero means no limit, not an empty read.
         */
        inline get() = builder.readLimit
        inline set(value) {
            builder.readLimit = value
        }
}
