/*
 * Stand-in for the host platform's annotation kd.sdk.annotation.SdkPublic: marks a public SDK type.
 */
package kd.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface SdkPublic {
    String scriptName() default "";
}
