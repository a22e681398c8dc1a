package core;

import java.util.AbstractList;

/** An immutable list. */
public abstract class ItemList extends AbstractList<Object> {
}
