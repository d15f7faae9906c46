/*
 * Declares a handle field and three private methods: one empty, one that only logs, and one that
 * only allocates an INT_PTR.
 */
package com.zenvitec.billiscore.hik;

import android.util.Log;

import com.hikvision.netsdk.INT_PTR;

public class DownloadTest {

	private final String TAG = "DownloadTest";

	private long m_lHandle;
	public DownloadTest(){

	}

	private void startDownload(int iUserID) {
	}

	private void StopDownload() {
			Log.i(TAG, "NET_DVR_StopDownload Success!");
	}

	private void GetDownloadState() {

			INT_PTR pos = new INT_PTR();
	}


}
