package com.obviro.common.collections;

import java.util.ArrayList;
import java.util.EmptyStackException;

/**
 * The top of the stack is the end of the list, and all ArrayList methods stay available.
 */
public class Stack<E> extends ArrayList<E> {
	
	private static final long serialVersionUID = 1224463164541339165L;

	public Stack() {
		super();
	}
	/**
	 * Pushes an item onto the top of the stack.
	 *
	 * @param item  the item to be pushed onto this Stack.
	 * @return the <code>item</code> argument.
	 */
	public E push(E item) {
		add(item);
		return item;
	}
	/**
	 * Removes the object at the top of this stack and returns that 
	 * object as the value of this function.
	 *
	 * @return	The object at the top of this stack (the last item 
	 *		of the list).
	 * @exception		java.util.EmptyStackException	if this stack is empty.
	 */
	public synchronized E pop() {
		E obj;
		int len = size();
		// peek runs first so an empty stack throws EmptyStackException before anything is removed.
		obj = peek();
		remove(len - 1);
		return obj;
	}

	/**
	 * Looks at the object at the top of this stack without removing it 
	 * from the stack.
	 * 
	 * @return	The object at the top of this stack (the last item 
	 *		of the list).
	 * @exception		java.util.EmptyStackException	if this stack is empty.
	 */
	public synchronized E peek() {
		int len = size();

		if (len == 0)
			throw new EmptyStackException();
		return get(len - 1);
	}
	/**
	 * Tests if this stack is empty.
	 *
	 * @return  <code>true</code> if and only if this stack contains 
	 *          no items; <code>false</code> otherwise.
	 */
	public boolean empty() {
		return size() == 0;
	}
	/**
	 * Returns where an object is on this stack. 
	 *
	 * @param   o   the desired object.
	 * @return  the distance from the top of the stack where the object is 
	 *          located; the return value <code>-1</code> indicates that the 
	 *          object is not on the stack.
	 */
	public synchronized int search(Object o) {
		// Distance is 1-based from the top: with 5 elements, index 4 gives 1 and index 0 gives 5;
		// the copy nearest the top is used.
		int i = lastIndexOf(o);

		if (i >= 0) {
			return size() - i;
		}
		return -1;
	}
}
