/*
 * Loads the native library through JNA on the first getInstance call and returns the stored proxy
 * on later calls.
 */
package com.zenvitec.billiscore.hik;

import com.sun.jna.Native;

public enum HCNetSDKJNAInstance {
	CLASS;
	private static HCNetSDKByJNA netSdk = null;
	public static HCNetSDKByJNA getInstance(){
		if (netSdk == null){
			synchronized (HCNetSDKByJNA.class) {
				netSdk = Native.loadLibrary("hcnetsdk",
						HCNetSDKByJNA.class);
			}
		}
		return netSdk;
	}
}
