package com.zenvitec.billiscore.hik;

import android.content.Context;
import android.util.Log;

import com.zenvitec.billiscore.LogUtil;

/**
 * Catches crashes: once initialised, an uncaught exception on any thread is written to the app's log
 * (LogUtil) with its stack trace, then handed on to the handler that was there before.
 */
public class CrashUtil implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashUtil";
	private static final CrashUtil instance = new CrashUtil();

	private Thread.UncaughtExceptionHandler previous;
	private boolean installed = false;

	public static CrashUtil create() {
		return instance;
	}

	public synchronized void init(Context context) {
		if (installed) return;
		previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		installed = true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		try {
			LogUtil.e(TAG, "crash in " + thread.getName() + ": " + Log.getStackTraceString(throwable));
		} catch (Throwable ignored) {
		}
		if (previous != null) previous.uncaughtException(thread, throwable);
	}
}
