/* Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegKit (not served by any registry): runs the
 * command with the machine's ffmpeg (Debian's, on the PATH) on a background thread and hands the
 * session with ffmpeg's real exit code to the callback. The command string is split like a shell
 * would: on spaces, with '...' and "..." quoting. */
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {
    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback callback) {
        FFmpegSession session = new FFmpegSession(split(command));
        new Thread(() -> {
            session.run();
            if (callback != null) callback.apply(session);
        }, "ffmpeg").start();
        return session;
    }

    static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = null;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0 && c == quote) {
                quote = 0;
            } else if (quote == 0 && (c == '"' || c == '\'')) {
                quote = c;
                if (arg == null) arg = new StringBuilder();
            } else if (quote == 0 && Character.isWhitespace(c)) {
                if (arg != null) args.add(arg.toString());
                arg = null;
            } else {
                if (arg == null) arg = new StringBuilder();
                arg.append(c);
            }
        }
        if (arg != null) args.add(arg.toString());
        return args;
    }
}
