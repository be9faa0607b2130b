package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Request object for ByteStream.QueryWriteStatus.
 *
 * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusRequest
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_QueryWriteStatusRequestDsl constructor(
    public
        val `builder`: ByteStreamProto.QueryWriteStatusRequest.Builder
) {
    /**
     * The name of the resource whose write status is being requested.
     *
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusRequest.getResourceName
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusRequest.Builder.setResourceName
     */
    public var `resourceName`: String
        /**
         * Reads and writes go straight to the wrapped builder. This value class keeps no state of
         * its own, so each change shows in the built request at once.
         */
        inline get() = builder.resourceName
        inline set(`value`) {
            builder.resourceName = value
        }
}
