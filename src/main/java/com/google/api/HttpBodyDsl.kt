package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Every write goes straight to the wrapped builder; nothing is buffered or validated here.
 */
@ProtoBuilder
@JvmInline
value class HttpBodyDsl(val builder: HttpBody.Builder) {

    /**
     * The HTTP Content-Type header value specifying the content type of the body.
     * 
     *
     * `string content_type = 1;`
     */
    inline var contentType: kotlin.String
        @JvmSynthetic
        get() = builder.contentType
        @JvmSynthetic
        set(value) {
            builder.contentType = value
        }

    /**
     * The HTTP request/response body as raw binary.
     * 
     *
     * `bytes data = 2;`
     */
    inline var data: com.google.protobuf.ByteString
        @JvmSynthetic
        get() = builder.data
        @JvmSynthetic
        set(value) {
            builder.data = value
        }

    /**
     * Application specific response metadata. Must be set in the first response
     * for streaming APIs.
     * 
     *
     * `repeated .google.protobuf.Any extensions = 3;`
     * @return The list of extensions.
     */
    inline var extensions: kotlin.collections.List<com.google.protobuf.Any>
        @JvmSynthetic
        get() = builder.extensionsList
        @JvmSynthetic
        set(values) {
            // Clearing first makes assignment replace the list; extensions(...) below appends
            // instead.
            builder.clearExtensions()
            builder.addAllExtensions(values)
        }

    /**
     * Application specific response metadata. Must be set in the first response
     * for streaming APIs.
     * 
     *
     * `repeated .google.protobuf.Any extensions = 3;`
     * @param values The extensions to add.
     */
    inline fun extensions(vararg values: com.google.protobuf.Any) {
        // Appends after any existing entries, so call order sets list order; the first-response
        // rule above is not enforced here.
        builder.addAllExtensions(values.toList())
    }

}
