package com.github.syrorix.data.network.model

/** One district's totals; delta, today's changes, may be missing. */
data class District(
    val district: String,
    val confirmed: Int,
    val recovered: Int,
    val deceased: Int,
    val delta: Delta?
)
