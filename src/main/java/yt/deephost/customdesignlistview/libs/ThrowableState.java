/*
 * Keeps one shared ThrowableHelper; the private constructor stops this holder from being
 * instantiated.
 */
package yt.deephost.customdesignlistview.libs;

public final class ThrowableState {
    public static final ThrowableHelper INSTANCE = new ThrowableHelper();

    private ThrowableState() {
    }
}
