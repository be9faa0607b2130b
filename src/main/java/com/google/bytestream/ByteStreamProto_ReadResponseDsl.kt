package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import com.google.protobuf.ByteString
import kotlin.jvm.JvmInline

/**
 * Response object for ByteStream.Read.
 *
 * @see com.google.bytestream.ByteStreamProto.ReadResponse
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_ReadResponseDsl constructor(
    public
        val `builder`: ByteStreamProto.ReadResponse.Builder
) {
    /**
     * A portion of the data for the resource. The service `MAY` leave `data`
     * empty for any given `ReadResponse`. This enables the service to inform the
     * client that the request is still live while it is running an operation to
     * generate more data.
     *
     * @see com.google.bytestream.ByteStreamProto.ReadResponse.getData
     * @see com.google.bytestream.ByteStreamProto.ReadResponse.Builder.setData
     */
    public var `data`: ByteString
        /**
         * An empty ByteString is a valid keep-alive response, so a reader must not treat empty
         * data alone as the end of the resource.
         */
        inline get() = builder.data
        inline set(`value`) {
            builder.data = value
        }
}
