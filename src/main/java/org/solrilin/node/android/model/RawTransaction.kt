package org.solrilin.node.android.model

/**
 * A transaction as getrawtransaction returns it.
 */
typealias RawTransaction = org.solrilin.rpcclient.Transaction
