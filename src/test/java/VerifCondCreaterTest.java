/*
 * Checks the verification conditions built from parsed programs, which Programs.conditions prints
 * one per line as premise ==> conclusion. Each assignment substitutes its value backward into the
 * following condition. An if yields guarded cases, and a while yields conditions for entering,
 * keeping and leaving its invariant. The last test covers the list classes' cursor behaviour.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VerifCondCreaterTest {

    @Test
    void emptyProgramAndAssignment() throws Exception {
        assertEquals("x > 0 ==> x > 0\n", Programs.conditions("## x > 0 ## ## x > 0 ##"));
        // The assignment x = x + 1 puts x + 1 in place of x in the postcondition x > 1.
        assertEquals("x > 0 ==> x + 1 > 1\n", Programs.conditions("## x > 0 ## x = x + 1; ## x > 1 ##"));
    }

    @Test
    void sequenceGoesThroughTheWeakestPreconditions() throws Exception {
        String program = "## true ## x = 1; y = x; z = y; ## z == 1 ##";
        // Each assignment gives its own condition, whose premise is the weakest precondition of
        // the statements that follow it.
        String conditions = "true ==> 1 == 1\nx == 1 ==> x == 1\ny == 1 ==> y == 1\n";
        assertEquals(conditions, Programs.conditions(program));
        VerifCondCreater vcc = new VerifCondCreater(Programs.parse(program));
        vcc.createConditions();
        // Running createConditions a second time leaves the text unchanged, with no conditions
        // repeated.
        vcc.createConditions();
        assertEquals(conditions, vcc.toString());
    }

    @Test
    void ifWithAndWithoutElse() throws Exception {
        // Without an else, the case where the guard fails must prove the postcondition unchanged.
        assertEquals("x > 0 & x > 5 ==> 5 > 0\nx > 0 & !(x > 5) ==> x > 0\n",
                Programs.conditions("## x > 0 ## if (x > 5) x = 5; ## x > 0 ##"));
        assertEquals("true & x > 5 ==> 5 <= 5\ntrue & !(x > 5) ==> x <= 5\n",
                Programs.conditions("## true ## if (x > 5) y = 5; else y = x; ## y <= 5 ##"));
        String inSequence = Programs.conditions("## true ## y = 0; x = x + 1; if (x > 0) y = 1; else y = 2; ## y == 1 ##");
        // Inside a sequence, the if contributes a disjunction of its two branches, each guarded by
        // its condition or that condition's negation.
        assertTrue(inSequence.startsWith("true ==> x + 1 > 0 & 1 == 1 | !(x + 1 > 0) & 2 == 1\n"), inSequence);
    }

    @Test
    void whileNeedsItsInvariantBeforeInAndAfterTheLoop() throws Exception {
        // Four conditions arise: the precondition gives the invariant after i = 0, the invariant
        // holds at the loop, the body keeps it while i < N, and it gives the postcondition on
        // exit.
        assertEquals("N >= 0 ==> 0 <= N\ni <= N ==> i <= N\ni < N & i <= N ==> i + 1 <= N\n"
                + "i <= N & !(i < N) ==> i == N\n",
                Programs.conditions("## N >= 0 ## i = 0; while (i < N) ## i <= N ## i = i + 1; ## i == N ##"));
    }

    @Test
    void listsAppendAnEmptyListAndStepBackFromTheirEnd() throws Exception {
        ListOfSimpleNodes nodes = new ListOfSimpleNodes();
        nodes.createTree(Programs.cond("x > 0"));
        nodes.append(new ListOfSimpleNodes());
        // Appending an empty list adds nothing, and the nodes print in text order: x, then x > 0,
        // then 0.
        assertEquals("x\nx > 0\n0\n", nodes.toString());
        while (nodes.hasNext()) {
            nodes.getNext();
        }
        // After the cursor has passed the end, stepBack moves it back onto the last element.
        nodes.stepBack();
        assertEquals("0", nodes.getNext().getName());

        ListOfSimpRules rules = new ListOfSimpRules();
        rules.fill(2, false);
        SimpRule last = null;
        while (rules.hasNext()) {
            last = rules.getNext();
        }
        rules.stepBack();
        assertSame(last, rules.getNext());
    }
}
