package parser;

import static parser.VerifierTreeConstants.*;

/**
 * Node of the parse tree and of every condition built from it. The kind is one of the constants
 * of VerifierTreeConstants, or -1 for the implication "==>"; the name is the operator, the
 * identifier or the number the node stands for.
 */
public class SimpleNode implements Node {

    /**
     * How tightly each kind binds, indexed by kind: 1 for |, 2 for &, 3 for comparisons, 4 for
     * + and -, 5 for * / %, 6 for unary operators and leaves; ==> (kind -1) binds loosest, 0.
     */
    private static final int[] STRENGTH = {
        6, 6, 6, 6, 6, 6, 6, 6, 4, 4, 5, 5, 6, 6, 5, 6, 6, 2, 1, 3, 3, 3, 3, 3, 3, 6, 6, 6, 6, 6
    };

    protected Node parent;
    protected Node[] children;
    protected int id;
    private String name;

    public SimpleNode(int i) {
        id = i;
    }

    public SimpleNode(int type, String name) {
        this.id = type;
        this.name = name;
    }

    /**
     * The children get this node as their parent.
     */
    public SimpleNode(int type, String name, SimpleNode[] children) {
        this(type, name);
        this.children = children.clone();
        for (int i = 0; i < children.length; i++) {
            children[i].parent = this;
        }
    }

    public void jjtOpen() {
    }

    public void jjtClose() {
    }

    public void jjtSetParent(Node n) { parent = n; }
    public Node jjtGetParent() { return parent; }

    public void jjtAddChild(Node n, int i) {
        if (children == null) {
            children = new Node[i + 1];
        } else if (i >= children.length) {
            Node c[] = new Node[i + 1];
            System.arraycopy(children, 0, c, 0, children.length);
            children = c;
        }
        children[i] = n;
    }

    public Node jjtGetChild(int i) {
        return children[i];
    }

    public int jjtGetNumChildren() {
        return (children == null) ? 0 : children.length;
    }

    public int getId() {
        return id;
    }

    public int getNodeType() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SimpleNode getChild(int i) {
        return (SimpleNode) children[i];
    }

    public SimpleNode getParent() {
        return (SimpleNode) parent;
    }

    /**
     * Removes the i-th child; the later children move up.
     */
    public void removeChild(int i) {
        Node[] c = new Node[children.length - 1];
        System.arraycopy(children, 0, c, 0, i);
        System.arraycopy(children, i + 1, c, i, c.length - i);
        children = c;
    }

    /**
     * Gives every child of the whole tree its node as parent again.
     */
    public void setParents() {
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            children[i].jjtSetParent(this);
            getChild(i).setParents();
        }
    }

    /**
     * Deep copy: kind, name and children.
     */
    public SimpleNode copy() {
        SimpleNode[] c = new SimpleNode[jjtGetNumChildren()];
        for (int i = 0; i < c.length; i++) {
            c[i] = getChild(i).copy();
        }
        return new SimpleNode(id, name, c);
    }

    /**
     * In place: this node takes the kind, name and children of other.
     */
    public void replaceNode(SimpleNode other) {
        id = other.id;
        name = other.name;
        children = other.children;
        setParents();
    }

    /**
     * In place: every node with the kind and name of var becomes a fresh copy of value.
     */
    public void replaceAll(SimpleNode var, SimpleNode value) {
        if (id == var.id && name.equals(var.name)) {
            replaceNode(value.copy());
            return;
        }
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            getChild(i).replaceAll(var, value);
        }
    }

    /**
     * In place: every leaf called name becomes a fresh copy of value.
     */
    public void replaceAll(String name, SimpleNode value) {
        if (jjtGetNumChildren() == 0) {
            if (this.name.equals(name)) {
                replaceNode(value.copy());
            }
            return;
        }
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            getChild(i).replaceAll(name, value);
        }
    }

    /**
     * True when no node of this tree has the given name.
     */
    public boolean notOccur(String name) {
        if (this.name.equals(name)) {
            return false;
        }
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            if (!getChild(i).notOccur(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * In place, through the whole tree: a chain of +, *, & or | nested to the right is nested to
     * the left, so that x + (y + z) becomes x + y + z.
     */
    public void standard() {
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            getChild(i).standard();
        }
        while ((id == JJTADD || id == JJTMULT || id == JJTAND || id == JJTOR) && getChild(1).id == id) {
            SimpleNode right = getChild(1);
            SimpleNode left = new SimpleNode(id, name,
                    new SimpleNode[] {getChild(0), right.getChild(0)});
            left.standard();
            children = new Node[] {left, right.getChild(1)};
            setParents();
        }
    }

    /**
     * In place: puts back the result of a manual rewrite of this node. Where the node's left
     * child continues its chain, the rewrite was of the node without its leftmost operand, which
     * is put before the result again; otherwise the result replaces the node.
     */
    public void mod(SimpleNode result) {
        if (jjtGetNumChildren() == 2 && getChild(0).jjtGetNumChildren() == 2) {
            int left = getChild(0).id;
            if ((id == JJTADD || id == JJTSUB) && (left == JJTADD || left == JJTSUB)) {
                replaceNode(new SimpleNode(JJTADD, "+", new SimpleNode[] {getChild(0).getChild(0), result}));
                return;
            }
            if ((id == JJTMULT || id == JJTAND || id == JJTOR) && left == id) {
                replaceNode(new SimpleNode(id, name, new SimpleNode[] {getChild(0).getChild(0), result}));
                return;
            }
        }
        replaceNode(result);
    }

    private int strength() {
        return id < 0 ? 0 : STRENGTH[id];
    }

    /**
     * Writes the condition to sb; where marks is given, it gets the position at which each
     * node's own piece starts, in the order of ListOfSimpleNodes.createTree.
     */
    private void print(StringBuilder sb, IntList marks, boolean oneLine) {
        int n = jjtGetNumChildren();
        if (id == JJTINTFUNC || id == JJTBOOLFUNC) {
            mark(sb, marks);
            sb.append(name).append("(");
            for (int i = 0; i < n; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                getChild(i).print(sb, marks, oneLine);
            }
            sb.append(")");
        } else if (n == 1) {
            mark(sb, marks);
            sb.append(name);
            getChild(0).printOperand(sb, marks, oneLine, getChild(0).strength() < 6);
        } else if (n == 2) {
            getChild(0).printOperand(sb, marks, oneLine, getChild(0).strength() < strength());
            mark(sb, marks);
            if (id == -1) {
                sb.append(oneLine ? " ==> " : "\n  ==>\n ");
            } else {
                sb.append(" ").append(name).append(" ");
            }
            getChild(1).printOperand(sb, marks, oneLine, getChild(1).strength() <= strength());
        } else {
            mark(sb, marks);
            sb.append(name);
        }
    }

    private void printOperand(StringBuilder sb, IntList marks, boolean oneLine, boolean parens) {
        if (parens) {
            sb.append("(");
        }
        print(sb, marks, oneLine);
        if (parens) {
            sb.append(")");
        }
    }

    private static void mark(StringBuilder sb, IntList marks) {
        if (marks != null) {
            marks.addLast(sb.length());
        }
    }

    /**
     * The condition as text; "==>" puts its two sides on lines of their own.
     */
    public String dumpExpr() {
        StringBuilder sb = new StringBuilder();
        print(sb, null, false);
        return sb.toString();
    }

    /**
     * The condition as text on one line.
     */
    public String dumpExprOneLine() {
        StringBuilder sb = new StringBuilder();
        print(sb, null, true);
        return sb.toString();
    }

    /**
     * The lengths of the pieces of dumpExpr(), one for each node in the order of
     * ListOfSimpleNodes.createTree; each piece holds the node's own operator or name, and
     * parentheses and separators join a neighbouring piece.
     */
    public IntList dumpExprList() {
        StringBuilder sb = new StringBuilder();
        IntList marks = new IntList();
        print(sb, marks, false);
        IntList lengths = new IntList();
        marks.getNext();
        int start = 0;
        while (marks.hasNext()) {
            int next = marks.getNext();
            lengths.addLast(next - start);
            start = next;
        }
        lengths.addLast(sb.length() - start);
        return lengths;
    }

    /**
     * The tree as text, one node a line: its kind, then its name where that differs.
     */
    public String dump(String prefix) {
        String kind = id < 0 ? name : jjtNodeName[id];
        StringBuilder sb = new StringBuilder(prefix).append(kind);
        if (!kind.equals(name)) {
            sb.append(" ").append(name);
        }
        sb.append("\n");
        for (int i = 0; i < jjtGetNumChildren(); i++) {
            sb.append(getChild(i).dump(prefix + "  "));
        }
        return sb.toString();
    }

    public String toString() {
        return dumpExprOneLine();
    }
}
