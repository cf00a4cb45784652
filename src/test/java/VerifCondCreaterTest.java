import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VerifCondCreaterTest {

    @Test
    void emptyProgramAndAssignment() throws Exception {
        assertEquals("x > 0 ==> x > 0\n", Programs.conditions("## x > 0 ## ## x > 0 ##"));
        assertEquals("x > 0 ==> x + 1 > 1\n", Programs.conditions("## x > 0 ## x = x + 1; ## x > 1 ##"));
    }

    @Test
    void sequenceGoesThroughTheWeakestPreconditions() throws Exception {
        assertEquals("true ==> 1 == 1\nx == 1 ==> x == 1\ny == 1 ==> y == 1\n",
                Programs.conditions("## true ## x = 1; y = x; z = y; ## z == 1 ##"));
    }

    @Test
    void ifWithAndWithoutElse() throws Exception {
        assertEquals("x > 0 & x > 5 ==> 5 > 0\nx > 0 & !(x > 5) ==> x > 0\n",
                Programs.conditions("## x > 0 ## if (x > 5) x = 5; ## x > 0 ##"));
        assertEquals("true & x > 5 ==> 5 <= 5\ntrue & !(x > 5) ==> x <= 5\n",
                Programs.conditions("## true ## if (x > 5) y = 5; else y = x; ## y <= 5 ##"));
    }

    @Test
    void whileNeedsItsInvariantBeforeInAndAfterTheLoop() throws Exception {
        assertEquals("N >= 0 ==> 0 <= N\ni <= N ==> i <= N\ni < N & i <= N ==> i + 1 <= N\n"
                + "i <= N & !(i < N) ==> i == N\n",
                Programs.conditions("## N >= 0 ## i = 0; while (i < N) ## i <= N ## i = i + 1; ## i == N ##"));
    }
}
