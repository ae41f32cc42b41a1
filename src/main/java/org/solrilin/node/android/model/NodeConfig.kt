/*
 * Holds one node's connection settings as data-binding observables, so bound views and this object
 * share live values instead of copies. diffCallback lets a list adapter decide first whether two
 * entries are the same node, by id, and then whether that node's content changed.
 */
package org.solrilin.node.android.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.DiffUtil

/**
 * 节点配置信息
 */
data class NodeConfig(
    /*** 配置 ID */
    val id: ObservableField<Int> = ObservableField(),
    /*** 配置名称*/
    val name: ObservableField<String> = ObservableField(),
    /*** 配置描述 */
    val description: ObservableField<String> = ObservableField(),
    /*** 节点地址 */
    val host: ObservableField<String> = ObservableField(),
    /*** 节点端口 */
    val port: ObservableInt = ObservableInt(8566),
    /*** 登录用户 */
    val login_user: ObservableField<String> = ObservableField(),
    /*** 登录密码 */
    val login_pass: ObservableField<String> = ObservableField(),
    /*** 安全模式 */
    val secure: ObservableBoolean = ObservableBoolean(false),
    /*** 配置创建时间 */
    val updateTime: ObservableField<Long> = ObservableField(System.currentTimeMillis())
){
    override fun toString(): String {
        // Shows only the id and name, e.g. "ID:3 -> home"; unset fields print as null, and the
        // login fields never appear.
        return "ID:${id.get()} -> ${name.get()}"
    }

    companion object{
        /**
         * 用于监听 Config 数据列表变化性能优化
         */
        val diffCallback = object : DiffUtil.ItemCallback<NodeConfig>() {
            // Compares the held id values, so two configs whose ids are both unset count as the
            // same item.
            override fun areItemsTheSame(oldItem: NodeConfig, newItem: NodeConfig): Boolean = (oldItem.id.get() == newItem.id.get())
            // Relies on the data-class equals across all nine constructor properties.
            override fun areContentsTheSame(oldItem: NodeConfig, newItem: NodeConfig): Boolean = (oldItem == newItem)
        }
    }
}
