/*
 * Forwards to Throwable.addSuppressed, which throws on a null exception or on self-suppression.
 */
package yt.deephost.customdesignlistview.libs;

public class ThrowableHelper {
    public static void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
