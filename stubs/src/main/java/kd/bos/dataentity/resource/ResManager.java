/*
 * Stand-in for the host platform's kd.bos.dataentity.resource.ResManager: with no language packs
 * here, a resource string is its given default text.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String text, String resourceId, String project) {
        return text;
    }
}
