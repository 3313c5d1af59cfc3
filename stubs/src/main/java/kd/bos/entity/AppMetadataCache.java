/*
 * Stand-in for the host platform's kd.bos.entity.AppMetadataCache: the app metadata registered by
 * whoever plays the host, looked up by app number.
 */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class AppMetadataCache {

    private static final Map<String, AppInfo> APPS = new HashMap<>();

    /**
     * Host side: registers an app's id under its number.
     */
    public static void putAppInfo(String appNumber, String appId) {
        APPS.put(appNumber, new AppInfo(appId));
    }

    /**
     * The app of that number, or null when none is registered.
     */
    public static AppInfo getAppInfo(String appNumber) {
        return APPS.get(appNumber);
    }

    public static class AppInfo {
        private final String id;

        AppInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
