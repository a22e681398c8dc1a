/*
 * Array-backed list whose content and size fields callers read directly; slots at index size and
 * beyond hold null.
 */
package vector;

import java.util.Arrays;

/** A growable array whose backing content and size are read directly. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (this.size == this.content.length) {
            // Doubles capacity when full, so 16 slots grow to 32 on the 17th add.
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = element;
    }

    public void removeAt(int index) {
        // Shifts later elements one place left; with size 3, removing index 0 moves 2 elements.
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
    }
}
