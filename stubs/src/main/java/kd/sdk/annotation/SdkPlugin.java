/*
 * Stand-in for the host platform's annotation kd.sdk.annotation.SdkPlugin: marks a plug-in interface or class.
 */
package kd.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SdkPlugin {
    String name();
}
