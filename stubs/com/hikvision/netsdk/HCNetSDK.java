/*
 * Stand-in for the network camera maker's Android SDK class com.hikvision.netsdk.HCNetSDK (a device:
 * plain stand-in with the calls the app makes, not the maker's code).
 *
 * Which cameras exist: a camera answers at ip:port only once it is registered with addDevice(ip, port,
 * user, password) (tests register one at 127.0.0.1 with the port, user and password they put in the
 * app's camera settings). Login refuses an address with no registered camera and a wrong user or
 * password. Each registered camera has one channel, channel 1. A preview (RealPlay) gives a handle
 * whose stream the native stand-in (stubs/native/hcnetsdk.c, loaded through JNA as "hcnetsdk") saves
 * into an MP4; StopSaveRealData there finishes the file.
 */
package com.hikvision.netsdk;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HCNetSDK {
    /** Error codes of this stand-in, read through NET_DVR_GetLastError. */
    public static final int ERROR_NOT_INITIALISED = 1, ERROR_NO_DEVICE = 2, ERROR_WRONG_ACCOUNT = 3,
            ERROR_BAD_HANDLE = 4, ERROR_BAD_CHANNEL = 5, ERROR_NOT_SAVING = 6;

    private static final int CHANNEL = 1;
    private static final HCNetSDK instance = new HCNetSDK();
    private static final Map<String, String> devices = new HashMap<>();

    private interface NativeSave extends Library {
        boolean NET_DVR_StopSaveRealData(int lRealHandle);
    }

    private NativeSave nativeSave;
    private boolean initialised;
    private int lastError;
    private int nextId;
    private String logDir;
    private final Set<Integer> logins = new HashSet<>();
    private final Map<Integer, Integer> previews = new HashMap<>(); // preview handle -> login id

    /** Registers a camera at ip:port with its account (the stand-in's device list). */
    public static synchronized void addDevice(String ip, int port, String user, String password) {
        devices.put(ip + ":" + port, user + "\n" + password);
    }

    /** Forgets every registered camera. */
    public static synchronized void clearDevices() {
        devices.clear();
    }

    public static HCNetSDK getInstance() {
        return instance;
    }

    public synchronized boolean NET_DVR_Init() {
        initialised = true;
        return true;
    }

    /** Writes this stand-in's log lines into logDir/sdk.log (level 0 turns it off). */
    public synchronized boolean NET_DVR_SetLogToFile(int logLevel, String logDir, boolean autoDelete) {
        this.logDir = logLevel > 0 ? logDir : null;
        return true;
    }

    public synchronized int NET_DVR_GetLastError() {
        return lastError;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password,
                                              NET_DVR_DEVICEINFO_V30 deviceInfo) {
        String account;
        synchronized (HCNetSDK.class) {
            account = devices.get(ip + ":" + port);
        }
        if (!initialised) return fail(ERROR_NOT_INITIALISED, "login before init");
        if (account == null) return fail(ERROR_NO_DEVICE, "no camera at " + ip + ":" + port);
        if (!account.equals(user + "\n" + password))
            return fail(ERROR_WRONG_ACCOUNT, "wrong user or password for " + ip + ":" + port);
        int id = nextId++;
        logins.add(id);
        lastError = 0;
        if (deviceInfo != null) {
            deviceInfo.byChanNum = 1;
            deviceInfo.byStartChan = CHANNEL;
            deviceInfo.byIPChanNum = 0;
            deviceInfo.byStartDChan = 0;
        }
        log("login " + id + " at " + ip + ":" + port);
        return id;
    }

    public synchronized boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack callBack) {
        return callBack != null;
    }

    /** Opens a preview of the camera logged in as userId; the stream callback is not served. */
    public synchronized int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO previewInfo, Object streamCallBack) {
        if (!logins.contains(userId)) return fail(ERROR_BAD_HANDLE, "preview without login " + userId);
        if (previewInfo == null || previewInfo.lChannel != CHANNEL)
            return fail(ERROR_BAD_CHANNEL, "no such channel");
        int handle = nextId++;
        previews.put(handle, userId);
        log("preview " + handle + " of login " + userId);
        return handle;
    }

    public synchronized boolean NET_DVR_StopRealPlay(int realHandle) {
        if (previews.remove(realHandle) == null) {
            fail(ERROR_BAD_HANDLE, "no preview " + realHandle);
            return false;
        }
        stopSaving(realHandle);
        log("preview " + realHandle + " stopped");
        return true;
    }

    /** Stops saving a preview's stream; the MP4 is complete when this returns true. */
    public synchronized boolean NET_DVR_StopSaveRealData(int realHandle) {
        if (!stopSaving(realHandle)) {
            fail(ERROR_NOT_SAVING, "preview " + realHandle + " is not saving");
            return false;
        }
        log("preview " + realHandle + " saved");
        return true;
    }

    public synchronized boolean NET_DVR_Logout_V30(int userId) {
        if (!logins.remove(userId)) {
            fail(ERROR_BAD_HANDLE, "no login " + userId);
            return false;
        }
        previews.values().removeIf(id -> id == userId);
        log("logout " + userId);
        return true;
    }

    /** Without the native library nothing can be saving. */
    private boolean stopSaving(int realHandle) {
        try {
            if (nativeSave == null) nativeSave = Native.load("hcnetsdk", NativeSave.class);
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
        return nativeSave.NET_DVR_StopSaveRealData(realHandle);
    }

    private int fail(int error, String message) {
        lastError = error;
        log("error " + error + ": " + message);
        return -1;
    }

    private void log(String line) {
        if (logDir == null) return;
        try (FileWriter w = new FileWriter(logDir + "/sdk.log", true)) {
            w.write(line + "\n");
        } catch (IOException ignored) {
        }
    }
}
