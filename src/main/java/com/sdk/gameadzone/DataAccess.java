/*
 * Holds the app key and device id that loadPage sends as headers.
 */
package com.sdk.gameadzone;

class DataAccess {
    static String UniqueKey;
    static String DeviceId;
}
