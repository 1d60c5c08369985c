// Stand-in for libGDX's Array (early API): a resizable list whose iterator survives removals.
package com.badlogic.gdx.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An ordered, resizable array. Iterating while adding or removing does not throw. */
public class Array<T> implements Iterable<T> {
	public int size;
	private Object[] items = new Object[16];

	public void add(T value) {
		if (size == items.length)
			items = java.util.Arrays.copyOf(items, size * 2);
		items[size++] = value;
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("index " + index + " of " + size);
		return (T) items[index];
	}

	/**
	 * Removes the first occurrence of value (compared with == when identity is true, else with
	 * equals) and returns whether one was found.
	 */
	public boolean removeValue(T value, boolean identity) {
		for (int i = 0; i < size; i++) {
			Object item = items[i];
			if (identity ? item == value : (value == null ? item == null : value.equals(item))) {
				System.arraycopy(items, i + 1, items, i, size - i - 1);
				items[--size] = null;
				return true;
			}
		}
		return false;
	}

	/**
	 * Index based: when the element last returned has been removed meanwhile, the next call
	 * returns the element that took its place, so none is skipped.
	 */
	@Override
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			int index;
			Object last;
			boolean returned;

			private void resync() {
				if (!returned || (index - 1 < size && items[index - 1] == last))
					return;
				for (int i = 0; i < size; i++) {
					if (items[i] == last) {
						index = i + 1;
						return;
					}
				}
				// The last element was removed: what followed it moved one place back.
				index = Math.max(0, index - 1);
				returned = false;
			}

			@Override
			public boolean hasNext() {
				resync();
				return index < size;
			}

			@Override
			@SuppressWarnings("unchecked")
			public T next() {
				if (!hasNext())
					throw new NoSuchElementException();
				last = items[index++];
				returned = true;
				return (T) last;
			}
		};
	}
}
