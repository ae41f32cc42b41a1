/*
 * Room data-access interface for stored node connection configs in node_config. Plain calls query
 * once on the calling thread, and LiveData calls re-emit when the table changes. queryAllData
 * supplies the Paging library with rows ordered by descending id, so the newest ids come first.
 */
package org.solrilin.node.android.data.local.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import org.solrilin.node.android.data.local.entity.NodeConfigEntity

@Dao
interface NodeConfigDao {
    @Query("SELECT * FROM node_config")
    fun getAll(): List<NodeConfigEntity>

    @Query("SELECT * FROM node_config")
    fun getAllLive(): LiveData<List<NodeConfigEntity>>

    @Query("SELECT COUNT(*) FROM node_config")
    fun getCount(): LiveData<Int>

    /**
     * update_time is sorted ascending, so this returns the least recently updated config.
     */
    @Query("SELECT * FROM node_config ORDER BY update_time LIMIT 1")
    fun getOne(): NodeConfigEntity

    @Query("SELECT * FROM node_config WHERE id IN (:nodeIds)")
    fun loadAllByIds(nodeIds: IntArray): List<NodeConfigEntity>

    @Query("SELECT * FROM node_config WHERE id IN (:nodeIds)")
    fun loadAllByIdsLive(nodeIds: IntArray): LiveData<List<NodeConfigEntity>>

    /**
     * LIKE treats % and _ in nodename as wildcards, and SQLite's LIKE matches ASCII letters
     * without regard to case.
     */
    @Query("SELECT * FROM node_config WHERE name LIKE :nodename LIMIT 1")
    fun findByName(nodename: String): NodeConfigEntity

    @Query("SELECT * FROM node_config WHERE id LIKE :nodeID LIMIT 1")
    fun findByID(nodeID: Int): NodeConfigEntity

    @Query("SELECT * FROM node_config WHERE id LIKE :nodeID LIMIT 1")
    fun findByIDLive(nodeID: Int): LiveData<NodeConfigEntity>

    @Query("SELECT * FROM node_config ORDER BY id DESC")
    fun queryAllData(): PagingSource<Int, NodeConfigEntity>

    /**
     * REPLACE overwrites a row with the same id, while insertAll's IGNORE leaves existing rows
     * untouched.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(nodeConfig: NodeConfigEntity)

    @Update
    fun update(nodeConfig: NodeConfigEntity)

    @Delete
    fun delete(nodeConfigEntity: NodeConfigEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(nodeConfigEntity: List<NodeConfigEntity>)
}
