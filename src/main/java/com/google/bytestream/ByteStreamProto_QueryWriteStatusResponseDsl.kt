package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Response object for ByteStream.QueryWriteStatus.
 *
 * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusResponse
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_QueryWriteStatusResponseDsl constructor(
    public
        val `builder`: ByteStreamProto.QueryWriteStatusResponse.Builder
) {
    /**
     * The number of bytes that have been processed for the given resource.
     *
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusResponse.getCommittedSize
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusResponse.Builder.setCommittedSize
     */
    public var `committedSize`: Long
        /**
         * A client resuming an upload uses this as the writeOffset of its first WriteRequest. For
         * example, 4096 here means the next write starts at offset 4096.
         */
        inline get() = builder.committedSize
        inline set(`value`) {
            builder.committedSize = value
        }

    /**
     * `complete` is `true` only if the client has sent a `WriteRequest` with
     * `finish_write` set to true, and the server has processed that request.
     *
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusResponse.getComplete
     * @see com.google.bytestream.ByteStreamProto.QueryWriteStatusResponse.Builder.setComplete
     */
    public var `complete`: Boolean
        /**
         * Stays false until a finishing request has been processed, so false does not mean nothing
         * was committed; check committedSize as well.
         */
        inline get() = builder.complete
        inline set(`value`) {
            builder.complete = value
        }
}
