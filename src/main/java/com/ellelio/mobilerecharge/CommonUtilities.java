/*
 * Shared constants for the app's server endpoints and preference keys, plus helpers that broadcast
 * a message for the UI to show and check network connectivity. Several endpoint strings are
 * templates with <msg>, <cli>, <clname> or <ph> placeholders, and others end in '=' or '?' so a
 * value can be appended.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

public final class CommonUtilities {

    public static final String MESSAGES_URL =
            "http://old.rechargeportal.example:8080/androidMessages2/getAndroid2.do?";
    public static final String SHAREIT_URL =
            "http://old.rechargeportal.example:8080/androidDisplayMessage/get.do?clientName=";
    public static final String NOTI_MSG_PREFERENCE =
            "noti_msg";
    public static final String MAX_RECORD_PREFERENCE =
            "max_record";
    /**
     * Mutable static shared by the whole process; it starts empty and holds whatever was last
     * assigned.
     */
    public static String maxRecords = "";

    /**
     * Intent used to display a message in the screen.
     */
    static final String DISPLAY_MESSAGE_ACTION =
            "com.ellelio.mobilerecharge.DISPLAY_MESSAGE";

    /**
     * Intent's extra that contains the message to be displayed.
     */
    static final String EXTRA_MESSAGE = "message";
    static final String Inviteapplink = "http://old.rechargeportal.example:8080/ApkUrlAction/getApkUrl.do?clientName=";
    static final String Invitesendlink = "http://old.rechargeportal.example:8080/SendHttpMsgAction/SendHttpMsg.do?message=<msg>&clientName=<cli>&phNo=<ph>";
    static final String SERVER_URL = "http://old.rechargeportal.example:8080/";
    static final String DOWNLOAD_IMAGE_URL = SERVER_URL
            + "upload/<cli>/";
    static final String FEEDBACK_URL = SERVER_URL
            + "sendFeedbackAdminAction/sendFeedbackAdmin.do?message=<msg>&clientName=<clname>&phNo=<ph>";
    static final String SENDER_ID = "YOUR_SENDER_ID";

    /**
     * Notifies UI to display a message.
     *
     * @param context application's context.
     * @param message message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        System.out.println("display message===" + message);
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }

    /**
     * Copies every extra of the received intent into a new DISPLAY_MESSAGE_ACTION broadcast, so
     * receivers read the same keys the original carried.
     */
    static void displayMessage(Context context, Intent receivedIntent) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtras(receivedIntent);
        context.sendBroadcast(intent);
    }

    public static boolean checkInternet(Context context) {
        final ConnectivityManager connectivitymanager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself both available and connected.
        // With no active network the first test fails and the rest are skipped.
        return connectivitymanager.getActiveNetworkInfo() != null
                && connectivitymanager.getActiveNetworkInfo().isAvailable()
                && connectivitymanager.getActiveNetworkInfo().isConnected();
    }

}
