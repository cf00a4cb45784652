/*
 * Stores ints in a doubly linked chain of ListElem nodes, tracking head, tail, a count and one
 * cursor for forward reading. Elements are added only at the tail, either one at a time or by
 * linking in another list's nodes. Callers read them back by calling resetIterator, then calling
 * getNext while hasNext is true.
 */
package parser;

public class IntList {
    
    private ListElem head;
    private ListElem tail;
    private int number;
    private ListElem cursor;
    
    public IntList() {
	head = null;
	tail = null;
	cursor = null;
    }
    
    public int getNumber() {
	return number;
    }
    
    public void addLast(int newint) {
	ListElem elem = new ListElem(newint);
	if (head == null && tail == null) {
	    head = elem;
	    tail = elem;
	    cursor = elem;
	    number = 1;
	} else {
	    // The cursor is left untouched, so a cursor already past the end (null) skips this element
	    // until resetIterator.
	    tail.next = elem;
	    elem.prev = tail;
	    tail = elem;
	    number++;
	}
    }
    
    public int getLast() {
	if (tail != null) {
	    return tail.elem;
	} else {
	    return -1;
	}
    }
    
    public void setLast(int newint) {
	if (tail != null) {
	    tail.elem = newint;
	}
    }
    
    public void append(IntList list) {
	if (head == null && tail == null) {
	    head = list.head;
	    tail = list.tail;
	    cursor = head;
	    number = list.number;
	    list = null;
	} else if (list.head != null) {
	    // The other list's nodes are linked in, not copied, so both lists share them afterwards.
	    tail.next = list.head;
	    list.head.prev = tail;
	    tail = list.tail;
	    number += list.number;
	    list = null;
	}
    }
    
    public boolean isEmpty() {
	if (number == 0) {
	    return true;
	} else {
	    return false;
	}
    }
    
    public void resetIterator() {
	cursor = head;
    }
    
    public int getNext() {
	if (cursor != null) {
	    int tmp = cursor.elem;
	    cursor = cursor.next;
	    return tmp;
	} else {
	    return -1;
	}
    }
    
    public boolean hasNext() {
	if (cursor != null) {
	    return true;
	} else {
	    return false;
	}
    }
}
