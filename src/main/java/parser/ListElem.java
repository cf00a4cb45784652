package parser;

/**
 * Node of IntList; prev and next stay null until linked.
 */
class ListElem {
    ListElem next;
    ListElem prev;
    int elem;
    
    // Konstruktor des ListenElements, setzt Zeiger auf null
    public ListElem(int elem) {
	next = null;
	prev = null;
	this.elem = elem;
    }
}
