/*
 * Today's changes in one district's confirmed, recovered and deceased counts.
 */
package com.github.syrorix.data.network.model

data class Delta(val confirmed: Int, val recovered: Int, val deceased: Int)
