package yt.deephost.customdesignlistview.libs;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;

    static {
        new StringUtils((byte) 0);
    }

    public IntProgression(int start, int endInclusive) {
        this.first = start;
        this.last = ((int) ((start - endInclusive) % 1)) == 0 ? start < endInclusive ? endInclusive : endInclusive : endInclusive - ((int) ((start - endInclusive) % 1));
    }

    public final IntIterator newIterator() {
        return new IntProgressionIterator(this.first, this.last, 1);
    }

    public boolean isEmpty() {
        return 1 > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public boolean equals(Object o) {
        if ((o instanceof IntProgression) && ((isEmpty() && ((IntProgression) o).isEmpty()) || (this.first == ((IntProgression) o).first && this.last == ((IntProgression) o).last))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (31 * ((31 * this.first) + this.last)) + 1;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last + " step " + 1;
    }

    @Override
    public Iterator<Integer> iterator() {
        return (Iterator<Integer>) newIterator();
    }
}
