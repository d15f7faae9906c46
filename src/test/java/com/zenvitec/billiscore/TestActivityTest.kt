package com.zenvitec.billiscore

import com.hikvision.netsdk.HCNetSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @After
    fun tearDown() {
        HCNetSDK.clearDevices()
        stopKoin()
    }

    @Test
    fun theButtonLogsInFromTheScreensOwnStartAndLogsOffAndOnAgain() {
        // As in a fresh process: nothing has initialised the camera SDK (a board in another test may have)
        HCNetSDK::class.java.getDeclaredField("initialised").apply { isAccessible = true }.setBoolean(HCNetSDK.getInstance(), false)
        Common.cameraIP = "127.0.0.1"
        Common.cameraPort = 8000
        Common.cameraUser = "admin"
        Common.cameraPass = "secret"
        HCNetSDK.addDevice("127.0.0.1", 8000, "admin", "other")
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val button = screen.findViewById<android.view.View>(R.id.btnTogg)!!
        val loginId = TestActivity::class.java.getDeclaredField("iLogID").apply { isAccessible = true }

        // a wrong password: the camera refuses it and the screen stays logged out
        button.performClick()
        assertEquals(HCNetSDK.ERROR_WRONG_ACCOUNT, HCNetSDK.getInstance().NET_DVR_GetLastError())
        assertEquals(-1, loginId.getInt(screen))

        HCNetSDK.addDevice("127.0.0.1", 8000, "admin", "secret")
        button.performClick()
        val first = loginId.getInt(screen)
        assertTrue(first >= 0)
        // the next press logs that session off and a new one on
        button.performClick()
        val second = loginId.getInt(screen)
        assertTrue("$first -> $second", second >= 0 && second != first)
    }
}
