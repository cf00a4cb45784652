import parser.SimpleNode;

/**
 * This class represents a double-linked list of <code> Substitution </code>.
 */
public class ListOfSubstitutions {

    private Substitution head = null;
    private Substitution tail = null;
    private int number;

    /**
     * Unlike ListOfSimpleNodes, addLast never sets the cursor, so resetIterator must be called
     * before iterating.
     */
    private Substitution cursor=null;

   /**
    * get the number of List elements
    *@return the number of List elements
    */
    public int getNumber() {
        return number;
    }

   /**
    * add a Substitution to the end of List
    *@param newNode the Substitution to be added to the List
    */
    public void addLast(Substitution newNode) {
        // The Substitution object itself is linked, so it can belong to only one list; adding it
        // to another list overwrites its next and prev.
        if (head == null && tail == null) {
            head = newNode;
            tail = newNode;
            number=1;
        }
        else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
            number++;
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
    * get the Substitution with the name <i>name</i>
    *@param name the name of the <code> Substitution </code>
    *@return the <code> SimpleNode </code> representing the <code> Substitution </code>
    */
    public SimpleNode getRhsOfSubstitution(String name) {
        // The first substitution with exactly this name wins; null if none has it.
        for (Substitution n=head; n!=null;n=n.next)
            if (n.getVar().compareTo(name) == 0) return n.getSubst();
        return null;
    }

   /**
    * reset the iterator
    */
    public void resetIterator() {
        cursor = head;
    }

   /**
    * get next element of List 
    *@return the current element, else <code> null </code>.
    */
    public Substitution getNext() {
        if (cursor != null) {
            Substitution tmp = cursor;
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
        for (Substitution n=head; n!=null;n=n.next)
            str.append(n.toString()+"\n");
        return str.toString();
    }
}
