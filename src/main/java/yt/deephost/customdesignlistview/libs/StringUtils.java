package yt.deephost.customdesignlistview.libs;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public class StringUtils {
    private StringUtils() {
    }

    public StringUtils(byte b) {
        this();
    }

    public static Pair pairTo(Object first, Object second) {
        return new Pair(first, second);
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }

        if (expectedSize < 3) {
            return expectedSize + 1;
        }

        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }

        return Integer.MAX_VALUE;
    }

    public static void closeFinally(Closeable cls, Throwable th) throws IOException {
        if (th == null) {
            cls.close();
            return;
        }
        try {
            cls.close();
        } catch (Throwable th2) {
            Intrinsics.checkNotNullParameter(th, "<this>");
            Intrinsics.checkNotNullParameter(th2, "exception");
            if (th != th2) {
                ThrowableHelper throwableHelper = ThrowableState.INSTANCE;
                ThrowableHelper.addSuppressed(th, th2);
            }
        }
    }

    public static long copyTo(Reader out, Writer out2) throws IOException {
        Intrinsics.checkNotNullParameter(out, "<this>");
        Intrinsics.checkNotNullParameter(out2, "out");
        char[] cArr = new char[8192];
        long j = 0;
        for (int read = out.read(cArr); read >= 0; read = out.read(cArr)) {
            out2.write(cArr, 0, read);
            j += read;
        }
        return j;
    }

    public static int coerceAtLeast(int minimumValue, int maximumValue) {
        return minimumValue < maximumValue ? maximumValue : minimumValue;
    }

    public static boolean equalsChar(char ch, char c, boolean z) {
        return ch == c;
    }

    public static void putAllPairs(Map map, Pair[] pairs) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        for (int i = 0; i < 4; i++) {
            Pair pair = pairs[i];
            map.put(pair.first, pair.second);
        }
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated) throws IOException {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(postfix, "postfix");
        Intrinsics.checkNotNullParameter(truncated, "truncated");
        buffer.append(prefix);
        int count = 0;
        for (Object value : iterable) {
            count++;
            if (count > 1) {
                buffer.append(separator);
            }
            Intrinsics.checkNotNullParameter(buffer, "<this>");
            if (value == null) {
                buffer.append((CharSequence) null);
            } else if (value instanceof CharSequence) {
                buffer.append((CharSequence) value);
            } else if (value instanceof Character) {
                buffer.append(((Character) value).charValue());
            } else {
                buffer.append((CharSequence) String.valueOf(value));
            }
        }
        buffer.append(postfix);
        return buffer;
    }

    public static String replaceText(String receiver, String oldValue, String newValue) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        int indexOfString = indexOfString(receiver, oldValue, 0);
        if (indexOfString < 0) {
            return receiver;
        }
        int iCoerceAtLeast = coerceAtLeast(oldValue.length(), 1);
        int length = (receiver.length() - oldValue.length()) + newValue.length();
        if (length < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length);
        int i2 = 0;
        do {
            sb.append((CharSequence) receiver, i2, indexOfString).append(newValue);
            i2 = indexOfString + oldValue.length();
            if (indexOfString >= receiver.length()) {
                break;
            }
            indexOfString = indexOfString(receiver, oldValue, indexOfString + iCoerceAtLeast);
        } while (indexOfString > 0);
        sb.append((CharSequence) receiver, i2, receiver.length());
        String string = sb.toString();
        Intrinsics.checkNotNullWithMessage(string, "stringBuilder.append(this, i, length).toString()");
        return string;
    }

    private static int indexOfRegion(CharSequence charSequence, CharSequence charSequence2, int startIndex, int endIndex) {
        CharSequence charSequence3 = charSequence2;
        IntRange intRange = new IntRange(coerceAtLeast(startIndex, 0), endIndex > charSequence.length() ? charSequence.length() : endIndex);
        CharSequence charSequence4 = charSequence;
        if ((charSequence4 instanceof String) && (charSequence3 instanceof String)) {
            int i = intRange.first;
            int i2 = intRange.last;
            if (i <= i2) {
                while (true) {
                    int i3 = i;
                    String charSequence5 = (String) charSequence3;
                    String charSequence6 = (String) charSequence4;
                    int iLength = charSequence3.length();
                    Intrinsics.checkNotNullParameter(charSequence5, "<this>");
                    Intrinsics.checkNotNullParameter(charSequence6, "other");
                    if (charSequence5.regionMatches(0, charSequence6, i3, iLength)) {
                        return i;
                    }
                    if (i == i2) {
                        break;
                    }
                    i++;
                }
            }
        } else {
            int i4 = intRange.first;
            int i5 = intRange.last;
            if (i4 <= i5) {
                while (true) {
                    int i6 = i4;
                    CharSequence charSequence7 = charSequence4;
                    int iLength2 = charSequence3.length();
                    Intrinsics.checkNotNullParameter(charSequence3, "<this>");
                    Intrinsics.checkNotNullParameter(charSequence7, "other");
                    int i7 = 1;
                    if (i6 < 0 || 0 > charSequence3.length() - iLength2 || i6 > charSequence7.length() - iLength2) {
                        i7 = 0;
                    } else {
                        int i8 = 0;
                        while (true) {
                            if (i8 >= iLength2) {
                                break;
                            }
                            if (!equalsChar(charSequence3.charAt(i8), charSequence7.charAt(i6 + i8), false)) {
                                i7 = 0;
                                break;
                            }
                            i8++;
                        }
                    }
                    if (i7 != 0) {
                        return i4;
                    }
                    if (i4 == i5) {
                        break;
                    }
                    i4++;
                }
            }
        }
        return -1;
    }

    private static int indexOfCharImpl(CharSequence charSequence, int startIndex) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (!(charSequence instanceof String)) {
            char[] cArr = {'.'};
            Intrinsics.checkNotNullParameter(charSequence, "<this>");
            Intrinsics.checkNotNullParameter(cArr, "chars");
            if (charSequence instanceof String) {
                Intrinsics.checkNotNullParameter(cArr, "<this>");
                return ((String) charSequence).indexOf(cArr[0], startIndex);
            }
            IntIterator it = new IntRange(coerceAtLeast(startIndex, 0), charSequence.length() - 1).newIterator();
            while (it.hasNext()) {
                int iNextInt = it.nextInt();
                char cCharAt = charSequence.charAt(iNextInt);
                int i2 = 0;
                while (true) {
                    if (i2 <= 0) {
                        if (!equalsChar(cArr[0], cCharAt, false)) {
                            i2++;
                            continue;
                        }
                        return iNextInt;
                    }
                    break;
                }
            }
            return -1;
        }
        return ((String) charSequence).indexOf(46, startIndex);
    }

    public static int indexOfChar(CharSequence charSequence, int startIndex, int i2) {
        if ((i2 & 2) != 0) {
            startIndex = 0;
        }
        return indexOfCharImpl(charSequence, startIndex);
    }

    private static int indexOfString(CharSequence charSequence, String string, int startIndex) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        Intrinsics.checkNotNullParameter(string, "string");
        return !(charSequence instanceof String) ? indexOfRegion(charSequence, string, startIndex, charSequence.length()) : ((String) charSequence).indexOf(string, startIndex);
    }
}
