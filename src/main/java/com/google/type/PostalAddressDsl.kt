package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [PostalAddress.Builder].
 */
@ProtoBuilder
@JvmInline
public value class PostalAddressDsl(public val builder: PostalAddress.Builder) {
  /**
   * The schema revision of the [PostalAddress].
   */
  public inline var revision: Int
    get() = builder.getRevision()
    set(value) {
      builder.setRevision(value)
    }

  /**
   * CLDR region code of the country/region of the address.
   * Example: "CH" for Switzerland.
   */
  public inline var regionCode: String
    get() = builder.getRegionCode()
    set(value) {
      builder.setRegionCode(value)
    }

  /**
   * BCP-47 language code of the contents of this address (if known).
   * Examples: "zh-Hant", "ja", "ja-Latn", "en"
   */
  public inline var languageCode: String
    get() = builder.getLanguageCode()
    set(value) {
      builder.setLanguageCode(value)
    }

  /**
   * Postal code of the address.
   */
  public inline var postalCode: String
    get() = builder.getPostalCode()
    set(value) {
      builder.setPostalCode(value)
    }

  /**
   * Additional, country-specific, sorting code.
   */
  public inline var sortingCode: String
    get() = builder.getSortingCode()
    set(value) {
      builder.setSortingCode(value)
    }

  /**
   * Highest administrative subdivision which is used for postal
   * addresses of a country or region.
   * For example, this can be a state, a province, an oblast, or a prefecture.
   */
  public inline var administrativeArea: String
    get() = builder.getAdministrativeArea()
    set(value) {
      builder.setAdministrativeArea(value)
    }

  /**
   * Generally refers to the city/town portion of the address.
   */
  public inline var locality: String
    get() = builder.getLocality()
    set(value) {
      builder.setLocality(value)
    }

  /**
   * Sublocality of the address.
   * For example, this can be neighborhoods, boroughs, districts.
   */
  public inline var sublocality: String
    get() = builder.getSublocality()
    set(value) {
      builder.setSublocality(value)
    }

  /**
   * Unstructured address lines describing the lower levels of an address.
   * Setting replaces all existing lines.
   */
  public inline var addressLines: List<String>
    get() = builder.getAddressLinesList()
    set(values) {
      // Clearing first makes assignment replace the lines; without it, old lines would stay ahead
      // of the new ones.
      builder.clearAddressLines()
      // Lines are added in list order, and duplicates are kept as separate lines.
      builder.addAllAddressLines(values)
    }

  /**
   * The recipients at the address.
   * Setting replaces all existing recipients.
   */
  public inline var recipients: List<String>
    get() = builder.getRecipientsList()
    set(values) {
      // Same clear-then-add order as address lines, so assigning an empty list removes every
      // recipient.
      builder.clearRecipients()
      builder.addAllRecipients(values)
    }

  /**
   * Appends the given lines to the address lines.
   *
   * @param values The lines to add
   */
  public inline fun addressLines(vararg values: String): Unit {
    // Unlike assignment, this keeps existing lines. Two calls append both sets in order, and a
    // call with no arguments adds nothing.
    builder.addAllAddressLines(values.toList())
  }

  /**
   * Appends the given recipients.
   *
   * @param values The recipients to add
   */
  public inline fun recipients(vararg values: String): Unit {
    // Appends like addressLines(vararg); a later assignment to recipients still wipes what was
    // appended here.
    builder.addAllRecipients(values.toList())
  }

  /**
   * The name of the organization at the address.
   */
  public inline var organization: String
    get() = builder.getOrganization()
    set(value) {
      builder.setOrganization(value)
    }
}
