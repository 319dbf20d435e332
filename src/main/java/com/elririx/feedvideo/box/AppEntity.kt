/*
 * Stores one ObjectBox row per app launch and reads back the latest; startApp writes in a
 * background transaction, so getLastEntity called straight after may not see the new row yet.
 */
package com.elririx.feedvideo.box

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity()
class AppEntity(
    @Id var id:Long=0,
    var startTime:Long=1,
    val timestamp: Long = System.currentTimeMillis()) {
    companion object {
        private val box by lazy { ObjectBoxUtils.boxStore.boxFor(AppEntity::class.java) }

        fun startApp() {
            ObjectBoxUtils.boxStore.runInTxAsync({
                // startTime counts launches: with 3 stored rows, the new row gets 4.
                val entity =  AppEntity(startTime = box.query().build().count() +1)
                box.put(entity)
            }, null)
        }

        fun getLastEntity():AppEntity {
            return if (!box.isEmpty) {
                 box.all[(box.count() - 1).toInt()]
            }else{
                 AppEntity()
            }
        }

    }
}
