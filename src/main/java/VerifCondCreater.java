import parser.SimpleNode;

import static parser.VerifierTreeConstants.*;

/**
 *
 * Creates the necessary conditions for the given program to be correct
 *
 */
public class VerifCondCreater {
/**
 * Program to be verified
 */
    private SimpleNode program;
/**
 *
 * List of the verification conditions
 */
    private ListOfSimpleNodes verifConditions;

/**
 * Creates a new VerifCondCreater and initializes it with the program
 * to be verified
 */
    public VerifCondCreater(SimpleNode prog) {
        // verifConditions stays null until createConditions runs, so the iterator methods and
        // toString require that call first.
        program = prog;
    } //VerifCondCreater

/**
    * Reset condition iterator before iterating with
    * hasNextCondition and getNextCondition
    */
    public void resetConditionIterator() {
        verifConditions.resetIterator();
    } //resetConditionIterator

/**
 *
 * Flag indicating whether Queue of conditions is empty
 *
 * @return  true if empty, false otherwise
 */
    public boolean hasConditions() {
        return verifConditions.isEmpty();
    }
/**
 *
 * Flag indicating whether Queue of conditions has more elements
 *
 * @return  true is non-empty, false otherwise
 */
    public boolean hasNextCondition() {
        return verifConditions.hasNext();
    }
/**
 * Position pointor in Queue of conditions 1 further;
 * retreive a reference to the SimpleNode next in the Queue
 * @return  SimpleNode at actual position of the Queue
 */
    public SimpleNode getNextCondition() {
        return verifConditions.getNext();
    } //getNextCondition

/**
 * Computes the weakest liberal precondition of the given
 * statements and post condition, working on copies of both
 *
 * @param command   statements to be executed
 * @param postCond  actual post condition
 * @return  new post condition
 */
    private SimpleNode createWLP(SimpleNode command, SimpleNode postCond) {
        // rekCreateWLP modifies its arguments, through replaceAll on the post condition and
        // removeChild on Statements nodes. The copies keep the caller's trees intact.
        return rekCreateWLP(command.copy(), postCond.copy());
    }


/**
 * Recursive method that implements createWLP.
 *
 * @param command   statements to be executed
 * @param postCond  actual post condition
 * @return  new post condition
 */
    private SimpleNode rekCreateWLP(SimpleNode command, SimpleNode postCond) {
        if (command.getName().compareTo("Empty") == 0) {
            return postCond;
        }
        if (command.getName().compareTo("=") == 0) { // assignment
            // Assignment: wlp(x = e, Q) is Q with every x replaced by e. With x = x + 1 and Q
            // being x > 0, this gives x + 1 > 0. postCond is modified and returned.
            SimpleNode copyOfRHS = command.getChild(1).copy();
            postCond.replaceAll(command.getChild(0), copyOfRHS);// replace all Id's by its Value
            return postCond;
        }
        if (command.getName().compareTo("Statements") == 0) {
            // Sequence: wlp(S1; S2, Q) = wlp(S1, wlp(S2, Q)). With more than two statements, the
            // first is removed and the rest treated as one sequence: S1; S2; S3 gives wlp(S1,
            // wlp(S2; S3, Q)).
            if (command.jjtGetNumChildren() == 2) {
                return rekCreateWLP(command.getChild(0),
                        rekCreateWLP(command.getChild(1), postCond));
            } else {
                SimpleNode firstStatement = command.getChild(0);
                command.removeChild(0);
                return rekCreateWLP(firstStatement,
                        rekCreateWLP(command, postCond));
            }
        }
        // Conditional: (BE & wlp(then, Q)) | (!BE & wlp(else, Q)). When the node has only two
        // children, Q itself stands in the else branch. The then branch works on a copy of Q and
        // the negation on a copy of BE, so that no node stands in both branches.
        if (command.getName().compareTo("If") == 0) {
            // BE & wlp(then-part)
            SimpleNode[] children =
                new SimpleNode[] {command.getChild(0),
                        rekCreateWLP(command.getChild(1), postCond.copy())};
            SimpleNode and1 = new SimpleNode(JJTAND, "&", children);
            // !BE & wlp(else-part), or !BE & post without else-part
            children = new SimpleNode[1];
            children[0] = command.getChild(0).copy();
            SimpleNode not = new SimpleNode(JJTNOT, "!", children);
            children = new SimpleNode[2];
            children[0] = not;
            if (command.jjtGetNumChildren() == 2) { //see if there is an second part
                children[1] = postCond;
            } else {
                children[1] = rekCreateWLP(command.getChild(2), postCond);
            }
            SimpleNode and2 =
                new SimpleNode(JJTAND, "&", children);
            // combine both branches with |
            children = new SimpleNode[2];
            children[0] = and1;
            children[1] = and2;
            return new SimpleNode(JJTOR, "|", children);
        }
        // A While node's wlp is its invariant, child 1; the post condition is not used.
        if (command.getName().compareTo("While") == 0) { // the loop invariant
            return command.getChild(1);
        }
        // The command kind is read from the node name, and any other name yields null.
        return null;
    } // rekCreateWLP

/**
 * Create Verification Conditions for the program;
 */
    public void createConditions() {
        verifConditions = createVerifConditions();
    } // createConditions

/**
 * Builds the verification conditions from the precondition,
 * the statements and the postcondition of the program
 * @return  conditions
 */
    private ListOfSimpleNodes createVerifConditions() {
        // The program node is expected as pre, statements, post, with each condition wrapped one
        // level deep. The statements are copied, since a sequence loses its first statement below.
        SimpleNode preCond = program.getChild(0).getChild(0);
        SimpleNode commands = program.getChild(1).copy();
        SimpleNode postCond = program.getChild(2).getChild(0);
        return rekCreateVerifConditions(preCond, commands, postCond);
    } //createVerifConditions

/**
 * Rekursive method that implements createVerifConditions.
 * @param preCond   actual pre condition
 * @param command   statements to be executed
 * @param postCond  actual post condition
 * @return  conditions
 */
    private ListOfSimpleNodes rekCreateVerifConditions(SimpleNode preCond,
            SimpleNode command, SimpleNode postCond) {
        // Each call builds its own list, and conditions of sub-statements are appended in program
        // order.
        ListOfSimpleNodes conditions = new ListOfSimpleNodes();
        if (command.getName().compareTo("Empty") == 0) {
            SimpleNode[] children = new SimpleNode[] {preCond, postCond};
            // An empty statement gives the single condition pre ==> post.
            conditions.addLast(new SimpleNode(-1, "==>", children));
        } else if (command.getName().compareTo("=") == 0) { // assignment
            // Copies keep postCond unchanged for the caller, since replaceAll works in place.
            SimpleNode copyOfRHS = command.getChild(1).copy();
            SimpleNode copyOfPostCond = postCond.copy();
            copyOfPostCond.replaceAll(command.getChild(0), copyOfRHS);// replace all Id's by its Value
            SimpleNode[] children = new SimpleNode[] {preCond, copyOfPostCond};
            conditions.addLast(new SimpleNode(-1, "==>", children));
        } else if (command.getName().compareTo("Statements") == 0) {
            if (command.jjtGetNumChildren() == 2) {
                // The wlp of the later part serves as the middle assertion. This gives conditions
                // for pre {S1} wlp and for wlp {S2} post.
                SimpleNode wlp = createWLP(command.getChild(1), postCond);
                conditions.append(rekCreateVerifConditions(preCond,
                        command.getChild(0), wlp));
                conditions.append(rekCreateVerifConditions(wlp,
                        command.getChild(1), postCond));
            } else {
                SimpleNode firstStatement = command.getChild(0);
                // Removing the first statement mutates this command node, a copy of the program's;
                // the remaining statements are then handled as one sequence.
                command.removeChild(0);
                SimpleNode wlp = createWLP(command, postCond);

                conditions.append(rekCreateVerifConditions(preCond,
                        firstStatement, wlp));
                conditions.append(rekCreateVerifConditions(wlp,
                        command, postCond));
            }
        } else if (command.getName().compareTo("If") == 0) {
            // then-part with precondition pre & BE
            SimpleNode[] children = new SimpleNode[] {preCond, command.getChild(0)};
            SimpleNode and = new SimpleNode(JJTAND, "&", children);
            conditions.append(rekCreateVerifConditions(and,
                    command.getChild(1), postCond));
            if (command.jjtGetNumChildren() == 2) {
                // no else-part: pre & !BE ==> post
                children = new SimpleNode[1];
                children[0] = command.getChild(0);
                SimpleNode not =
                    new SimpleNode(JJTNOT, "!", children);
                children = new SimpleNode[2];
                children[0] = preCond;
                children[1] = not;
                and = new SimpleNode(JJTAND, "&", children);
                children = new SimpleNode[] {and, postCond};
                conditions.addLast(new SimpleNode(-1, "==>", children));
            } else {
                // else-part with precondition pre & !BE
                children = new SimpleNode[1];
                children[0] = command.getChild(0);
                SimpleNode not =
                    new SimpleNode(JJTNOT, "!", children);
                children = new SimpleNode[2];
                children[0] = preCond;
                children[1] = not;
                and = new SimpleNode(JJTAND, "&", children);
                conditions.append(rekCreateVerifConditions(and,
                        command.getChild(2), postCond));
            }
        } else if (command.getName().compareTo("While") == 0) {
            //p => I
            SimpleNode[] children0 =
                new SimpleNode[] {preCond, command.getChild(1)};
            // A While node holds the condition, the invariant and the body as children 0, 1 and 2.
            // The loop yields p ==> I, the body's conditions, and I & !BE ==> post.
            conditions.addLast(new SimpleNode(-1, "==>", children0));
            //body with precondition BE & I and postcondition I
            SimpleNode[] children =
                new SimpleNode[] {command.getChild(0), command.getChild(1)};
            SimpleNode and = new SimpleNode(JJTAND, "&", children);
            conditions.append(rekCreateVerifConditions(and,
                    command.getChild(2), command.getChild(1)));
            //I & !BE ==> post
            children = new SimpleNode[1];
            children[0] = command.getChild(0);
            SimpleNode not = new SimpleNode(JJTNOT, "!", children);
            children = new SimpleNode[2];
            children[0] = command.getChild(1);
            children[1] = not;
            and = new SimpleNode(JJTAND, "&", children);
            children = new SimpleNode[] {and, postCond};
            conditions.addLast(new SimpleNode(-1, "==>", children));
        }
        return conditions;
    } //rekCreateVerifConditions

/**
 * Write out conditions to string
 *
 */
    public String toString() {
        return verifConditions.toString();
    } // toString

} // VerifCondCreater
