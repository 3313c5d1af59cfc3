package kd.sdk.wtc.wtam;

/**
 * Empty class that does not implement Module, unlike the wtbs module class.
 */
public class SdkWtcWtamModule {
}
