package com.google.api

import com.google.api.kgax.ProtoBuilder

/**
 * Each HTTP verb property writes its own builder field; nothing here checks how they combine with
 * custom.
 */
@ProtoBuilder
@JvmInline
value class HttpRuleDsl(val builder: HttpRule.Builder) {

    /**
     * Selects a method to which this rule applies.
     * 
     * Refer to [selector][google.api.DocumentationRule.selector] for syntax details.
     * 
     *
     * `string selector = 1;`
     */
    inline var selector: kotlin.String
        @JvmSynthetic
        get() = builder.selector
        @JvmSynthetic
        set(value) {
            // Selector syntax follows the DocumentationRule selector and is not validated here.
            builder.selector = value
        }

    /**
     * Maps to HTTP GET. Used for listing and getting information about
     * resources.
     * 
     *
     * `string get = 2;`
     */
    inline var `get`: kotlin.String
        /**
         * Backticks keep the property name distinct from the get accessor keyword used just below
         * it.
         */
        @JvmSynthetic
        get() = builder.get
        @JvmSynthetic
        set(value) {
            builder.get = value
        }

    /**
     * Maps to HTTP PUT. Used for replacing a resource.
     * 
     *
     * `string put = 3;`
     */
    inline var put: kotlin.String
        @JvmSynthetic
        get() = builder.put
        @JvmSynthetic
        set(value) {
            builder.put = value
        }

    /**
     * Maps to HTTP POST. Used for creating a resource or performing an action.
     * 
     *
     * `string post = 4;`
     */
    inline var post: kotlin.String
        @JvmSynthetic
        get() = builder.post
        @JvmSynthetic
        set(value) {
            builder.post = value
        }

    /**
     * Maps to HTTP DELETE. Used for deleting a resource.
     * 
     *
     * `string delete = 5;`
     */
    inline var delete: kotlin.String
        @JvmSynthetic
        get() = builder.delete
        @JvmSynthetic
        set(value) {
            builder.delete = value
        }

    /**
     * Maps to HTTP PATCH. Used for updating a resource.
     * 
     *
     * `string patch = 6;`
     */
    inline var patch: kotlin.String
        @JvmSynthetic
        get() = builder.patch
        @JvmSynthetic
        set(value) {
            builder.patch = value
        }

    /**
     * The custom pattern is used for specifying an HTTP method that is not
     * included in the `pattern` field, such as HEAD, or "*" to leave the
     * HTTP method unspecified for this rule. The wild-card rule is useful
     * for services that provide content to Web (HTML) clients.
     * 
     *
     * `.google.api.CustomHttpPattern custom = 8;`
     */
    inline var custom: com.google.api.CustomHttpPattern
        /**
         * Reading an unset message field from a protobuf builder yields its default instance, not
         * null.
         */
        @JvmSynthetic
        get() = builder.custom
        @JvmSynthetic
        set(value) {
            builder.custom = value
        }

    /**
     * The name of the request field whose value is mapped to the HTTP body, or
     * `*` for mapping all fields not captured by the path pattern to the HTTP
     * body. NOTE: the referred field must not be a repeated field and must be
     * present at the top-level of request message type.
     * 
     *
     * `string body = 7;`
     */
    inline var body: kotlin.String
        @JvmSynthetic
        get() = builder.body
        @JvmSynthetic
        set(value) {
            // The body name is stored as given; whether it names a non-repeated top-level field is
            // not checked here.
            builder.body = value
        }

    /**
     * Optional. The name of the response field whose value is mapped to the HTTP
     * body of response. Other response fields are ignored. When
     * not set, the response message will be used as HTTP body of response.
     * 
     *
     * `string response_body = 12;`
     */
    inline var responseBody: kotlin.String
        @JvmSynthetic
        get() = builder.responseBody
        @JvmSynthetic
        set(value) {
            builder.responseBody = value
        }

    /**
     * Additional HTTP bindings for the selector. Nested bindings must
     * not contain an `additional_bindings` field themselves (that is,
     * the nesting may only be one level deep).
     * 
     *
     * `repeated .google.api.HttpRule additional_bindings = 11;`
     * @return The list of additionalBindings.
     */
    inline var additionalBindings: kotlin.collections.List<com.google.api.HttpRule>
        @JvmSynthetic
        get() = builder.additionalBindingsList
        @JvmSynthetic
        set(values) {
            // Assignment replaces all bindings; the one-level nesting rule above is not checked,
            // so a binding that has its own additional_bindings is stored as given.
            builder.clearAdditionalBindings()
            builder.addAllAdditionalBindings(values)
        }

    /**
     * Additional HTTP bindings for the selector. Nested bindings must
     * not contain an `additional_bindings` field themselves (that is,
     * the nesting may only be one level deep).
     * 
     *
     * `repeated .google.api.HttpRule additional_bindings = 11;`
     * @param values The additionalBindings to add.
     */
    inline fun additionalBindings(vararg values: com.google.api.HttpRule) {
        // Appends after existing bindings rather than replacing them, e.g. two calls of one value
        // each leave two bindings.
        builder.addAllAdditionalBindings(values.toList())
    }

}
