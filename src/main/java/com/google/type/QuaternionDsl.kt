package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [Quaternion.Builder].
 */
@ProtoBuilder
@JvmInline
public value class QuaternionDsl(public val builder: Quaternion.Builder)
