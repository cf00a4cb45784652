/*
 * Exercises SimpleNode's tree operations directly, on conditions parsed through Programs and on
 * nodes built by hand. Substitution, copy and mod must leave the trees they touch independent of
 * one another. standard regroups associative chains, while dumpExpr, toString and dumpExprList
 * render a tree as text and as piece lengths.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import parser.IntList;
import parser.SimpleNode;

class SimpleNodeTest {

    @Test
    void substitutionPutsAFreshCopyInEveryPlace() throws Exception {
        SimpleNode c = Programs.cond("x + f(x) > y");
        SimpleNode value = Programs.cond("x + 1 > 0").getChild(0);
        // replaceAll puts a separate copy of the value at each x, so the two copies are distinct
        // objects; replacing one of them changes neither the other nor value itself.
        c.replaceAll(new SimpleNode(6, "x"), value);
        assertEquals("x + 1 + f(x + 1) > y", c.dumpExpr());
        assertNotSame(c.getChild(0).getChild(0), c.getChild(0).getChild(1).getChild(0));
        c.getChild(0).getChild(0).replaceNode(new SimpleNode(12, "7"));
        assertEquals("7 + f(x + 1) > y", c.dumpExpr());
        assertEquals("x + 1", value.dumpExpr());

        // A pattern node is built by hand, with _X occurring twice and _Y once. The String form of
        // replaceAll matches by name.
        SimpleNode rule = new SimpleNode(21, "<", new SimpleNode[] {new SimpleNode(6, "_X"),
            new SimpleNode(8, "+", new SimpleNode[] {new SimpleNode(6, "_X"), new SimpleNode(6, "_Y")})});
        rule.replaceAll("_X", new SimpleNode(16, "N"));
        assertEquals("N < N + _Y", rule.dumpExpr());
        assertNotSame(rule.getChild(0), rule.getChild(1).getChild(0));
        // notOccur confirms that no _X remains once both were replaced.
        assertTrue(rule.notOccur("_X"));
    }

    @Test
    void copyIsIndependentOfItsOriginal() throws Exception {
        SimpleNode c = Programs.cond("a * (b - c) == d");
        // The copy is deep: replacing the subtree b - c in the copy leaves the original text
        // unchanged.
        SimpleNode copy = c.copy();
        copy.getChild(0).getChild(1).replaceNode(new SimpleNode(6, "e"));
        assertEquals("a * e == d", copy.dumpExpr());
        assertEquals("a * (b - c) == d", c.dumpExpr());
    }

    @Test
    void standardNestsAssociativeChainsToTheLeft() throws Exception {
        // standard turns right-nested chains of "+", "*" and "|" into left-nested ones, so their
        // parentheses disappear. Subtraction is not regrouped, so a - (b - c) keeps its
        // parentheses.
        SimpleNode c = Programs.cond("x + (y + (z + w)) > a * (b * c) & (p(1) | (p(2) | p(3)) | p(4)) & (a - (b - c) < 0)");
        c.standard();
        assertEquals("x + y + z + w > a * b * c & (p(1) | p(2) | p(3) | p(4)) & a - (b - c) < 0", c.dumpExpr());
        // The left child of the whole sum is x + y + z, which shows the chain now nests to the
        // left.
        SimpleNode sum = c.getChild(0).getChild(0).getChild(0);
        assertEquals("x + y + z", sum.getChild(0).dumpExpr());
        // Parent links must be set again after standard reshapes the tree; the check is that the
        // right operand's parent is the sum itself.
        c.setParents();
        assertSame(sum, sum.getChild(1).getParent());
    }

    @Test
    void modPutsTheLeftmostOperandBackBeforeARewrittenChain() throws Exception {
        SimpleNode r = new SimpleNode(6, "r");
        SimpleNode sub = Programs.cond("(a + b) - c > 0").getChild(0);
        // From (a + b) - c the result is a + r: the leftmost operand a is kept and r takes the
        // place of the rest. a * b * c becomes a * r in the same way, but a * b + c is replaced by
        // r outright.
        sub.mod(r);
        assertEquals("a + r", sub.dumpExpr());
        SimpleNode mult = Programs.cond("a * b * c > 0").getChild(0);
        mult.mod(r);
        assertEquals("a * r", mult.dumpExpr());
        SimpleNode other = Programs.cond("a * b + c > 0").getChild(0);
        other.mod(r);
        assertEquals("r", other.dumpExpr());
    }

    @Test
    void textHasParenthesesOnlyWhereNeededAndTheArrowOnItsOwnLine() throws Exception {
        SimpleNode c = Programs.cond("(a + b) * c - (d - e) == -(f / g) % h(i, -j) & !(k < l | m(1))");
        // Parentheses are printed only where precedence or left-association needs them, so the
        // printed text equals the input.
        assertEquals("(a + b) * c - (d - e) == -(f / g) % h(i, -j) & !(k < l | m(1))", c.dumpExpr());
        SimpleNode impl = new SimpleNode(-1, "==>", new SimpleNode[] {Programs.cond("x > 0"), Programs.cond("y > 0")});
        // dumpExpr puts "==>" on its own line, indented two spaces, and starts the conclusion
        // after one space; toString keeps it all on one line.
        assertEquals("x > 0\n  ==>\n y > 0", impl.dumpExpr());
        assertEquals("x > 0 ==> y > 0", impl.toString());
        // "x > 0" has 5 characters and "\n  ==>\n " adds 8, so y sits at index 13; the 2 added on
        // both sides cancels out.
        assertEquals(2 + "x > 0".length() + 8, 2 + impl.dumpExpr().indexOf("y"));
    }

    @Test
    void piecesFollowTheTextNodeByNode() throws Exception {
        SimpleNode c = new SimpleNode(-1, "==>", new SimpleNode[] {
            Programs.cond("(a + b) * c > f(x, -y)"), Programs.cond("!(p(z) | b < 2)")});
        String text = c.dumpExpr();
        ListOfSimpleNodes nodes = new ListOfSimpleNodes();
        nodes.createTree(c);
        IntList pieces = c.dumpExprList();
        // createTree lists the nodes in text order, and dumpExprList gives one length per node, so
        // the two counts agree.
        assertEquals(nodes.getNumber(), pieces.getNumber());
        int start = 0;
        while (pieces.hasNext()) {
            int end = start + pieces.getNext();
            // Each length marks off the next stretch of the text, which must contain that node's
            // name; the stretches together must cover the whole text.
            assertTrue(text.substring(start, end).contains(nodes.getNext().getName()),
                    "piece " + text.substring(start, end));
            start = end;
        }
        assertEquals(text.length(), start);
    }
}
