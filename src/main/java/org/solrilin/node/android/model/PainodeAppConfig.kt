package org.solrilin.node.android.model

/**
 * 胖节点服务器返回的 app 配置数据
 */
data class PainodeAppConfig(
    /*** 配置版本 */
    var configVersion: String? = null,
    /*** 配置语言 */
    var language: String? = null,
    /*** 常见问题对应的 key */
    var app_faq: String? = null,
    /*** app 隐私政策对应的 key */
    var app_privacy_policy: String? = null,
    /*** app 服务条款对应的 key */
    var app_terms_of_service: String? = null,
    /*** 胖节点配置说明对应的 key */
    var configure_the_painode_app_to_node: String? = null
){
    /**
     * Lists every field, including the keys for the FAQ, privacy policy, terms and node setup
     * text.
     */
    override fun toString(): String {
        return "PainodeAppConfig(configVersion=$configVersion, language=$language, app_faq=$app_faq, app_privacy_policy=$app_privacy_policy, app_terms_of_service=$app_terms_of_service, configure_the_painode_app_to_node=$configure_the_painode_app_to_node)"
    }
}
