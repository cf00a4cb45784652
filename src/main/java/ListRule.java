/**
 * This class represents an element of a double-linked list
 * of simplification rules.
 */
class ListRule {

    ListRule next = null;
    ListRule prev = null;
    SimpRule elem;

    /**
     * A new element starts unlinked; the list holding it sets next and prev.
     */
    public ListRule(SimpRule elem) {
        this.elem = elem;
    }
}
