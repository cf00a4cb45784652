import parser.SimpleNode;

/**
 *
 * Used in Simplifier to store value for a substitution
 *
 */
class Substitution {
    /**
     * Name of the variable to be substituted
     */
    private String var;
    /**
     * Its value
     */
    private SimpleNode subst;
    /**
     * Next-prev pointers for double linked list
     */
    Substitution next;
    Substitution prev;
    /**
     * Creates a new substitution
     */
    public Substitution(String var, SimpleNode subst) {
        // A new substitution is unlinked: both next and prev are null.
        this.var = var;
        this.subst = subst;
        this.next = null;
        this.prev = null;
    } //Substitution
    /**
     * Return variable
     */
    public String getVar() {
        return this.var;
    } //getVar
    /**
     * Return substitution
     */
    public SimpleNode getSubst() {
        return this.subst;
    } //getSubst
    /**
     * Return substitution in a string
     */
    public String toString() {
        // The format is [ var / value ]. A variable _x bound to a node that dumps as 3 prints as [
        // _x / 3 ].
        return new StringBuffer( "[ ").append(var).append(" / ").append(subst.dumpExpr()).append(" ]").toString();
    } //toString
} // Substitution
