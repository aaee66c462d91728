package com.github.syrorix.data.network.model

/** The national figures (totals and today's changes) with the list of states. */
data class StateWrapper(
    val dailyConfirmed: Int,
    val dailyRecovered: Int,
    val dailyDeceased: Int,
    val deltaConfirmed: Int,
    val deltaRecovered: Int,
    val deltaDeceased: Int,
    val states: List<State>
)
