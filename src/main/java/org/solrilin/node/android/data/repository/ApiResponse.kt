package org.solrilin.node.android.data.repository

/**
 * Result types of the service calls the request classes make.
 */
typealias SetTicketFeeApiResponse = Boolean
/**
 * These calls return no value, so Unit only signals that the call came back.
 */
typealias StartAutoRevokerApiResponse = Unit
typealias StartAutoVoterApiResponse = Unit
typealias StartTicketBuyerApiResponse = Unit
typealias StopAutoRevokerApiResponse = Unit
