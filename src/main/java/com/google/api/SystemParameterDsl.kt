package com.google.api

import com.google.api.kgax.ProtoBuilder

/*
 * Define a system parameter rule mapping system parameter definitions to
 * methods.
 */
@ProtoBuilder
@JvmInline
public value class SystemParameterDsl(public val builder: SystemParameter.Builder) {
    /*
     * Define the name of the parameter.
     */
    public inline var name: String
        get() = builder.name
        set(`value`) {
        // Writes go straight to the wrapped builder with no copy kept here, so the SystemParameter
        // later built from that builder carries each value set.
        builder.name = value
    }

    /*
     * Define the HTTP header name to use for the parameter.
     */
    public inline var httpHeader: String
        get() = builder.httpHeader
        set(`value`) {
        builder.httpHeader = value
    }

    /*
     * Define the URL query parameter name to use for the parameter.
     */
    public inline var urlQueryParameter: String
        get() = builder.urlQueryParameter
        set(`value`) {
        builder.urlQueryParameter = value
    }
}
