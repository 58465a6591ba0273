package yt.deephost.customdesignlistview.libs;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private boolean hasNextValue;
    private int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = 1;
        this.finalElement = (int) last;
        this.hasNextValue = this.step > 0 ? first <= last : first >= last;
        this.nextValue = this.hasNextValue ? (int) first : this.finalElement;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        if (value == this.finalElement) {
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            this.hasNextValue = false;
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
