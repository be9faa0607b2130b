package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * Represents an amount of money with its currency type.
 */
@ProtoBuilder
@JvmInline
public value class MoneyDsl(public val builder: Money.Builder) {
  /**
   * The currency code.
   */
  public inline var currencyCode: String
    get() = builder.getCurrencyCode()
    set(value) {
      builder.setCurrencyCode(value)
    }

  /**
   * The whole units of the amount.
   * For example if `currencyCode` is `"USD"`, then 1 unit is one US dollar.
   */
  public inline var units: Long
    get() = builder.getUnits()
    set(value) {
      // Whole units only; any fractional part goes in nanos.
      builder.setUnits(value)
    }

  /**
   * Number of nano (10^-9) units of the amount.
   * For example $-1.75 is represented as `units`=-1 and `nanos`=-750,000,000.
   */
  public inline var nanos: Int
    get() = builder.getNanos()
    set(value) {
      // Set separately from units. For example, 2.5 takes units = 2 and nanos = 500,000,000, with
      // the same sign as units.
      builder.setNanos(value)
    }
}
