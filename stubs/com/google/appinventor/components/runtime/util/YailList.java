// Stand-in for App Inventor's runtime (the host program, which no registry serves): a list of the blocks.
package com.google.appinventor.components.runtime.util;

import java.util.AbstractList;

/** As in App Inventor, index 0 holds the list's header: the items are get(1) to get(size()). */
public final class YailList extends AbstractList<Object> {

    private final Object[] items;

    private YailList(Object[] items) {
        this.items = new Object[items.length + 1];
        this.items[0] = "*list*";
        System.arraycopy(items, 0, this.items, 1, items.length);
    }

    public static YailList makeList(Object... items) {
        return new YailList(items);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length - 1;
    }

    public String[] toStringArray() {
        String[] strings = new String[size()];
        for (int index = 0; index < strings.length; index++) {
            strings[index] = String.valueOf(items[index + 1]);
        }
        return strings;
    }
}
