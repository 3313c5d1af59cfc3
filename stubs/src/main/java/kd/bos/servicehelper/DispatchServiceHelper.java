/*
 * Stand-in for the host platform's kd.bos.servicehelper.DispatchServiceHelper: business services
 * are objects registered under cloud/app/service by whoever plays the host; a call runs the
 * public method of that name and argument count on the registered object.
 */
package kd.bos.servicehelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;

public class DispatchServiceHelper {

    private static final Map<String, Object> SERVICES = new HashMap<>();

    /**
     * Host side: registers the object that answers calls to cloud/app/service.
     */
    public static void register(String cloudId, String appId, String serviceName, Object service) {
        SERVICES.put(cloudId + "/" + appId + "/" + serviceName, service);
    }

    /**
     * Host side: removes every registered service.
     */
    public static void clear() {
        SERVICES.clear();
    }

    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
                                          Object... paras) {
        String key = cloudId + "/" + appId + "/" + serviceName;
        Object service = SERVICES.get(key);
        if (service == null) {
            throw new KDException(new ErrorCode("service.notfound", "no service registered as " + key));
        }
        for (Method method : service.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == paras.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(service, paras);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new KDException(new ErrorCode("service.failed", key + "." + methodName + ": " + e.getCause()));
                } catch (IllegalAccessException e) {
                    throw new KDException(new ErrorCode("service.failed", key + "." + methodName + ": " + e));
                }
            }
        }
        throw new KDException(new ErrorCode("method.notfound",
                "no method " + methodName + " with " + paras.length + " arguments on " + key));
    }
}
