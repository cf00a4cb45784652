import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class SimplifierTest {

    @Test
    void numbersAreComputedAndCompared() throws Exception {
        assertEquals("true", Programs.prove("true", "2 + 3 * 4 == 14 & 7 % 3 == 1"));
        assertEquals("false", Programs.prove("true", "7 / 2 < 3"));
        assertEquals("false", Programs.prove("true", "0 == 1"));
    }

    @Test
    void equationOfThePremiseIsSubstitutedIntoTheConclusion() throws Exception {
        assertEquals("true", Programs.prove("x == 3", "x + 1 > 3"));
        assertEquals("true", Programs.prove("y > 0 & x == 3", "x + y > 3"));
        assertEquals("true", Programs.prove("x == 3 & y > 0", "x + y > 3"));
    }

    @Test
    void equationWhoseVariableOccursInItsValueIsNotSubstituted() throws Exception {
        assertNotEquals("true", Programs.prove("x == x * 2", "x == 5"));
    }

    @Test
    void implicationsAndContradictions() throws Exception {
        assertEquals("true", Programs.prove("x > 0", "y > 1 | x > 0"));
        assertEquals("true", Programs.prove("x > 0 & !(x > 0)", "false"));
        assertEquals("true", Programs.prove("i < N & s == i * 2 & i <= N", "s + 2 == (i + 1) * 2 & i + 1 <= N"));
    }

    @Test
    void whatTheRulesCannotShowRemains() throws Exception {
        assertEquals("0 < x ==> 1 < x + 1", Programs.prove("x > 0", "x + 1 > 1"));
    }
}
