package com.google.bytestream

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Response object for ByteStream.Write.
 *
 * @see com.google.bytestream.ByteStreamProto.WriteResponse
 */
@ProtoBuilder
@JvmInline
public value class ByteStreamProto_WriteResponseDsl constructor(
    public
        val `builder`: ByteStreamProto.WriteResponse.Builder
) {
    /**
     * The number of bytes that have been processed for the given resource.
     *
     * @see com.google.bytestream.ByteStreamProto.WriteResponse.getCommittedSize
     * @see com.google.bytestream.ByteStreamProto.WriteResponse.Builder.setCommittedSize
     */
    public var `committedSize`: Long
        /**
         * After a first writeOffset of 1500 and 200 bytes of data, this should report 1700 once
         * all of that data is processed.
         */
        inline get() = builder.committedSize
        inline set(`value`) {
            builder.committedSize = value
        }
}
