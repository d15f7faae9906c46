/* Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegSession: one run of the machine's ffmpeg
 * with the given arguments, and its exit code (see FFmpegKit). */
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FFmpegSession {
    /** The code of a run whose ffmpeg could not be started. */
    static final int NOT_STARTED = -1;

    private final List<String> arguments;
    private volatile ReturnCode returnCode;

    FFmpegSession(List<String> arguments) {
        this.arguments = arguments;
    }

    void run() {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(arguments);
        int code;
        try {
            Process process = new ProcessBuilder(command)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            code = process.waitFor();
        } catch (IOException e) {
            code = NOT_STARTED;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = NOT_STARTED;
        }
        returnCode = new ReturnCode(code);
    }

    /** Null while ffmpeg is still running. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
