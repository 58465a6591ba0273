package yt.deephost.customdesignlistview.libs;

import java.util.Arrays;

public class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw (NullPointerException) sanitizeStackTrace(new NullPointerException());
        }
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        if (object == null) {
            throw (NullPointerException) sanitizeStackTrace(new NullPointerException(message + " must not be null"));
        }
    }

    public static void checkNotNullParameter(Object object, String parameterName) {
        if (object == null) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
            String className = caller.getClassName();
            String methodName = caller.getMethodName();
            NullPointerException npe = new NullPointerException("Parameter specified as non-null is null: " + "method " + className + "." + methodName + ", parameter " + parameterName);
            throw (NullPointerException) sanitizeStackTrace(npe);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        if (first == null) {
            return second == null;
        }

        return first.equals(second);
    }

    private static Throwable sanitizeStackTrace(Throwable throwable) {
        return trimStackTrace(throwable, Intrinsics.class.getName());
    }

    private static Throwable trimStackTrace(Throwable throwable, String directClassName) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;

        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (directClassName.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }

        StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
        throwable.setStackTrace(newStackTrace);
        return throwable;
    }
}
