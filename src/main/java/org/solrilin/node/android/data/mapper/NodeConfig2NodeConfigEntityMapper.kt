/*
 * Unwraps each observable field of a NodeConfig into a NodeConfigEntity for storage.
 */
package org.solrilin.node.android.data.mapper

import org.solrilin.node.android.data.local.entity.NodeConfigEntity
import org.solrilin.node.android.model.NodeConfig

class NodeConfig2NodeConfigEntityMapper : Mapper<NodeConfig, NodeConfigEntity> {

    override fun map(input: NodeConfig): NodeConfigEntity {

        // Arguments are positional and follow the entity's constructor order. updateTime is copied
        // over, so the entity's timestamp default is not used.
        return NodeConfigEntity(
            input.id.get(),
            input.name.get(),
            input.description.get(),
            input.host.get(),
            input.port.get(),
            input.login_user.get(),
            input.login_pass.get(),
            input.secure.get(),
            input.updateTime.get()
        )

    }
}
