/*
 * Stand-in for the host platform's annotation kd.sdk.annotation.SdkModule: names the cloud, app,
 * module name and description of an SDK module class.
 */
package kd.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SdkModule {
    String cloud();

    String app();

    String name();

    String desc();
}
