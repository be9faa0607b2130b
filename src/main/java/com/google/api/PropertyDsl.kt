package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * Defines project properties.
 * API services can define properties that can be assigned to consumer projects
 * so that backends can perform response customization without having to make
 * additional calls or maintain additional storage. For example, Maps API
 * defines properties that controls map tile cache period, or whether to embed a
 * watermark in a result.
 * These values can be set via API producer console. Only API providers can
 * define and set these properties.
 */
@ProtoBuilder
@JvmInline
public value class PropertyDsl constructor(
  public val builder: Property.Builder,
) {
  /**
   * The name of the property (a.k.a key).
   */
  public inline var name: String
    get() = builder.name
    set(`value`) {
      // This name is the key the property is set under, such as NO_WATERMARK in the project
      // properties example.
      builder.setName(value)
    }

  /**
   * The type of this property.
   */
  public inline var type: Property.PropertyType
    get() = builder.type
    set(`value`) {
      // The type follows the kind of value, such as BOOL for NO_WATERMARK and INT64 for
      // EXTENDED_TILE_CACHE_PERIOD in that example.
      builder.setType(value)
    }

  /**
   * The description of the property
   */
  public inline var description: String
    get() = builder.description
    set(`value`) {
      builder.setDescription(value)
    }
}
