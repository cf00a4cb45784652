import java.util.ArrayList;

import javax.swing.JTextArea;

import parser.SimpleNode;

import static parser.VerifierTreeConstants.*;

/**
 *
 * Simplifies expression with all rules supplied by the heuristics
 *
 */
class Simplifier {
    /**
     * Output textarea
     */
    private JTextArea verifOutput;
     /**
      * theta the list of substitutions found by the last unification
      */
    private ListOfSubstitutions theta;
    /**
     * Actual condition
     */
    private SimpleNode condition;
    /**
     * List of all function symbols (node types);
     * used for substitutions
     */
    private static int[] funcSymbols = {
        -1,
        JJTASSIGN,
        JJTADD,
        JJTSUB,
        JJTDIV,
        JJTMULT,
        JJTMOD,
        JJTNEG,
        JJTINTFUNC,
        JJTBOOLFUNC,
        JJTAND,
        JJTOR,
        JJTNOT,
        JJTEQ,
        JJTLT,
        JJTLE,
        JJTGT,
        JJTGE,
        JJTSUB
    };
    /**
     * Different Rulesets used in this heuristic
     */
    BoolSimp boolSimp;
    OrdSimp ordSimp;
    AlgSimp algSimp;
    /**
     * Flag that indicates whether the condition has been simplified
     */
    private boolean has_simplified;
 /**
  * Initialize the simplifier with the expression to be simplified
  * a set of rulesets and the output textarea
  */
    public Simplifier(SimpleNode condition, BoolSimp boolSimp, OrdSimp ordSimp, AlgSimp algSimp,
            JTextArea output) {
        this.condition = condition;
        this.boolSimp = boolSimp;
        this.ordSimp = ordSimp;
        this.algSimp = algSimp;
        this.verifOutput = output;
    }

    public boolean hasSimplified() {
        return this.has_simplified;
    }

    /** Checks if a given node is a function symbol
     *
     * @param id  nodetype of the node that shall be checked
     * @return  true if node is a function symbol, false otherwise
     */
    private static boolean isFuncSymbol(int id) {
        // This is a linear scan. A node type not listed here is a leaf for alpha, which does not
        // descend into it.
        for (int i = 0; i < funcSymbols.length; i++) {
            if (id == funcSymbols[i]) {
                return true;
            }
        }
        return false;
    } //isFuncSymbol

    /**
     * Applies a list of substitutions to a condition.
     *
     * @param simpPattern condition to be substituted
     * @return substituted condition
     */
    public SimpleNode applySubsts(SimpleNode simpPattern) {
        // Substitutions are applied in list order, each to the result of the ones before. A value
        // inserted by an earlier binding can therefore be rewritten by a later one. The pattern is
        // changed in place, so callers pass a copy.
        if (!theta.isEmpty()) {
            theta.resetIterator();
            while (theta.hasNext()) {
                Substitution nextSubst = theta.getNext();
                // A copy of the bound value is inserted, not the node held in theta itself.
                simpPattern.replaceAll(nextSubst.getVar(), nextSubst.getSubst().copy());
            }
            return simpPattern;
        }
        return simpPattern;
    } //applySubsts


    /**
     * Inspects if two simpleNodes can be unified
     *
     */
     public boolean unify(SimpleNode condition, SimpleNode pattern) {
        // Each unification starts from an empty list. Bindings from the previous call are dropped,
        // and theta afterwards holds only this match, partial if it failed.
        theta = new ListOfSubstitutions();
        return traverse(condition, pattern);
    } //unify

    /**
     * Helping method used to inspect unifiability
     * recursively substitutes all variables by their
     * value calculated so far
     *
     */
    private void alpha(SimpleNode t)
    {
        // Only node types in funcSymbols are descended into. A JJTID node whose name starts with
        // "_" is replaced by a copy of its current binding. If it has no binding, it stays as it
        // is.
        if (isFuncSymbol(t.getNodeType())) {
            for (int i = 0; i < t.jjtGetNumChildren(); i++) {
                alpha(t.getChild(i));
            }
        } else if (t.getNodeType() == JJTID &&
                t.getName().startsWith("_")) {
            SimpleNode rhsOfSubst = theta.getRhsOfSubstitution(t.getName());
            if (rhsOfSubst != null) {
                t.replaceNode(rhsOfSubst.copy());
            }
        }
    } //alpha

    /**
     * Helping method used to inspect unifyability
     *
     */
    private boolean traverse(SimpleNode condition, SimpleNode pattern)
    {
        // Bound JJTID "_" variables in the pattern are replaced first. A second occurrence of
        // such a variable must therefore match the same subtree as the first. This mutates the
        // pattern, which is why callers pass copy().
        if (!(theta.isEmpty())) {
            alpha(pattern);
        }
        //if the node names are not identical
        if (condition.getName().compareTo(pattern.getName()) != 0) {
            // Names differ, but the pattern node may still be a variable. "_" on JJTNUM or JJTCONST
            // matches only a condition node of the same type. "~" on JJTID matches only a JJTID
            // node. "_" on JJTID matches any subtree. The first branch that applies wins.
            if (pattern.getNodeType() == JJTNUM &&
                    pattern.getName().startsWith("_") &&
                    condition.getNodeType() == JJTNUM) {
                theta.addLast(new Substitution(
                        pattern.getName(), condition.copy()));
                return true;
            }
            else if (pattern.getNodeType() == JJTID &&
                    pattern.getName().startsWith("~") &&
                    condition.getNodeType() == JJTID) {
                theta.addLast(new Substitution(
                        pattern.getName(), condition.copy()));
                return true;
            }
            else if (pattern.getNodeType() == JJTCONST &&
                    pattern.getName().startsWith("_") &&
                    condition.getNodeType() == JJTCONST) {
                theta.addLast(new Substitution(
                        pattern.getName(), condition.copy()));
                return true;
            }
            else if (pattern.getNodeType() == JJTID &&
                    pattern.getName().startsWith("_")) {
                theta.addLast(new Substitution(
                        pattern.getName(), condition.copy()));
                return true;
            }
            return false;
        }
        //if names are identical but arrity is different, return false
        int arrity_Condition = condition.jjtGetNumChildren();
        int arrity_Pattern = pattern.jjtGetNumChildren();
        if (arrity_Condition == arrity_Pattern) {
            for (int i=0; i<arrity_Condition; i++) {
                if (!traverse(condition.getChild(i), pattern.getChild(i))) {
                    return false;
                }
            }
            return true;
        }
        else {
            return false;
        }
    } //traverse

    /**
     * evaluates boolean expressions
     *
     */
    private boolean evalBoolNode(SimpleNode node) {
        // Both children must be integer literals, since Integer.parseInt throws
        // NumberFormatException on any other name. Non-binary nodes and unlisted types yield
        // false.
        if (node.jjtGetNumChildren() == 2) {
            int x = Integer.parseInt(node.getChild(0).getName());
            int y = Integer.parseInt(node.getChild(1).getName());
            switch(node.getNodeType()) {
                case JJTEQ: {
                    if (x == y) return true; else return false;
                }
                case JJTNE: {
                    if (x != y) return true; else return false;
                }
                case JJTGT: {
                    if (x > y) return true; else return false;
                }
                case JJTLT: {
                    if (x < y) return true; else return false;
                }
                case JJTGE: {
                    if (x >= y) return true; else return false;
                }
                case JJTLE: {
                    if (x <= y) return true; else return false;
                }
                default: return false;
            }

        }
        else
        return false;
    } // evalBoolNode

    /**
     * evaluates aritmetic expressions
     *
     */
    private int evalArithNode(SimpleNode node) {
        // A single child is negated whatever the node type; a child named "5" gives -5.
        if (node.jjtGetNumChildren() == 1) {
            return -1 * Integer.parseInt(node.getChild(0).getName());
        }
        else if (node.jjtGetNumChildren() == 2) {
            // This is int arithmetic. Results wrap on overflow, and division truncates toward zero
            // (7 / 2 = 3, -7 / 2 = -3). A zero divisor under JJTDIV or JJTMOD throws
            // ArithmeticException, and the rule does not fire. Any other arity or type gives 0.
            int x = Integer.parseInt(node.getChild(0).getName());
            int y = Integer.parseInt(node.getChild(1).getName());
            switch(node.getNodeType()) {
                case JJTADD: return x + y;
                case JJTSUB: return x - y;
                case JJTDIV: return x / y;
                case JJTMULT: return x * y;
                case JJTMOD: return x % y;
                default: return 0;
            }
        }
        else
        return 0;
    } // evalArithNode

    /**
     * reduces the current expression by applying one and
     * only one rule of a given ruleset
     *
     */
    public boolean reduceOne(SimpleNode ccondition, Rules rules, int rule,
            boolean output) {
        // Leaves are never rewritten; rules apply only at nodes with children.
        if (ccondition.jjtGetNumChildren() == 0) {
            return false;
        }

        // Rule 0 of the boolean set is applied before the requested rule. On a match, BoolRewriter
        // rewrites its bindings and, unless that leaves none, the node is replaced in place. The
        // requested rule then unifies against the rewritten node.
        if (rules == boolSimp) {
            if (unify(ccondition, rules.getPattern(0).copy())) {
                BoolRewriter rewriter = new BoolRewriter(ccondition, theta);
                theta = rewriter.rewrite();
                // An empty list means the variable occurs in its value: the rule does not apply.
                if (!theta.isEmpty()) {
                    ccondition.replaceNode(applySubsts(rules.getSimpPattern(0).copy()));
                    if (output) {
                        verifOutput.append(new StringBuffer ("simplifies to:\n").append(ccondition.dumpExpr()).append("\n\n").toString());
                    }
                }
            }
        }
        int i = rule;
        if (unify(ccondition, rules.getPattern(i).copy())) {
            if (!(rules.hasCondPattern(i))) {
                ccondition.replaceNode(applySubsts(rules.getSimpPattern(i).copy()));
                return true;
            }
            // Condition type 0: the instantiated condition gets one step of a fresh Simplifier.
            // The rule fires only if that step yields a JJTTRUE node.
            if (rules.getCondType(i) == 0) {  /*check for false*/
                SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                Simplifier tmpSimp =
                    new Simplifier(tmpNode, boolSimp, ordSimp, algSimp, verifOutput);
                tmpNode = tmpSimp.doWork(false, 1);
                if (tmpNode.getNodeType() == JJTTRUE) {
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                }
            } else if (rules.getCondType(i) == 1) { /*simplify and name*/
                SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                Simplifier tmpSimp =
                    new Simplifier(tmpNode, boolSimp, ordSimp, algSimp, verifOutput);
                tmpNode = tmpSimp.doWork(false, 1);
                if (tmpSimp.hasSimplified()) {
                    // This is appended after the match bindings, so applySubsts replaces the named
                    // placeholder after the matched variables.
                    theta.addLast(new Substitution(rules.getIdNameOfSimplifiedCondPattern(i), tmpNode));
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                }
            } else if (rules.getCondType(i) == 2) { /*boolean comparison*/
                // Type 2: the instantiated condition must be a binary comparison of integer
                // literals that evaluates to true.
                SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                if (evalBoolNode(tmpNode)) {
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                }
            } else if (rules.getCondType(i) == 3) { /*arith evaluation*/
                // Type 3 fires unless the divisor is zero. The value is computed, stored as a
                // JJTNUM literal and bound to the rule's name. For example, a JJTADD condition
                // with children 3 and 4 binds the name to "7".
                SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                int z;
                try {
                    z = evalArithNode(tmpNode);
                } catch (ArithmeticException e) {
                    return false;
                }
                tmpNode = new SimpleNode(JJTNUM, Integer.toString(z));
                theta.addLast(new
                    Substitution(rules.getIdNameOfSimplifiedCondPattern(i), tmpNode));
                ccondition.replaceNode(applySubsts(
                        rules.getSimpPattern(i).copy()));
                return true;
            } else if (rules.getCondType(i) == 4) { /*check that the substitution does not match the cond pattern*/
                // Type 4: the value bound to the rule's name must not unify with the condition
                // pattern.
                SimpleNode xNode =
                    theta.getRhsOfSubstitution(rules.getIdNameOfSimplifiedCondPattern(i));
                // unify replaces theta, so the match bindings are kept aside and restored before
                // the replacement is built. Without this they would be lost.
                ListOfSubstitutions thetaBackup = theta;
                if (!unify(xNode, rules.getCondPattern(i).copy())) {
                    theta = thetaBackup;
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                }
            } else if (rules.getCondType(i) == 5) { /*occurs check*/
                // Type 5 fires only if the name of the value bound to the rule's name does not
                // occur in the value bound to the condition pattern's name.
                SimpleNode id_Node =
                    theta.getRhsOfSubstitution(rules.getIdNameOfSimplifiedCondPattern(i));
                SimpleNode rhs_Node =
                    theta.getRhsOfSubstitution(rules.getCondPattern(i).getName());
                if (rhs_Node.notOccur(id_Node.getName())) {
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                }
            }
        }
        // No match, or an unmet condition, leaves ccondition unchanged, except for what the rule-0
        // step above may already have rewritten.
        return false;
    } //reduceOne

    /**
     * reduces the current expression by applying all
     * rules of a given ruleset
     */
    public boolean reduce(SimpleNode ccondition, Rules rules, boolean output) {
        if (ccondition.jjtGetNumChildren() == 0) {
            return false;
        }

        // Rule 0 of the boolean set is handled before the loop, so the loop starts after it.
        int start = 0;
        if (rules == boolSimp) {
            if (unify(ccondition, rules.getPattern(0).copy())) {
                BoolRewriter rewriter = new BoolRewriter(ccondition, theta);
                theta = rewriter.rewrite();
                // An empty list means the variable occurs in its value: the rule does not apply.
                if (!theta.isEmpty()) {
                    ccondition.replaceNode(applySubsts(rules.getSimpPattern(0).copy()));
                    if (output) {
                        verifOutput.append(new StringBuffer ("simplifies to:\n").append(ccondition.dumpExpr()).append("\n\n").toString());
                    }
                }
            }
            start = 1;
        }
        // Rules are tried in set order and the first that fires ends the call, so order in the set
        // is priority.
        for (int i = start; i < rules.getNumberOfRules(); i++) {
            if (unify(ccondition, rules.getPattern(i).copy())) {
                if (!(rules.hasCondPattern(i))) {
                    ccondition.replaceNode(applySubsts(rules.getSimpPattern(i).copy()));
                    return true;
                }
                if (rules.getCondType(i) == 0) {  /*check for false*/
                    SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                    Simplifier tmpSimp =
                        new Simplifier(tmpNode, boolSimp, ordSimp, algSimp, verifOutput);
                    tmpNode = tmpSimp.doWork(false, 1);
                    if (tmpNode.getNodeType() == JJTTRUE) {
                        ccondition.replaceNode(applySubsts(
                                rules.getSimpPattern(i).copy()));
                        return true;
                    }
                } else if (rules.getCondType(i) == 1) { /*simplify and name*/
                    SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                    Simplifier tmpSimp =
                        new Simplifier(tmpNode, boolSimp, ordSimp, algSimp, verifOutput);
                    tmpNode = tmpSimp.doWork(false, 1);
                    if (tmpSimp.hasSimplified()) {
                        theta.addLast(new Substitution(rules.getIdNameOfSimplifiedCondPattern(i), tmpNode));
                        ccondition.replaceNode(applySubsts(
                                rules.getSimpPattern(i).copy()));
                        return true;
                    }
                } else if (rules.getCondType(i) == 2) { /*boolean comparison*/
                    SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                    if (evalBoolNode(tmpNode)) {
                        ccondition.replaceNode(applySubsts(
                                rules.getSimpPattern(i).copy()));
                        return true;
                    }
                } else if (rules.getCondType(i) == 3) { /*arith evaluation*/
                    SimpleNode tmpNode = applySubsts(rules.getCondPattern(i).copy());
                    int z;
                    try {
                        z = evalArithNode(tmpNode);
                    } catch (ArithmeticException e) {
                        continue;
                    }
                    tmpNode = new SimpleNode(JJTNUM, Integer.toString(z));
                    theta.addLast(new
                        Substitution(rules.getIdNameOfSimplifiedCondPattern(i), tmpNode));
                    ccondition.replaceNode(applySubsts(
                            rules.getSimpPattern(i).copy()));
                    return true;
                } else if (rules.getCondType(i) == 4) { /*check that the substitution does not match the cond pattern*/
                    SimpleNode xNode =
                        theta.getRhsOfSubstitution(rules.getIdNameOfSimplifiedCondPattern(i));
                    ListOfSubstitutions thetaBackup = theta;
                    if (!unify(xNode, rules.getCondPattern(i).copy())) {
                        theta = thetaBackup;
                        ccondition.replaceNode(applySubsts(
                                rules.getSimpPattern(i).copy()));
                        return true;
                    }
                } else if (rules.getCondType(i) == 5) { /*occurs check*/
                    SimpleNode id_Node =
                        theta.getRhsOfSubstitution(rules.getIdNameOfSimplifiedCondPattern(i));
                    SimpleNode rhs_Node =
                        theta.getRhsOfSubstitution(rules.getCondPattern(i).getName());
                    if (rhs_Node.notOccur(id_Node.getName())) {
                        ccondition.replaceNode(applySubsts(
                                rules.getSimpPattern(i).copy()));
                        return true;
                    }
                }
            }
        }
        return false;
    } //reduce

    /**
     * Returns all results of all possible simplifications one step forward
     * using the following rulesets:<br>
     * algrules<br>
     * boolrules<br>
     * orderingrules<br>
     */
    public SimpleNode[] getResults() {
        // Each rule is tried on a fresh copy of condition. Every result is one step from the same
        // start, and condition itself is not changed. Results keep the order algebraic, boolean,
        // ordering, and duplicates are kept.
        ArrayList resultList = new ArrayList();
        // These are new sets, not the fields. reduceOne compares against the fields, so its rule-0
        // step is not taken here.
        AlgSimp algSimp = new AlgSimp(true);
        for (int i = 0; i < algSimp.getNumberOfRules(); i++) {
            SimpleNode condition2 = condition.copy();
            if (reduceOne(condition2, algSimp, i, false))
                resultList.add(condition2);
        }
        BoolSimp boolSimp = new BoolSimp(true);
        for (int i = 0; i < boolSimp.getNumberOfRules(); i++) {
            SimpleNode condition2 = condition.copy();
            if (reduceOne(condition2, boolSimp, i, false))
                resultList.add(condition2);
        }
        OrdSimp ordSimp = new OrdSimp(true);
        for (int i = 0; i < ordSimp.getNumberOfRules(); i++) {
            SimpleNode condition2 = condition.copy();
            if (reduceOne(condition2, ordSimp, i, false))
                resultList.add(condition2);
        }
        SimpleNode[] results = new SimpleNode[resultList.size()];
        for (int j=0; j<resultList.size(); j++) {
            results[j] = (SimpleNode) resultList.get(j);
        }
        return results;
    }

    /**
     * simplify expression by first testing the rulesets:<br>
     * BoolSimp boolSimp<br>
     * OrdSimp ordSimp<br>
     * AlgSimp algSimp<br>
     * Write results into the output textarea
     * if desired indicated by boolean output
     *
     */
    public boolean simplify(SimpleNode ccondition, boolean output) {
        // The order sets priority: boolean rules at this node, then the children depth-first, then
        // ordering and algebraic rules here, then algebraic rules on direct children. The first
        // rewrite ends the call, so each call makes one step besides any rule-0 rewrite in reduce.
        if (ccondition.jjtGetNumChildren() == 0) {
            return false;
        }
        if (reduce(ccondition, boolSimp, output)) {
            return true;
        }
        for (int i = 0; i < ccondition.jjtGetNumChildren(); i++) {
            if (simplify(ccondition.getChild(i), output)) {
                return true;
            }
        }
        if (reduce(ccondition, ordSimp, output)) {
            return true;
        }
        if (reduce(ccondition, algSimp, output)) {
            return true;
        }
        for (int i = 0; i < ccondition.jjtGetNumChildren(); i++) {
            if (reduce(ccondition.getChild(i), algSimp, output)) {
                return true;
            }
        }
        return false;

    } //simplify

    /**
     * do the simplification numSteps times,
     * or until nothing changes if numSteps is 0<br>
     * Write each simplified condition to the verifOutput
     * if output is true
     *
     */
    public SimpleNode doWork(boolean output, int numSteps) {
        // With numSteps 0 the count stays 0, so the loop runs until simplify makes no change.
        // Otherwise count runs from 1 to numSteps, giving at most that many steps. A negative
        // numSteps gives none.
        boolean simp = true;
        int count = 0;
        if (numSteps == 0) { /* repeat until simplified*/
            count = 0;       /* simplify numSteps times otherwise*/
        }
        else {
            count = 1;
        }
        while ((simp) && (count <= numSteps)) {
            simp = simplify(condition, output);
            if (simp) {
                // has_simplified is only ever set to true. It reports whether any step of any
                // doWork call changed the condition.
                has_simplified = true;
                if (output) {
                    verifOutput.append(new StringBuffer ("simplifies to:\n").append(condition.dumpExpr()).append("\n\n\n").toString());
                }
            }
            if (numSteps == 0) {
                count = 0;
            } else {
                count++;
            }
        }
        // The condition is changed in place and the same node is returned.
        return condition;
    } //doWork

    /**
     * Returns the substitutions in a string
     */
    public String substitutionsToString() {
        // theta is set only by unify, so this requires a unification to have run first.
        return theta.toString();
    } //substitutionsToString

} //Simplifier
