package com.github.syrorix.data.network.model

import java.io.Serializable

/** One state's totals and today's changes; handed to the detail screen in an Intent. */
data class State(
    val state: String,
    val totalConfirmed: Int,
    val totalRecovered: Int,
    val totalDeath: Int,
    val deltaConfirmed: Int,
    val deltaRecovered: Int,
    val deltaDeath: Int
) : Serializable
