/*
 * Declares setup commands grouped by area: UI, upgrade, network, pause time, camera and others.
 * Only isAutoRun returns a value, a Boolean for the given mode string.
 */
package com.zenvitec.billiscore

interface ISetup {

    // 重開程式
    fun reebootOnClick()

    // UI
    fun unLock()

    fun changeTab(index: Int)

    fun socketColor()

    // 升版
    fun upgradDownload(directory: String?)

    fun tableNoOnClick()

    fun programOnClick()

    fun dispCombineConnect()

    // network
    fun networkIPOnClick()

    fun networkPortOnClick()

    fun isAutoRun(mode: String): Boolean

    fun networkTry()

    // pauseTime
    fun pauseTimeOnClick()

    // camera
    fun cameraIPOnClick()

    fun cameraPortOnClick()

    fun clipUploadOnClick()

    // else
    fun certifyOnClick()

    fun debugOnClick()

    fun fsHide()
}
