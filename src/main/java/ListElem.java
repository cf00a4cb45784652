import parser.SimpleNode;

/**
 * This class represents an element of a double-linked list of SimpleNodes.
 */
class ListElem {

    ListElem next = null;
    ListElem prev = null;
    SimpleNode elem;

    /**
     * A new element starts unlinked; ListOfSimpleNodes sets next and prev.
     */
    public ListElem(SimpleNode elem) {
        this.elem = elem;
    }
}
