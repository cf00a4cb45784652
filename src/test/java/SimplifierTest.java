/*
 * Tests the Simplifier in two modes. Programs.prove runs the automatic proof on the single
 * condition pre ==> post and returns what is left in standard form. rewrites builds a Simplifier
 * with its rule sets switched to true and lists, in order, the one-step results it offers. A fully
 * proved condition comes back as "true".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import parser.SimpleNode;

class SimplifierTest {

    @Test
    void numbersAreComputedAndCompared() throws Exception {
        assertEquals("true", Programs.prove("true", "2 + 3 * 4 == 14 & 7 % 3 == 1"));
        // Division truncates: 7 / 2 is 3, and 3 < 3 is false.
        assertEquals("false", Programs.prove("true", "7 / 2 < 3"));
        assertEquals("false", Programs.prove("true", "0 == 1"));
    }

    @Test
    void equationOfThePremiseIsSubstitutedIntoTheConclusion() throws Exception {
        assertEquals("true", Programs.prove("x == 3", "x + 1 > 3"));
        assertEquals("true", Programs.prove("y > 0 & x == 3", "x + y > 3"));
        assertEquals("true", Programs.prove("x == 3 & y > 0", "x + y > 3"));
        // Substituting y / f(z) for x leaves f(z) != 0 as a premise. The conclusion is written
        // with "<" and its operands swapped.
        assertEquals("f(z) != 0 ==> 0 < y / f(z)", Programs.prove("x == y / f(z)", "x > 0"));
        assertEquals("0 < f(z) ==> 0 < y % f(z)", Programs.prove("x == y % f(z)", "x > 0"));
    }

    @Test
    void equationWhoseVariableOccursInItsValueIsNotSubstituted() throws Exception {
        // Here x occurs in its own value x * 2, so the equation is not used to replace x, and the
        // goal stays unproved.
        assertNotEquals("true", Programs.prove("x == x * 2", "x == 5"));
    }

    @Test
    void implicationsAndContradictions() throws Exception {
        assertEquals("true", Programs.prove("x > 0", "y > 1 | x > 0"));
        assertEquals("true", Programs.prove("x > 0 & !(x > 0)", "false"));
        // The step case of a loop: s + 2 == (i + 1) * 2 follows from s == i * 2, and i + 1 <= N
        // follows from i < N.
        assertEquals("true", Programs.prove("i < N & s == i * 2 & i <= N", "s + 2 == (i + 1) * 2 & i + 1 <= N"));
    }

    @Test
    void manualRewritesOfComparedNumbersOfferOnlyTheirValue() throws Exception {
        assertEquals(List.of("5 <= 5", "true", "true"), rewrites("5 >= 5"));
        assertEquals(List.of("5 <= 3", "false"), rewrites("3 >= 5"));
        assertEquals(List.of("3 < 5", "true"), rewrites("5 > 3"));
        // A false strict comparison of numbers offers only its mirrored form, with no "false"
        // result, whereas 3 >= 5 also offers "false".
        assertEquals(List.of("5 < 3"), rewrites("3 > 5"));
        assertEquals(List.of("true", "5 >= 3"), rewrites("3 <= 5"));
        assertEquals(List.of("true"), rewrites("3 != 4"));
    }

    @Test
    void manualDistributionKeepsBothDisjuncts() throws Exception {
        // Distributing "&" over "|" keeps both disjuncts; other results simplify a < b & b <= a to
        // false or reorder the operands.
        assertEquals(List.of("false | c < d & b <= a", "a < b & b <= a | b <= a & c < d", "b <= a & (a < b | c < d)"),
                rewrites("(a < b | c < d) & b <= a"));
        assertEquals(List.of("c < d | a < b", "c < d | true & a < b", "true & c < d | a < b", "(c < d | a < b) & true"),
                rewrites("true & (c < d | a < b)"));
    }

    /** The one-step rewrites that the manual proof frame offers for the condition. */
    private static List<String> rewrites(String condition) throws Exception {
        SimpleNode c = Programs.cond(condition);
        List<String> results = new ArrayList<>();
        // The constructor alone fills getResults; doWork is never called here.
        for (SimpleNode r : new Simplifier(c, new BoolSimp(true), new OrdSimp(true), new AlgSimp(true),
                new JTextArea()).getResults()) {
            results.add(r.dumpExpr());
        }
        return results;
    }
}
