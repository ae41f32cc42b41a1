/*
 * Wraps each NodeConfigEntity column in a data-binding observable to build a NodeConfig.
 */
package org.solrilin.node.android.data.mapper

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.model.NodeConfig

class NodeConfigEntity2NodeConfigMapper :
    Mapper<NodeConfigEntity, NodeConfig> {

    override fun map(input: NodeConfigEntity): NodeConfig {

        // A null port becomes 0, not the entity's default 8566, so mapping the result back stores
        // 0. A null secure flag becomes false, and the other nullable columns stay null inside
        // ObservableField.
        return NodeConfig(
            ObservableField(input.id),
            ObservableField(input.name),
            ObservableField(input.description),
            ObservableField(input.host),
            ObservableInt(input.port?: 0),
            ObservableField(input.login_user),
            ObservableField(input.login_pass),
            ObservableBoolean(input.secure?: false),
            ObservableField(input.updateTime)
        )

    }
}
