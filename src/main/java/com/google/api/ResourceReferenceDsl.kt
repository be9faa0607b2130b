/*
 * Exposes a ResourceReference.Builder's type and childType as Kotlin properties that read and
 * write the wrapped builder directly, keeping no state of their own.
 */
package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/** Kotlin builder for creating instances of [ResourceReference]. */
@ProtoBuilder
@JvmInline
value class ResourceReferenceDsl(val builder: ResourceReference.Builder) {
  inline var type: String
    get() = builder.type
    set(value) {
      builder.type = value
    }

  inline var childType: String
    get() = builder.childType
    set(value) {
      builder.childType = value
    }
}
