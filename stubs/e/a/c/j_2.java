/* Stand-in for the protocol-buffer runtime's internal helpers: a is the list type of repeated fields, which can be frozen. */
package e.a.c;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class j_2 {
    private static final b<Object> EMPTY = new b<>(new ArrayList<>());

    static {
        EMPTY.m();
    }

    private j_2() {
    }

    /** List of a repeated field: m() freezes it, u() tells whether it still accepts changes. */
    public interface a<E> extends List<E>, RandomAccess {
        void m();

        boolean u();
    }

    /** The shared frozen empty list. */
    @SuppressWarnings("unchecked")
    static <E> a<E> a() {
        return (a<E>) EMPTY;
    }

    /** A changeable copy of the given elements. */
    static <E> a<E> a(Collection<E> elements) {
        return new b<>(elements);
    }

    private static final class b<E> extends AbstractList<E> implements a<E> {
        private final ArrayList<E> items;
        private boolean modifiable = true;

        b(Collection<E> elements) {
            this.items = new ArrayList<>(elements);
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            check();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            check();
            items.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            check();
            modCount++;
            return items.remove(index);
        }

        @Override
        public void m() {
            modifiable = false;
        }

        @Override
        public boolean u() {
            return modifiable;
        }

        private void check() {
            if (!modifiable) {
                throw new UnsupportedOperationException("list is frozen");
            }
        }
    }
}
