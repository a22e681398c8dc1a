/*
 * Fixed-size read-only view of an array, which is not copied. get indexes the array directly and
 * throws ArrayIndexOutOfBoundsException when out of range. AbstractList's defaults reject set, add
 * and remove.
 */
package core;

/** An immutable list backed by an array. */
public final class RegularItemList extends ItemList {
    public static final RegularItemList EMPTY = new RegularItemList(new Object[0]);

    private final Object[] items;

    public RegularItemList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
