/* Stand-in for FFmpegKit's com.arthenica.ffmpegkit.ReturnCode: ffmpeg's exit code, 0 is success. */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }
}
