/*
 * Stand-in for the host platform's interface kd.sdk.module.Module: the marker every SDK module
 * class implements.
 */
package kd.sdk.module;

public interface Module {
}
