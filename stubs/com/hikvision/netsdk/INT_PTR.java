/* Stand-in for the camera SDK's com.hikvision.netsdk.INT_PTR, an int handed by reference to the SDK
 * (the app only creates one, hik/DownloadTest). */
package com.hikvision.netsdk;

public class INT_PTR {
}
