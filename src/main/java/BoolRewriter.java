import parser.SimpleNode;

import static parser.VerifierTreeConstants.*;

/**
 * Rewrites a condition using the bindings ~V, _E and _B from a substitution list and returns the
 * new bindings _C and _D.
 */
class BoolRewriter {

    /** The condition node */
    private SimpleNode condition;

    /** The node referring to attribute var */
    private SimpleNode vNode;

    /** The node referring to attribute _E */
    private SimpleNode exprNode;

    /** The node referring to attribute _B */
    private SimpleNode bExprNode;

    /**
     * All three bindings must be present in theta: getRhsOfSubstitution returns null for a missing
     * name, and rewrite dereferences all three.
     */
    public BoolRewriter(SimpleNode condition, ListOfSubstitutions theta) {
        this.condition = condition;
        vNode = theta.getRhsOfSubstitution("~V");
        exprNode = theta.getRhsOfSubstitution("_E");
        bExprNode  = theta.getRhsOfSubstitution("_B");
    }

    /**
     * Returns an empty list when the variable occurs in _E. Otherwise _C holds the condition under
     * which _E is defined, and _D holds _B with the variable replaced by _E.
     */
    public ListOfSubstitutions rewrite() {
        ListOfSubstitutions theta = new ListOfSubstitutions();
            
        // check whether the variable var does not occur in Expression in Exists
        if (exprNode.notOccur(vNode.getName())) {
            // isDefined removes children from the nodes it consumes, so it works on a copy;
            // exprNode must stay intact for the replacement below.
            SimpleNode c = isDefined(exprNode.copy());
            // replace var by e in bExpression (bE(e/var))
            bExprNode.replaceAll(vNode, exprNode);
            theta.addLast(new Substitution("_C",c));
            theta.addLast(new Substitution("_D",bExprNode));            
        }
        return theta;
    }
    
    /**
     * Builds the condition under which the given expression is defined.
     * Nodes with children are consumed by this method.
     */
    public SimpleNode isDefined(SimpleNode node) {
        // Node types JJTID, JJTCONST and JJTNUM are always defined. Types not listed here give null.
        switch(node.getNodeType()) {
        case JJTID:
        case JJTCONST:
        case JJTNUM:
            return new SimpleNode(JJTTRUE,"true");
        case JJTADD: {
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {isDefined(node.getChild(0)),
                                              isDefined(node.getChild(1))});
        }
        case JJTSUB: {
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {isDefined(node.getChild(0)),
                                              isDefined(node.getChild(1))});
        }
        // Besides both children being defined, JJTDIV requires the second child to be != 0. The
        // != node gets a copy of the second child, since the recursive call consumes the child.
        case JJTDIV: {
            SimpleNode neq = new SimpleNode(JJTNE,"!=",
                                            new SimpleNode[] {
                                                node.getChild(1).copy(),
                                                new SimpleNode(JJTNUM,"0")});
            SimpleNode and = new SimpleNode(JJTAND,"&",
                                            new SimpleNode[] {
                                                isDefined(node.getChild(1)),
                                                neq});
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {isDefined(node.getChild(0)),
                                              and});
        }
        case JJTMULT: {
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {isDefined(node.getChild(0)),
                                              isDefined(node.getChild(1))});
        }
        // Same shape as JJTDIV, but the second child must be > 0.
        case JJTMOD: {
            SimpleNode gt = new SimpleNode(JJTGT,">",
                                            new SimpleNode[] {
                                                node.getChild(1).copy(),
                                                new SimpleNode(JJTNUM,"0")});
            SimpleNode and = new SimpleNode(JJTAND,"&",
                                            new SimpleNode[] {
                                                isDefined(node.getChild(1)),
                                                gt});
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {
                                      isDefined(node.getChild(0)), and});
        }
        case JJTNEG:
            return isDefined(node.getChild(0));
        case JJTINTFUNC:
        // Example: children a, b, c give def(a) & (def(b) & (def(c) & true)). Each step removes
        // the first child, and the node with no children left ends the chain with true.
        case JJTBOOLFUNC: {
            int numberChildren = node.jjtGetNumChildren();
            if (numberChildren==0) return new SimpleNode(JJTTRUE,"true");
            SimpleNode first = isDefined(node.getChild(0));
            // the remaining children are handled by recursing on the shortened node
            node.removeChild(0);
            return new SimpleNode(JJTAND,"&",
                                  new SimpleNode[] {first, isDefined(node)});
        }
        default :
            return null;
        }        
    }
}
