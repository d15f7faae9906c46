package com.zenvitec.billiscore.hik;

import com.sun.jna.Library;

/**
 * The functions of the native "hcnetsdk" library that are called through JNA rather than through the
 * SDK's Java classes (see HCNetSDKJNAInstance).
 */
public interface HCNetSDKByJNA extends Library {
	/** Starts saving the stream of preview handle lRealHandle into the file sFileName. */
	boolean NET_DVR_SaveRealData_V30(int lRealHandle, int dwTransType, String sFileName);
}
