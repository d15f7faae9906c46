/*
 * Static helpers that control the device, mostly by sending broadcast intents with fixed action
 * strings and passing each argument as an intent extra. Two methods write 1 or 0 into system
 * settings instead, and one takes a screenshot by running screencap in a root shell. No method
 * keeps state or needs another to run first, and each call returns without reporting whether the
 * change took effect.
 */
package com.welvolia.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class ItempApi {
    /**
     * Nothing in this class reads these three values; intallBlock copies whatever int it receives
     * into its bundle without checking it against them.
     */
    public static final int DISABLED_MODE = 0;
    public static final int WHITELIST_MODE = 1;
    public static final int BLACKLIST_MODE = 2;

    /**
     * The broadcast carries no extras, and sendBroadcast only queues it, so the method returns
     * before any reboot happens.
     */
    public static void rebootDevice(Context ctx) {
        Intent intent_reboot = new Intent();
        intent_reboot.setAction("ads.android.setreboot.action");
        ctx.sendBroadcast(intent_reboot);
    }

    public static void shutdownDevice(Context ctx) {
        Intent intent_shutdown = new Intent();
        intent_shutdown.setAction("ads.android.setpoweroff.action");
        ctx.sendBroadcast(intent_shutdown);
    }

    /**
     * Hour, minute and week pass through as Strings with no parsing or range check; only enable is
     * sent as a boolean extra.
     */
    public static void setPowerOffTime(Context ctx, String poweroff_hour, String poweroff_min, String poweroff_week, boolean poweroff_enable) {
        String SET_POWEROFF_ACTION = "rk.android.turnofftime.action";
        Intent intent_powerOff = new Intent(SET_POWEROFF_ACTION);
        intent_powerOff.putExtra("offHour", poweroff_hour);
        intent_powerOff.putExtra("offMin",poweroff_min);
        intent_powerOff.putExtra("offWeek",poweroff_week);
        intent_powerOff.putExtra("enable",poweroff_enable);
        ctx.sendBroadcast(intent_powerOff);
    }

    /**
     * The extra keys differ from setPowerOffTime ("turnonhour" vs "offHour", "turnonenable" vs
     * "enable"), so code copied between the two must keep each method's own keys.
     */
    public static void setPowerOnTime(Context ctx, String poweron_hour, String poweron_min, String poweron_week, boolean poweron_enable) {
        String SET_POWERON_ACTION = "rk.android.turnontime.action";
        Intent intent_powerOn = new Intent(SET_POWERON_ACTION);
        intent_powerOn.putExtra("turnonhour", poweron_hour);
        intent_powerOn.putExtra("turnonmin",poweron_min);
        intent_powerOn.putExtra("onWeek",poweron_week);
        intent_powerOn.putExtra("turnonenable",poweron_enable);
        ctx.sendBroadcast(intent_powerOn);
    }

    /**
     * Unlike the power on and off schedules, this one sends no week field, only hour, minute and
     * the enable flag.
     */
    public static void setReboot(Context ctx, String reboot_hour, String reboot_min, boolean reboot_enable) {
        String SET_REBOOT_ACTION = "rk.android.reboottime.action";
        Intent intent_reboot = new Intent(SET_REBOOT_ACTION);
        intent_reboot.putExtra("rebootHour", reboot_hour);
        intent_reboot.putExtra("rebootMin",reboot_min);
        intent_reboot.putExtra("rebootEnable",reboot_enable);
        ctx.sendBroadcast(intent_reboot);
    }

    /**
     * sleep and wakeup each send a bare broadcast with no extras.
     */
    public static void sleep(Context ctx) {
        Intent intent_sleep = new Intent();
        intent_sleep.setAction("rk.android.realsleepmode.action");
        ctx.sendBroadcast(intent_sleep);
    }

    public static void wakeup(Context ctx) {
        Intent intent_wakeup = new Intent();
        intent_wakeup.setAction("rk.android.wakeupmode.action");
        ctx.sendBroadcast(intent_wakeup);
    }

    /**
     * Only sends a broadcast, so no file path is chosen here; screenShotForYourPath writes the
     * capture itself.
     */
    public static void screenShot(Context ctx) {
        Intent intent_wakeup = new Intent();
        intent_wakeup.setAction("rk.android.screenshot.ACTION");
        ctx.sendBroadcast(intent_wakeup);
    }

    public static void screenRotation(Context ctx) {
        Intent intent = new Intent();
        intent.setAction("rk.android.screenrotation.action");
        ctx.sendBroadcast(intent);
    }

    /**
     * The value goes through the content resolver into Settings.System, and the write can throw if
     * the app may not modify system settings.
     */
    public static void autoLogCatch(Context ctx, boolean isEnable) {
        Settings.System.putInt(ctx.getContentResolver(), "auto_catch_system_log", isEnable ? 1 : 0);
    }

    public static void cleanSystemAuto(Context ctx, boolean isEnable){
        Settings.System.putInt(ctx.getContentResolver(), "clear_system_cache",isEnable ? 1 : 0);
    }

    /**
     * The orientation string is sent unchanged under the key "orierntion", spelled as written, so
     * a receiver must read that exact key.
     */
    public static void rotation(Context ctx, String oriention) {
        Intent intent_rotation = new Intent();
        intent_rotation.setAction("com.welvolia.orierntion.changer");
        intent_rotation.putExtra("orierntion", oriention);
        ctx.sendBroadcast(intent_rotation);
    }

    /**
     * Only hour and minute are sent, and both stay unvalidated Strings.
     */
    public static void systemTime(Context ctx, String hour, String min) {
        String SET_TIME_ACTION = "rk.android.setsystemtime.action";
        Intent intent_time = new Intent(SET_TIME_ACTION);
        intent_time.putExtra("hourOfDay", hour);
        intent_time.putExtra("minute",min);
        ctx.sendBroadcast(intent_time);
    }

    /**
     * Year, month and day are forwarded as given, and no month numbering is enforced here.
     */
    public static void systemDate(Context ctx, String year, String month, String day) {
        String SET_DATE_ACTION = "rk.android.setsystemdate.action";
        Intent intent_date = new Intent(SET_DATE_ACTION);
        intent_date.putExtra("year", year);
        intent_date.putExtra("month",month);
        intent_date.putExtra("day",day);
        ctx.sendBroadcast(intent_date);
    }

    /**
     * The package list and mode travel inside a Bundle stored under the extra "intallBlock", not
     * as top-level extras.
     */
    public static void intallBlock(Context ctx, String[] when_intall_packages, int intallModel) {
        String SET_INSTALL_PACKAGE="rk.android.setinstallpackage.action";
        Intent intent = new Intent(SET_INSTALL_PACKAGE);
        // If the array is null or empty, no bundle is attached and the mode is dropped too, but
        // the intent is still sent with no extras.
        if(when_intall_packages!=null&&when_intall_packages.length>0){
            StringBuilder sb = new StringBuilder();
            // A ";" follows every name, the last one included, so {"a.b","c.d"} becomes
            // "a.b;c.d;".
            for(int i=0;i<when_intall_packages.length;i++){
                sb.append(when_intall_packages[i]+";");
            }
            Bundle b=new Bundle();
            b.putString("intallBlockPackages", sb.toString());
            b.putInt("intallBlockMode", intallModel);
            intent.putExtra("intallBlock", b);
        }
        // Both branches reach this send, so the call never returns without broadcasting.
        ctx.sendBroadcast(intent);
    }

    public static void wtg(Context ctx) {
        Intent intent = new Intent();
        intent.setAction("com.intent.itemp.set.wtg");
        ctx.sendBroadcast(intent);
    }

    /**
     * disableTimeSwitch and enableTimeSwitch send bare broadcasts under different actions and
     * carry no schedule data.
     */
    public static void disableTimeSwitch(Context ctx) {
        Intent intent = new Intent();
        intent.setAction("rk.android.rtc.closeAll");
        ctx.sendBroadcast(intent);
    }

    public static void enableTimeSwitch(Context ctx) {
        Intent intent = new Intent();
        intent.setAction("rk.android.rtc.catAll");
        ctx.sendBroadcast(intent);
    }

    /**
     * Creates the directory if needed, then asks a root shell to write a PNG to
     * yourPath/yourFileName. Because executeCMD does not wait, the method returns before the file
     * exists, and shell failures are never seen here.
     */
    public static void screenShotForYourPath(String yourPath, String yourFileName) {
        File file = new File(yourPath);
        // The result of mkdirs is ignored, so a directory that cannot be created only shows up
        // later as a screencap failure inside the shell.
        if (!file.exists())file.mkdirs();
        File screenshotFile  = new File(yourPath, yourFileName);
        try {
            Log.d("yu", "========"+screenshotFile.getAbsolutePath());
            // quote the path for the root shell so it is passed as a single argument
            String quotedPath = "'" + screenshotFile.getAbsolutePath().replace("'", "'\\''") + "'";
            // "su" is the process that is started, and the screencap line reaches it through its
            // stdin.
            executeCMD("su","screencap -p "+quotedPath);
        } catch (Exception e) {
            Log.d("yu", "======================"+e.toString());
        }
    }

    /**
     * Starts DRMCmd as a process, then writes CMD and "exit" to its stdin. It closes the process's
     * streams after the flush, without reading output or waiting for the exit status. An IOException, such as a
     * missing binary, is logged and swallowed.
     */
    private static void executeCMD(String DRMCmd,String CMD) {
        try {
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec(DRMCmd);
            DataOutputStream os = new DataOutputStream(proc.getOutputStream());
            // Each line ends in a newline so the shell runs it; the following "exit" ends the
            // shell rather than leaving it waiting for more input.
            os.writeBytes(CMD + "\n");
            os.writeBytes("exit\n");
            os.flush();
            os.close();
            proc.getInputStream().close();
            proc.getErrorStream().close();
        } catch (IOException e) {

            Log.d("yu", "======================"+e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Sends a bare broadcast with no extras, like the other parameterless actions above.
     */
    public static void memoryFlashClean(Context context){
        Intent intent_memoryclean = new Intent();
        intent_memoryclean.setAction("com.intent.itemp.set.memoryclean");
        context.sendBroadcast(intent_memoryclean);
    }
}
