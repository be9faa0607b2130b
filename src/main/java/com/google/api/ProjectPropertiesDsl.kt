package com.google.api

import com.google.api.kgax.ProtoBuilder
import kotlin.jvm.JvmInline

/**
 * A descriptor for defining project properties for a service. One service may
 * have many consumer projects, and the service may want to behave differently
 * depending on some properties on the project. For example, a project may be
 * associated with a school, or a business, or a government agency, a business
 * type property on the project may affect how a service responds to the client.
 * This descriptor defines which properties are allowed to be set on a project.
 * Example:
 * project_properties:
 * properties:
 * - name: NO_WATERMARK
 * type: BOOL
 * description: Allows usage of the API without watermarks.
 * - name: EXTENDED_TILE_CACHE_PERIOD
 * type: INT64
 */
@ProtoBuilder
@JvmInline
public value class ProjectPropertiesDsl constructor(
  public val builder: ProjectProperties.Builder,
) {
  /**
   * Assignment replaces all properties; use the vararg properties function to append.
   */
  public inline var properties: MutableList<Property>
    get() = builder.propertiesList
    set(values) {
      // Clearing before adding is what makes assignment drop the earlier properties.
      builder.clearProperties()
      builder.addAllProperties(values)
    }

  /**
   * Appends in argument order; repeated calls accumulate, and duplicate names are not checked
   * here.
   */
  public inline fun properties(vararg values: Property): Unit {
    builder.addAllProperties(values.toList())
  }
}
