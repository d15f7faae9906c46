/* Stand-in for the camera SDK's preview request com.hikvision.netsdk.NET_DVR_PREVIEWINFO, read by
 * HCNetSDK.NET_DVR_RealPlay_V40 (channel, stream type, blocking, mode, and the surface to draw on or
 * null). */
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

public class NET_DVR_PREVIEWINFO {
    public int lChannel;
    public int dwStreamType;
    public int bBlocked;
    public int byPreviewMode;
    public SurfaceHolder hHwnd;
}
