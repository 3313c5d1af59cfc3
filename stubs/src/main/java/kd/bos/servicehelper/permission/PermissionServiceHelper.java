/*
 * Stand-in for the host platform's kd.bos.servicehelper.permission.PermissionServiceHelper: answers
 * from the grants put in by whoever plays the host; a user with no grant gets a result with no orgs.
 */
package kd.bos.servicehelper.permission;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.permission.api.HasPermOrgResult;

public class PermissionServiceHelper {

    private static final Map<String, HasPermOrgResult> GRANTS = new HashMap<>();

    /**
     * Host side: grants the permission item on a form in the given orgs, or in all orgs when
     * orgIds is null.
     */
    public static void grant(long userId, String appId, String formId, String permItemId, List<Long> orgIds) {
        GRANTS.put(userId + "/" + appId + "/" + formId + "/" + permItemId,
                new HasPermOrgResult(orgIds == null, orgIds == null ? Collections.emptyList() : orgIds));
    }

    /**
     * Host side: withdraws every grant.
     */
    public static void clear() {
        GRANTS.clear();
    }

    public static HasPermOrgResult getAllPermOrgs(Long userId, String appId, String entityNum, String permItemId) {
        return GRANTS.getOrDefault(userId + "/" + appId + "/" + entityNum + "/" + permItemId,
                new HasPermOrgResult(false, Collections.emptyList()));
    }
}
