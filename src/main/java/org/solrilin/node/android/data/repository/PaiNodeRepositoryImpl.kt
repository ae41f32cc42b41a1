/*
 * Wraps a remote service for version checks and app configuration, keeping config fields in
 * preference-backed properties that persist between calls. checkVersion emits one result, or null
 * when the call throws. getAppConfig either asks the network or emits the stored values,
 * optionally followed by a network refresh. Stored fields change only from a non-null network
 * response.
 */
package org.solrilin.node.android.data.repository

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.solrilin.node.android.BuildConfig
import org.solrilin.node.android.data.remote.PaiNodeService
import org.solrilin.node.android.model.CheckVersion
import org.solrilin.node.android.model.PainodeAppConfig
import org.solrilin.node.android.utils.PreferenceTool

class PaiNodeRepositoryImpl(
    private val paiNodeService: PaiNodeService
) : PaiNodeRepository {

    /**
     * Its empty default is what getAppConfig treats as having no stored config.
     */
    private var appConfigVersion: String by PreferenceTool("appConfigVersion", "")
    private var appLanguage: String by PreferenceTool("appLanguage", Locale.getDefault().language)
    private var appFaqUrl: String by PreferenceTool("appFaqUrl", "")
    private var appPrivacyPolicyUrl: String by PreferenceTool("appPrivacyPolicyUrl", "")
    private var appTermsOfService: String by PreferenceTool("appTermsOfService", "")
    private var configureThePainodeAppToNode: String by PreferenceTool("configureThePainodeAppToNode", "")

    override fun checkVersion(): Flow<CheckVersion?> = flow {
        val result = try {
            paiNodeService.getCheckVersion(BuildConfig.VERSION_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        emit(result)
    }

    override fun getAppConfig(onlyNetwork: Boolean, refreshNetwork: Boolean): Flow<PainodeAppConfig?> = flow {

        // Fetches the config from the network and stores every non-null field locally
        suspend fun requestNetwork() = try {
            paiNodeService.getAppConfig(
                BuildConfig.VERSION_NAME,
                appConfigVersion,
                appLanguage.ifEmpty { Locale.getDefault().language }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.run {
            try {
                configVersion?.let { appConfigVersion = it }
                language?.let { appLanguage = it }
                app_faq?.let { appFaqUrl = it }
                app_privacy_policy?.let { appPrivacyPolicyUrl = it }
                app_terms_of_service?.let { appTermsOfService = it }
                configure_the_painode_app_to_node?.let { configureThePainodeAppToNode = it }
                this
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        when {
            // Takes precedence over refreshNetwork and emits exactly one value, which is null on
            // failure.
            onlyNetwork -> {
                emit(requestNetwork())
            }
            // Nothing stored yet (first start), so the config comes from the network.
            appConfigVersion.isEmpty() -> {
                emit(requestNetwork())
            }
            else -> {
                // Fields never received from the network come out as their empty defaults here.
                emit(
                    PainodeAppConfig(
                        appConfigVersion,
                        appLanguage,
                        appFaqUrl,
                        appPrivacyPolicyUrl,
                        appTermsOfService,
                        configureThePainodeAppToNode
                    )
                )
                // Collectors then get two values, the stored snapshot and the network result, and
                // the second may be null.
                if (refreshNetwork) {
                    emit(requestNetwork())
                }
            }
        }
    }
}
