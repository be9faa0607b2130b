/*
 * Exposes a Mixin.Builder's name and root as Kotlin properties that read and write the wrapped
 * builder directly.
 */
package com.google.protobuf

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

@ProtoBuilder
@JvmInline
value class MixinDsl(val builder: Mixin.Builder) {

  inline var name: String
    get() = builder.name
    set(value) {
      builder.name = value
    }

  inline var root: String
    get() = builder.root
    set(value) {
      builder.root = value
    }
}
