package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * Represents a textual expression in the Common Expression Language (CEL)
 * syntax.
 */
@ProtoBuilder
@JvmInline
value class ExprDsl(val builder: Expr.Builder) {
    /**
     * Textual representation of an expression in Common Expression Language
     * syntax.
     */
    inline var expression: String
        get() = builder.expression
        set(value) {
            // The text is stored as given and is not parsed or checked as CEL here.
            builder.expression = value
        }

    /**
     * A title for the expression, i.e. a short string describing its purpose.
     */
    inline var title: String
        get() = builder.title
        set(value) {
            builder.title = value
        }

    /**
     * A longer description of the expression.
     */
    inline var description: String
        get() = builder.description
        set(value) {
            builder.description = value
        }

    /**
     * A string indicating the location of the expression for error
     * reporting, e.g. a file name and a position in the file.
     */
    inline var location: String
        get() = builder.location
        set(value) {
            // All four fields are plain strings, so an empty string and an unset field read back
            // the same.
            builder.location = value
        }
}
