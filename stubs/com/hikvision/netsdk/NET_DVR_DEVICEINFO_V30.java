/* Stand-in for the camera SDK's device information struct com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30,
 * filled by HCNetSDK.NET_DVR_Login_V30: channel counts and first channel numbers. */
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public int byChanNum;
    public int byStartChan;
    public int byIPChanNum;
    public int byStartDChan;
}
