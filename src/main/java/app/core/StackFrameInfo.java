/*
 * A stack frame linked to its caller, with its trace element.
 */
package app.core;

public interface StackFrameInfo {
    StackFrameInfo getCallerFrame();

    StackTraceElement getStackTraceElement();
}
