package yt.deephost.customdesignlistview.libs;

public final class IntRange extends IntProgression {
    static {
        new DefaultConstructorMarker((byte) 0);
        new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override // yt.deephost.customdesignlistview.libs.IntProgression
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // yt.deephost.customdesignlistview.libs.IntProgression
    public final boolean equals(Object other) {
        return (other instanceof IntRange) && ((isEmpty() && ((IntRange) other).isEmpty()) || (this.first == ((IntRange) other).first && this.last == ((IntRange) other).last));
    }

    @Override // yt.deephost.customdesignlistview.libs.IntProgression
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override // yt.deephost.customdesignlistview.libs.IntProgression
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
