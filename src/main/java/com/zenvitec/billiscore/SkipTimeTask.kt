/*
 * Each tick passes the next F.misCust entry to F.combineSave; once all are done it cancels
 * F.ttSkiptime and, for "oneTime", calls F.combineFirst(2).
 */
package com.zenvitec.billiscore

import java.util.TimerTask

class SkipTimeTask : TimerTask() {
    override fun run() {
        if (F.misCount < F.misCust!!.size) {
            F.combineSave(F.misCust!![F.misCount], F.cbs)
            F.misCount++
        } else {
            F.ttSkiptime!!.cancel()
            if (F.cbs == "oneTime") {
                F.combineFirst(2)
            }
        }
    }
}
