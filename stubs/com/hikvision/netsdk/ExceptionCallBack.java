/* Stand-in for the camera SDK's com.hikvision.netsdk.ExceptionCallBack: told of a camera's exceptions
 * (type, login id, handle). The stand-in's camera raises none. */
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void onException(int type, int userId, int handle);
}
