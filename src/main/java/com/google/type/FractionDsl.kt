/*
 * Exposes a wrapped Fraction builder's numerator and denominator as Long properties, and each read
 * or write goes straight through to that builder.
 */
package com.google.type

import com.google.api.kgax.ProtoBuilder

/**
 * DSL wrapper around a [Fraction.Builder].
 */
@ProtoBuilder
@JvmInline
public value class FractionDsl(public val builder: Fraction.Builder) {
  public inline var numerator: Long
    get() = builder.getNumerator()
    set(value) {
      builder.setNumerator(value)
    }

  public inline var denominator: Long
    get() = builder.getDenominator()
    set(value) {
      builder.setDenominator(value)
    }
}
