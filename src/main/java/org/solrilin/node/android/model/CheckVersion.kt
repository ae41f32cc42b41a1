/*
 * Mutable holder for version-check data: a version, a url, tip settings and three app document
 * links.
 */
package org.solrilin.node.android.model

data class CheckVersion(
    var version: String? = null,
    var url: String? = null,
    var tip_message:String?=null,
    var tip_method:Int?=null,
    var tip_times:Int?=null,

    var app_faq: String? = null,
    var app_privacy_policy: String? = null,
    var app_terms_of_service: String? = null,
)
