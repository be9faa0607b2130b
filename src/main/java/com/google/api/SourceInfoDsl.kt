package com.google.api

import com.google.api.kgax.ProtoBuilder

/*
 * Source information used to create a Service Config
 */
@ProtoBuilder
@JvmInline
public value class SourceInfoDsl(public val builder: SourceInfo.Builder) {
    /*
     * All files used during config generation.
     */
    public inline var sourceFiles: List<com.google.protobuf.Any>
        get() = builder.sourceFilesList
        set(`values`) {
        // Assignment replaces every source file; the vararg form below appends instead.
        builder.clearSourceFiles()
        builder.addAllSourceFiles(values)
    }

    /**
     * Repeated calls accumulate entries.
     */
    public inline fun sourceFiles(vararg `values`: com.google.protobuf.Any): Unit {
        builder.addAllSourceFiles(values.toList())
    }
}
