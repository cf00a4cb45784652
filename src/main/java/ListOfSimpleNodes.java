import parser.SimpleNode;

import static parser.VerifierTreeConstants.*;

/**
 * This class represents a double-linked list of SimpleNodes.
 */
public class ListOfSimpleNodes {

    private ListElem head = null;
    private ListElem tail = null;
    private int number;

    /**
     * cursor is the element the next getNext call returns; null means iteration has reached the
     * end.
     */
    private ListElem cursor=null;

   /**
    * get the number of List elements
    *@return the number of List elements
    */
    public int getNumber() {
        return number;
    }

   /**
    * add a ListElem to the end of List
    *@param newNode the ListElem to be added to the List
    */
    public void addLast(SimpleNode newNode) {

        ListElem elem = new ListElem(newNode);

        // Only the first insertion places the cursor. If iteration has already passed the end,
        // later elements are reached only after resetIterator.
        if (head == null && tail == null) {
            head = elem;
            tail = elem;
            cursor= elem;
            number=1;
        }
        else {
            tail.next = elem;
            elem.prev = tail;
            tail = elem;
            number++;
        }
    }

   /**
    * Method to append two Lists.
    *@param list the List to be append to the List.
    */
    public void append(ListOfSimpleNodes list) {

        // Links the other list's elements in place without copying, so both lists then share those
        // elements. An empty list adds nothing.
        if (head == null && tail == null) {
            head = list.head;
            tail = list.tail;
            cursor = head;
            number=list.number;
            list = null;
        }
        else if (list.head != null) {
            tail.next = list.head;
            list.head.prev = tail;
            tail = list.tail;
            number+=list.number;
            list = null;
        }
    }

   /**
    * Method to test whether the List is empty.
    *@return the List is  empty or not.
    */
    public boolean isEmpty() {
        if (number == 0) return true;
        else return false;
    }
        
   /**
    * reset the iterator
    */
    public void resetIterator() {
        cursor = head;
    }

   /**
    * step back one element
    */
    public void stepBack() {
        // Stays put when already on the head. Once iteration has passed the end, it steps back to
        // the last element.
        if (cursor == null) cursor = tail;
        else if (cursor.prev != null) cursor = cursor.prev;
    }

   /**
    * get next element of List 
    *@return the current element, else <code> null </code>.
    */
    public SimpleNode getNext() {
        if (cursor != null) {
            SimpleNode tmp = cursor.elem;
            cursor = cursor.next;
            return tmp;
        }
        else return null;
    }

   /**
    * test if next ListElem exist
    *@return <code> true </code>, if ListElem exist, else
    *        <code> false </code>.
    */
    public boolean hasNext() {
        if (cursor != null) return true;
        else return false;
    }
   
   /**
    * Return all List Elements
    *@return all List Elements
    */
    public String toString() {
        StringBuffer str = new StringBuffer();

        for (ListElem n=head; n!=null;n=n.next) {
            str.append(String.valueOf(n.elem)+"\n");
        }
        return str.toString();
    }

    /**
     * Method to create a list of all nodes contained in a syntaxtree.
     * This is used to display a program in a tree structure.
     *@param node parsetree of a program.
     */
    public void createTree(SimpleNode node) {

        // JJTINTFUNC and JJTBOOLFUNC nodes are added before all their children, one-child nodes
        // before their child, and two-child nodes between their children (leaves x and y give x,
        // node, y). Other nodes with more than two children are left out along with their subtrees.
        if (node.getNodeType() == JJTINTFUNC || node.getNodeType() == JJTBOOLFUNC) {
            addLast(node);
            for (int i=0; i<node.jjtGetNumChildren(); i++) 
                createTree(node.getChild(i));
        }        
        else if (node.jjtGetNumChildren() > 0) {
            if (node.jjtGetNumChildren()==1) {
                addLast(node);
                createTree(node.getChild(0));
            }
            else if (node.jjtGetNumChildren()==2) {
                createTree(node.getChild(0));
                addLast(node);
                createTree(node.getChild(1));
            }
        } else addLast(node);
    }
}
