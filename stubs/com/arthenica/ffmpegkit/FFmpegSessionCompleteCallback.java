/* Stand-in for FFmpegKit's callback that gets a finished session (see FFmpegKit). */
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
