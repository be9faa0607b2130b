package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [TimeZone.Builder].
 */
@ProtoBuilder
@JvmInline
public value class TimeZoneDsl(public val builder: TimeZone.Builder)
