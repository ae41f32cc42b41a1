/*
 * Generic server reply; code starts at -1, and msg and data start null.
 */
package org.solrilin.node.android.model

/**
 * 胖节点服务器返回消息实体
 */
data class SolrilinRpcResponse<T>(var code: Int = -1, var msg: String? = null, var data: T? = null){
    override fun toString(): String {
        return "code=$code msg=$msg data=$data"
    }
}
