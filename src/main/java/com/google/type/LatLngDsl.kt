/*
 * Exposes a wrapped LatLng builder's latitude and longitude as Double properties, and each
 * assignment lands in that builder at once, unchanged.
 */
package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [LatLng.Builder], a latitude/longitude pair.
 */
@ProtoBuilder
@JvmInline
public value class LatLngDsl(public val builder: LatLng.Builder) {
  public inline var latitude: Double
    get() = builder.getLatitude()
    set(value) {
      builder.setLatitude(value)
    }

  public inline var longitude: Double
    get() = builder.getLongitude()
    set(value) {
      builder.setLongitude(value)
    }
}
