/*
 * Lets subclasses produce primitive ints through nextInt, while next returns the same values
 * boxed.
 */
package yt.deephost.customdesignlistview.libs;

import java.util.Iterator;

public abstract class IntIterator implements Iterator<Integer> {
    @Override
    public final Integer next() {
        return nextInt();
    }

    public abstract int nextInt();
}
