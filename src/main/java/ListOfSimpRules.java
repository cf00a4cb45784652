/*
 * Builds and stores an ordered collection of rewrite rules for SimpleNode expression trees. fill
 * picks one rule group by its type argument and assembles each rule's pattern tree, replacement
 * tree and, for some rules, a condition tree. It hands every rule to addLast, which links it at
 * the tail of a doubly linked chain of ListRule nodes and bumps the count. One shared cursor,
 * moved by resetIterator, getNext, hasNext and stepBack, walks that chain from head to tail, so
 * readers meet rules in exactly the order fill appended them. Rules wrapped in if (manual) exist
 * only when fill is called with manual set to true.
 */
import parser.SimpleNode;

/**
 * Holds the two chain ends, a count and a single cursor. No method removes a node, so the chain
 * only grows. Calling fill a second time, even with the same arguments, appends another full set
 * of rules behind the existing ones rather than replacing them.
 */
public class ListOfSimpRules {
    /**
     * First node of the chain, null until the first addLast. It is set together with tail on that
     * first insert, so head and tail are either both null or both non-null.
     */
    private ListRule head = null;
    /**
     * Last node of the chain. Keeping it lets addLast link a new node in constant time instead of
     * walking forward from head through every rule already added.
     */
    private ListRule tail = null;
    /**
     * Number of rules appended so far. It starts at the int default 0, is assigned 1 on the first
     * insert and incremented on each later one. isEmpty and getNumber read it rather than
     * inspecting the chain.
     */
    private int number;
    /**
     * Node holding the rule the next getNext will return. Null means either that the walk has gone
     * past the tail or that the list is still empty. There is only one cursor per list, so two
     * callers walking the same list at once move each other's position.
     */
    private ListRule cursor = null;

    /**
     * Returns the append count. Because no method removes nodes, it always equals the number of
     * nodes reachable from head.
     */
    public int getNumber() { return number; }

    /**
     * Appends one rule at the tail in constant time. On the very first insert the cursor is also
     * placed on the new node, so a freshly filled list can be walked with getNext without calling
     * resetIterator first. Later inserts leave the cursor where it is.
     */
    public void addLast(SimpRule newRule) {
        // Wraps the rule in a new ListRule node. The code below relies on that node exposing elem,
        // prev and next.
        ListRule elem = new ListRule(newRule);

        // Empty-list case. Both ends are tested, but since addLast is the only writer and sets
        // them in the same step, either one being null already means the chain is empty.
        if (head == null && tail == null)
        {
            head = elem;
            tail = elem;
            // Only the first insert touches the cursor. If a walk has already run past the end and
            // left the cursor null, rules appended afterwards stay invisible to hasNext and
            // getNext until resetIterator moves the cursor back to head.
            cursor = elem;
            // Assigned rather than incremented. number can only be 0 here, because the chain is
            // empty solely before the first append.
            number = 1;
        }
        else
        {
            // Links the new node after the current tail before moving tail, since tail must still
            // name the old last node while both links are made. Example: with A and B present,
            // adding C sets B.next to C, C.prev to B, tail to C, and number goes from 2 to 3.
            tail.next = elem;
            elem.prev = tail;
            tail = elem;
            number++;
        }
    }

    /**
     * Emptiness is decided from the count alone. It is true only until the first addLast and false
     * from then on.
     */
    public boolean isEmpty()
    {
        if (number == 0)
            return true;
        return false;
    }

    /**
     * Rewinds the shared cursor to the first rule. On an empty list head is null, so the cursor
     * stays null and hasNext returns false.
     */
    public void resetIterator() { cursor = head; }

    /**
     * Moves the cursor one rule toward the head. Right after getNext, this makes the next getNext
     * return the same rule again: after A is returned the cursor is on B, and stepping back puts
     * it on A. At the head the cursor stays where it is. Once getNext has returned the last rule
     * the cursor is null, and stepping back puts it on the last rule again.
     */
    public void stepBack() {
        // A null cursor can mean the walk finished or the list is empty. In the empty case tail is
        // null as well, so the cursor simply stays null. The prev check keeps a cursor already on
        // head from being set to null by stepping back.
        if (cursor == null) cursor = tail;
        else if (cursor.prev != null) cursor = cursor.prev;
    }

    /**
     * Returns the rule under the cursor and then advances one node, so repeated calls yield rules
     * in insertion order. Example with rules A then B: after resetIterator, getNext returns A,
     * then B, then null. hasNext is true before each of the first two calls and false afterwards.
     */
    public SimpRule getNext()
    {
        if (cursor != null)
        {
            SimpRule tmp = cursor.elem;
            // Moving past the tail leaves the cursor null. hasNext reports that state as finished,
            // and stepBack turns it back into the tail.
            cursor = cursor.next;
            return tmp;
        }
        // At the end, or on an empty list, null is returned instead of throwing. A caller may
        // therefore loop until null as an alternative to checking hasNext.
        return null;
    }

    /**
     * True exactly when the cursor is on a node. It does not advance, so its answer always matches
     * whether the following getNext returns a rule or null.
     */
    public boolean hasNext()
    {
        if (cursor != null)
            return true;
        return false;
    }

    /**
     * Appends one fixed rule group chosen by type: 0 builds rules over +, -, *, / and %, 1 builds
     * rules over comparisons, and 2 builds rules over true, false, !, &, | and ==>. Any other type
     * appends nothing. In every group the rules guarded by manual come after that group's
     * unconditional ones. Each rule is assembled from SimpleNode trees, with the comment above it
     * reading pattern = replacement, and is then passed to addLast. The append order here
     * therefore fixes the order in which getNext later returns rules.
     */
    public void fill(int type, boolean manual)
    {
        // Scratch child array for the parent node about to be built. It is normally replaced by a
        // fresh array before a parent is constructed, so filling children for the next node does
        // not overwrite an array an earlier node already received, whatever SimpleNode does with
        // it.
        SimpleNode[] children;
        // The trees of the rule currently being built. They are reassigned for every rule, but
        // each addLast call has already passed the current objects to SimpRule. Reassigning these
        // locals afterwards therefore cannot change a rule that is already in the list.
        SimpleNode  pattern,
                simpPattern,
                condPattern;

        // The arithmetic group opens with six rules that share one shape. Each has an operator
        // node over leaves _X and _Y, a replacement that is the single leaf _Z, a condition tree
        // repeating the operator, fifth argument 3 and name _Z. Only the operator kind, its text
        // and its arity vary between them.
        if (type == 0) // Zniesienie wyrażeń arytmetycznych
        {
            // Wzorzec - dodawanie dwóch wartości
            children = new SimpleNode[2];
            // Both operand leaves are built with kind 12, the same kind later used for the
            // literals 0 and 1. Most variables in the later rules of this group are kind 6 leaves
            // instead.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            // Binary addition node of kind 8 with text +. This method uses that same pairing for
            // every addition node in all three groups.
            pattern = new SimpleNode(8, "+", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[2];
            // The condition is built as a second, separate tree with the same shape as the pattern
            // rather than by reusing the pattern object, so pattern and condition share no nodes.
            // In this and the next five rules the condition mirrors the pattern exactly. The fifth
            // argument 3 comes with the name _Z, the one variable that occurs in the replacement
            // but not in the pattern.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(8, "+", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // Wzorzec - odejmowanie dwóch wartości
            children = new SimpleNode[2];
            // Same shape as the addition rule, with a kind 9 subtraction node. Kind 9 is used for
            // binary minus throughout the method, while unary minus gets its own kind 15 further
            // down.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(9, "-", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(9, "-", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // Wzorzec - mnożenie dwóch wartości
            children = new SimpleNode[2];
            // Multiplication variant. Kind 11 with text * is used for every product node in the
            // method.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(11, "*", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(11, "*", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // Wzorzec - dzielenie dwóch wartości
            children = new SimpleNode[2];
            // Division variant with kind 10 and text /. It is otherwise identical in structure to
            // the three rules before it: the replacement is again the lone _Z leaf and the
            // condition repeats the operator over _X and _Y.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(10, "/", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(10, "/", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // Wzorzec - reszta z dzielenia dwóch wartości
            children = new SimpleNode[2];
            // Remainder variant with kind 14 and text %, the last of the five binary forms in this
            // opening block.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(14, "%", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(14, "%", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // Wzorzec - negacja jednoargumentowa
            children = new SimpleNode[1];
            // Unary negation uses a one-element child array and kind 15. Its text is the same - as
            // binary subtraction, so in these trees the kind number, not the text, is what tells
            // the two apart.
            children[0] = new SimpleNode(12, "_X");
            pattern = new SimpleNode(15, "-", children);

            // Uproszczony wzorzec - wartość generyczna
            simpPattern = new SimpleNode(12, "_Z");

            // Warunek spełnienia reguły
            children = new SimpleNode[1];
            // The condition again mirrors the pattern, with a single child. This keeps the opening
            // block uniform: every one of its six rules passes 3 and _Z.
            children[0] = new SimpleNode(12, "_X");
            condPattern = new SimpleNode(15, "-", children);

            // Reguła
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // 0 + X = X
            children = new SimpleNode[2];
            // From here the rules mix kind 12 literals with kind 6 variables and use the
            // two-argument SimpRule constructor, since they need no condition. In this rule the
            // literal 0 is the left child and _X the right. Example: 0 + (a * b) simplifies to a *
            // b.
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(8, "+", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X + 0 = X
            children = new SimpleNode[2];
            // Mirror image of the previous rule with the literal on the right. A + node holds its
            // children in order, so +(0, _X) and +(_X, 0) are separate trees, and the group lists
            // both. Example: (a - b) + 0 becomes a - b.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "0");
            pattern = new SimpleNode(8, "+", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // -X + -Y = -(X + Y)
            children = new SimpleNode[1];
            // Builds two unary negation nodes, each over its own leaf, as the children of one
            // addition. The replacement is a single negation over a fresh +(_X, _Y), so two
            // negations become one. Example: -3 + -4 and -(3 + 4) both equal -7.
            children[0] = new SimpleNode(6, "_X");
            SimpleNode negX = new SimpleNode(15, "-", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_Y");
            SimpleNode negY = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = negX;
            children[1] = negY;
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode add = new SimpleNode(8, "+", children);
            children = new SimpleNode[1];
            children[0] = add;
            simpPattern = new SimpleNode(15, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X + -Y = X - Y
            children = new SimpleNode[1];
            // Only the right operand is negated in this pattern, and the result is a binary kind 9
            // subtraction built from fresh leaves. Example: 5 + -2 and 5 - 2 both give 3. When
            // both operands are negated, the previous rule, which precedes this one in the list,
            // also fits the tree.
            children[0] = new SimpleNode(6, "_Y");
            negY = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = negY;
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // -X + Y = Y - X
            children = new SimpleNode[1];
            // Negation on the left operand instead. The replacement swaps the order so the
            // positive term comes first. Example: -2 + 5 and 5 - 2 both give 3.
            children[0] = new SimpleNode(6, "_X");
            negX = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = negX;
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X - 0 = X
            children = new SimpleNode[2];
            // Subtracting the literal 0 leaves _X unchanged. Example: (a * b) - 0 becomes a * b.
            // The reversed form 0 - _X needs a negation, which the next rule supplies.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "0");
            pattern = new SimpleNode(9, "-", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // 0 - X = -X
            children = new SimpleNode[2];
            // 0 - _X becomes a unary negation rather than keeping a binary node with 0, so the
            // result is one node shorter. Example: 0 - 4 and -4 are equal.
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(9, "-", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(15, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X - -Y = X + Y
            children = new SimpleNode[1];
            // A negated right operand of a subtraction turns the subtraction into addition.
            // Example: 5 - -2 and 5 + 2 both give 7.
            children[0] = new SimpleNode(6, "_Y");
            negY = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = negY;
            pattern = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X - X = 0
            children = new SimpleNode[2];
            // Both children are leaves named _X, so this pattern describes an expression
            // subtracted from itself. The replacement is the kind 12 literal 0. Example: (a + 1) -
            // (a + 1) is 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(9, "-", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // 0 * X = 0
            children = new SimpleNode[2];
            // A product with a left literal 0 collapses to 0 whatever _X is. Example: 0 * (a + b)
            // is 0.
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(11, "*", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // X * 0 = 0
            children = new SimpleNode[2];
            // Mirror of the previous rule with the literal on the right. Example: (a + b) * 0 is
            // 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "0");
            pattern = new SimpleNode(11, "*", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // 1 * X = X
            children = new SimpleNode[2];
            // Multiplying by the literal 1 on the left keeps the other factor. Example: 1 * (a -
            // b) becomes a - b.
            children[0] = new SimpleNode(12, "1");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(11, "*", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X * 1 = X
            children = new SimpleNode[2];
            // Mirror with the literal 1 on the right. Example: (a - b) * 1 becomes a - b.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            pattern = new SimpleNode(11, "*", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // 0 / X = 0
            children = new SimpleNode[2];
            // A left literal 0 over any divisor gives the literal 0. Example: 0 / 5 is 0.
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(10, "/", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // X / 1 = X
            children = new SimpleNode[2];
            // Dividing by the literal 1 keeps the dividend. Only the form with 1 on the right
            // exists for division. Example: (a + b) / 1 becomes a + b.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            pattern = new SimpleNode(10, "/", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X / X = 1
            children = new SimpleNode[2];
            // Both operands are named _X, so an expression divided by itself gives the kind 12
            // literal 1. Example: 7 / 7 is 1.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(10, "/", children);
            simpPattern = new SimpleNode(12, "1");
            addLast(new SimpRule(pattern, simpPattern));

            // X % X = 0
            children = new SimpleNode[2];
            // An expression taken modulo itself gives 0. Example: 9 % 9 is 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(14, "%", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // X % 1 = 0
            children = new SimpleNode[2];
            // A remainder by the literal 1 is always 0. Example: 7 % 1 is 0, because 7 = 7 * 1 +
            // 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            pattern = new SimpleNode(14, "%", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // 0 % X = 0
            children = new SimpleNode[2];
            // A left literal 0 has remainder 0 for any divisor named _X. Example: 0 % 5 is 0.
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(14, "%", children);
            simpPattern = new SimpleNode(12, "0");
            addLast(new SimpRule(pattern, simpPattern));

            // X * N = N * X
            children = new SimpleNode[2];
            // _X is a kind 6 leaf while _N is a kind 12 leaf, so the pattern fixes which kind sits
            // on each side, and the replacement puts the kind 12 operand first. Example: a * 3
            // becomes 3 * a. The result has the reverse arrangement of kinds from this pattern.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_N");
            pattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_N");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(11, "*", children);
            addLast(new SimpRule(pattern, simpPattern));

            // ~X * _Y = _Y * ~X
            children = new SimpleNode[2];
            // This rule uses two forms seen nowhere else in the arithmetic group: a variable name
            // beginning with ~ and a kind 16 leaf. Kind 16 appears only in this rule, while names
            // starting with ~ recur in the comparison and logical groups as ~V and ~A. The
            // replacement swaps the two factors.
            children[0] = new SimpleNode(6, "~X");
            children[1] = new SimpleNode(16, "_Y");
            pattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(16, "_Y");
            children[1] = new SimpleNode(6, "~X");
            simpPattern = new SimpleNode(11, "*", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * _A + _Y * _A = _Z * _A, gdzie _Z = _X + _Y
            children = new SimpleNode[2];
            // _X and _Y are kind 12 leaves, while the common factor _A is a kind 6 leaf whose name
            // appears in both products. The condition +(_X, _Y) is the expression the comment
            // gives for _Z, and the rule passes 3 with the name _Z like the first six rules.
            // Example: 3 * a + 4 * a gives _Z = 3 + 4 = 7, so the sum becomes 7 * a.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(6, "_A");
            SimpleNode leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Y");
            children[1] = new SimpleNode(6, "_A");
            SimpleNode rightProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = rightProduct;
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(6, "_A");
            simpPattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // (_X + _Y) + _Z = _R, gdzie _R = _X + (_Y + _Z)
            children = new SimpleNode[2];
            // Reassociation kept as a conditional rule. The replacement is the bare leaf _R, and
            // the condition holds the right-nested sum _X + (_Y + _Z), passed with fifth argument
            // 1 and name _R. Example: for (1 + 2) + a, _R is 1 + (2 + a).
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(8, "+", children);
            simpPattern = new SimpleNode(6, "_R");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            condPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_R"));

            // (_X + _Y) + _Z = _X + (_Y + _Z)
            children = new SimpleNode[2];
            // The same left-nested pattern as the previous rule, this time rewritten directly to
            // _X + (_Y + _Z) with no condition. The conditional form precedes it in the list.
            // Example: (a + b) + c becomes a + (b + c).
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            // (_X - _Y) + _Z = _X + (_Z - _Y)
            children = new SimpleNode[2];
            // Moves _Z next to _Y so the two can be combined: (_X - _Y) + _Z becomes _X + (_Z -
            // _Y). Example: (10 - 3) + 5 = 12 and 10 + (5 - 3) = 12.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode rightDiff = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = rightDiff;
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            // (_X / _Y) + _Z = (_X + _Y * _Z) / _Y
            children = new SimpleNode[2];
            // Adds a term to a quotient by bringing it over the common divisor. The replacement
            // (_X + _Y * _Z) / _Y is built bottom-up: product, then sum, then quotient. Example:
            // _X = 6, _Y = 2, _Z = 4 gives 6 / 2 + 4 = 7 and (6 + 2 * 4) / 2 = 14 / 2 = 7.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode quotient = new SimpleNode(10, "/", children);
            children = new SimpleNode[2];
            children[0] = quotient;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode yzProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = yzProduct;
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(10, "/", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * _A - _Y * _A = _Z * _A, gdzie _Z = _X - _Y
            children = new SimpleNode[2];
            // Subtraction counterpart of the like-terms rule above, again with kind 12
            // coefficients and a shared kind 6 factor _A. The condition -(_X, _Y) gives _Z.
            // Example: 5 * a - 2 * a gives _Z = 3, so the result is 3 * a.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(6, "_A");
            leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Y");
            children[1] = new SimpleNode(6, "_A");
            rightProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = rightProduct;
            pattern = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(6, "_A");
            simpPattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // _X * _A - _A = _Z * _A, gdzie _Z = _X - 1
            children = new SimpleNode[2];
            // The second term is the bare factor _A, treated as a coefficient of one, so the
            // condition subtracts the kind 12 literal 1 from _X. Example: 5 * a - a gives _Z = 5 -
            // 1 = 4, so the result is 4 * a.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(6, "_A");
            leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = new SimpleNode(6, "_A");
            pattern = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(6, "_A");
            simpPattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            condPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 3, "_Z"));

            // _X - (_Y - _Z) = _R, gdzie _R = (_X - _Y) + _Z
            children = new SimpleNode[2];
            // Conditional regrouping of a nested subtraction. _R stands for the condition (_X -
            // _Y) + _Z, built as a subtraction node under an addition node, and the rule passes 1
            // with the name _R. Example: 10 - (4 - 1) = 7 and (10 - 4) + 1 = 7.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = sub;
            pattern = new SimpleNode(9, "-", children);
            simpPattern = new SimpleNode(6, "_R");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            rightDiff = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = rightDiff;
            children[1] = new SimpleNode(6, "_Z");
            condPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_R"));

            // (_X - _Y) - _Z = _R, gdzie _R = _X - (_Y + _Z)
            children = new SimpleNode[2];
            // A left-nested subtraction is regrouped so both subtrahends are summed first, with
            // the condition _X - (_Y + _Z) defining _R. Example: (10 - 3) - 2 = 5 and 10 - (3 + 2)
            // = 5.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(9, "-", children);
            simpPattern = new SimpleNode(6, "_R");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            condPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_R"));

            // (_X + _Y) - _X = _Y
            children = new SimpleNode[2];
            // The name _X appears twice, inside the sum and as the subtrahend, so this rule
            // describes removing a term that was just added. Example: (a + 5) - a becomes 5.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(9, "-", children);
            simpPattern = new SimpleNode(6, "_Y");
            addLast(new SimpRule(pattern, simpPattern));

            // (_X + _Y) - _Z = _X + (_Y - _Z)
            children = new SimpleNode[2];
            // Direct rewrite with no condition: (_X + _Y) - _Z becomes _X + (_Y - _Z). Example:
            // (10 + 4) - 3 = 11 and 10 + (4 - 3) = 11.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = sub;
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * (_Y + _Z) = _X * _Y + _X * _Z
            children = new SimpleNode[2];
            // Left distribution of a product over a sum. The replacement builds the two products
            // separately and joins them with a new + node. Example: 2 * (3 + 4) = 14 and 2 * 3 + 2
            // * 4 = 6 + 8 = 14.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            pattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            rightProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = rightProduct;
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * (_Y - _Z) = (_X * _Y) - (_X * _Z)
            children = new SimpleNode[2];
            // Left distribution over a difference, with the two products joined by a kind 9 node.
            // Example: 2 * (5 - 3) = 4 and 2 * 5 - 2 * 3 = 10 - 6 = 4.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = sub;
            pattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            rightProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = rightProduct;
            simpPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // (_X + _Y) * _Z = (_X * _Z) + (_Y * _Z)
            children = new SimpleNode[2];
            // Right distribution: the sum is the left factor and _Z the right, so both new
            // products keep _Z on their right. Example: (2 + 3) * 4 = 20 and 2 * 4 + 3 * 4 = 8 +
            // 12 = 20.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            leftProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            rightProduct = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = leftProduct;
            children[1] = rightProduct;
            simpPattern = new SimpleNode(8, "+", children);
            addLast(new SimpRule(pattern, simpPattern));

            //-(_X - _Y) = _Y - _X
            children = new SimpleNode[2];
            // A unary kind 15 node over a binary kind 9 subtraction. The replacement drops the
            // negation by swapping the operands. Example: -(7 - 2) = -5 and 2 - 7 = -5.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[1];
            children[0] = sub;
            pattern = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(9, "-", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X + Y = Y + X
            if (manual) {
                // From here to the end of this group every rule is appended only when manual is
                // true. The replacement +(_Y, _X) has the same shape as the pattern, so applying
                // this rule to its own output swaps the operands back. Example: a + b becomes b +
                // a.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(8, "+", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X * Y = Y * X
            if (manual) {
                // Commutation of products, guarded by manual like the rest of this tail. The
                // replacement again fits its own pattern. Example: a * b becomes b * a.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X * Y = Y * X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // -(X + Y) = -X + -Y
            if (manual) {
                // Pushes the negation into the sum, the reverse direction of the unconditional -X
                // + -Y rule earlier in this group. With manual set, both directions are in the
                // list. Example: -(3 + 4) = -7 and -3 + -4 = -7.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[1];
                children[0] = add;
                pattern = new SimpleNode(15, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_X");
                negX = new SimpleNode(15, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                negY = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = negX;
                children[1] = negY;
                simpPattern = new SimpleNode(8, "+", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X - Y = X + -Y
            if (manual) {
                // Rewrites a subtraction as the addition of a negation, reversing the
                // unconditional X + -Y rule above. Example: 5 - 2 and 5 + -2 both give 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                negY = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = negY;
                simpPattern = new SimpleNode(8, "+", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // Y - X = -X + Y
            if (manual) {
                // The operands are named _Y then _X in the pattern, and the replacement puts the
                // negated subtrahend first, reversing the -X + Y rule. Example: 5 - 2 and -2 + 5
                // both give 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_X");
                negX = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = negX;
                children[1] = new SimpleNode(6, "_Y");
                simpPattern = new SimpleNode(8, "+", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // (X * Y) + (X * Z) = X * (Y + Z)
            if (manual) {
                // Factors a common left factor out of a sum, the reverse of the distribution rule
                // _X * (_Y + _Z) above. Example: 2 * 3 + 2 * 4 = 14 and 2 * (3 + 4) = 14.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                leftProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Z");
                rightProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = leftProduct;
                children[1] = rightProduct;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // (X * Y) - (X * Z) = X * (Y - Z)
            if (manual) {
                // Factors a common left factor out of a difference, reversing the earlier
                // distribution over subtraction. Example: 2 * 5 - 2 * 3 = 4 and 2 * (5 - 3) = 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                leftProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Z");
                rightProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = leftProduct;
                children[1] = rightProduct;
                pattern = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_Z");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // (X * Z) + (Y * Z) = (X + Y) * Z
            if (manual) {
                // Factors a common right factor _Z out of a sum, reversing the right distribution
                // rule. Example: 2 * 4 + 3 * 4 = 20 and (2 + 3) * 4 = 20.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Z");
                leftProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_Z");
                rightProduct = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = leftProduct;
                children[1] = rightProduct;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = new SimpleNode(6, "_Z");
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X + X * Z = X * (1 + Z)
            if (manual) {
                // The local add here holds a bare _X leaf, not an addition, and becomes the left
                // operand of the + pattern. It is reassigned to a real + node for the replacement
                // further down. The replacement treats the lone _X as 1 * _X. Example: _X = 5, _Z
                // = 3 gives 5 + 5 * 3 = 20 and 5 * (1 + 3) = 20.
                add = new SimpleNode(6, "_X");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Z");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = mult;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "1");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // -X + -Y = -(X + Y)
            if (manual) {
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_X");
                negX = new SimpleNode(15, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                negY = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = negX;
                children[1] = negY;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[1];
                children[0] = add;
                simpPattern = new SimpleNode(15, "-", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // -X - Y = -(X + Y)
            if (manual) {
                // A negated left operand minus _Y becomes one negated sum. Example: -3 - 4 = -7
                // and -(3 + 4) = -7.
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_X");
                negX = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = negX;
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[1];
                children[0] = add;
                simpPattern = new SimpleNode(15, "-", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X + Z * X = (1 + Z) * X
            if (manual) {
                // Same idea as the X + X * Z rule, but with _X as the right factor of the product.
                // The replacement's children are filled index 1 before index 0, which still yields
                // the tree ((1 + _Z), _X). The local mult is declared inside this block, so the
                // next block can declare its own. Example: _X = 5, _Z = 3 gives 5 + 3 * 5 = 20 and
                // (1 + 3) * 5 = 20.
                add = new SimpleNode(6, "_X");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = mult;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "1");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // Z * X + X = (1 + Z) * X
            if (manual) {
                // The product is the left operand here and the lone _X the right, with the
                // children assigned index 1 first. Example: _X = 5, _Z = 3 gives 3 * 5 + 5 = 20
                // and (1 + 3) * 5 = 20.
                add = new SimpleNode(6, "_X");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = mult;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "1");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X + Z * X = (1 + Z) * X
            if (manual) {
                add = new SimpleNode(6, "_X");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = mult;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "1");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X * Z + X = (1 + Z) * X
            if (manual) {
                // The product _X * _Z is the left operand and the lone _X the right. Example: _X =
                // 5, _Z = 3 gives 5 * 3 + 5 = 20 and (1 + 3) * 5 = 20.
                add = new SimpleNode(6, "_X");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Z");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = mult;
                pattern = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "1");
                children[1] = new SimpleNode(6, "_Z");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(11, "*", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // X % Y = X - (X / Y) * Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(14, "%", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                quotient = new SimpleNode(10, "/", children);
                children[0] = quotient;
                children[1] = new SimpleNode(6, "_Y");
                SimpleNode mult = new SimpleNode(11, "*", children);
                children[0] = new SimpleNode(6, "_X");
                children[1] = mult;
                simpPattern = new SimpleNode(9, "-", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

        } // Koniec reguł dla wyrażeń arytmetycznych (type == 0)
        else if (type == 1) // Zniesienie wyrazeń logicznych
        {
            // Podstawowe wyrażenia logiczne

            // X > Y = Y < X
            children = new SimpleNode[2];
            // The comparison group starts by rewriting > and >= into < and <= with the operands
            // swapped. Most unconditional rules that follow in this group are written with <, <=,
            // == or !=. Example: 5 > 3 becomes 3 < 5.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X >= Y = Y <= X
            children = new SimpleNode[2];
            // Non-strict counterpart: >= becomes <= with the operands swapped. Example: 4 >= 2
            // becomes 2 <= 4.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X < _Y = true
            children = new SimpleNode[2];
            // Decides a strict comparison between two kind 12 leaves. The pattern uses kind 12
            // leaves, the condition restates the comparison with kind 6 leaves of the same names,
            // the replacement is the kind 26 leaf true, and the rule passes fifth argument 2 with
            // an empty name. Every rule in this method that passes 2 has a true or false leaf as
            // its replacement. Example: 2 < 5 becomes true.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(21, "<", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X < _X = false;
            children = new SimpleNode[2];
            // Both operands are named _X, and nothing is strictly less than itself, so the result
            // is the kind 27 leaf false. Example: a < a becomes false.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(21, "<", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // _X <= _X = true
            children = new SimpleNode[2];
            // An expression is always at most itself. Example: a <= a becomes true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(22, "<=", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // _X <= _Y = true
            children = new SimpleNode[2];
            // This rule is paired with the next one: same pattern, opposite outcome. This one
            // gives true under the condition _X <= _Y. Example: 2 <= 5 and 3 <= 3 become true.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(22, "<=", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X <= _Y = false
            children = new SimpleNode[2];
            // Same pattern as the previous rule, giving false under the condition _X > _Y. That is
            // the exact complement of the previous condition, so every pair of values satisfies
            // one of the two. Example: 7 <= 3 becomes false because 7 > 3.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(22, "<=", children);
            simpPattern = new SimpleNode(27, "false");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X == _X = true
            children = new SimpleNode[2];
            // Equality of an expression with itself is true. No other rule in this group turns an
            // == into true; the next rule handles only the unequal case. Example: a == a becomes
            // true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(19, "==", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // _X == _Y = false
            children = new SimpleNode[2];
            // Unequal kind 12 operands compare as false, with != as the condition. Example: 3 == 4
            // becomes false.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(19, "==", children);
            simpPattern = new SimpleNode(27, "false");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(24, "!=", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _E == ~V = ~V == _E
            children = new SimpleNode[2];
            // Moves the ~V leaf to the left side of ==. This is the orientation (~V == _E) that
            // the logical group's rules are written with. Example: _E == ~V becomes ~V == _E.
            children[0] = new SimpleNode(6, "_E");
            children[1] = new SimpleNode(6, "~V");
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X <= _U - _V = _X + _V <= _U
            children = new SimpleNode[2];
            // Moves a subtracted _V from the right side of <= to the left as an added term.
            // Example: 2 <= 10 - 3 holds, and so does 2 + 3 <= 10.
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_V");
            SimpleNode sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = sub;
            pattern = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_V");
            SimpleNode add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _U - _V <= _X = _U <= _X + _V
            children = new SimpleNode[2];
            // Mirror case: the difference is on the left of <=, and _V moves to the right, placed
            // after _X in the new sum. Example: 10 - 3 <= 8 holds, and so does 10 <= 8 + 3.
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_V");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_V");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = add;
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y <= _X = _Y <= 0
            children = new SimpleNode[2];
            // The name _X appears on both sides, so the common term cancels and only _Y is
            // compared with the kind 12 literal 0. Example: a + (-2) <= a and -2 <= 0 are both
            // true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X <= _X + _Y = 0 <= _Y
            children = new SimpleNode[2];
            // Cancels _X when it stands alone on the left and inside the sum on the right.
            // Example: a <= a + 4 and 0 <= 4 are both true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            pattern = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X < _U - _V = _X + _V < _U
            children = new SimpleNode[2];
            // Strict version of the rule that moves the subtrahend. Example: 2 < 10 - 3 holds, and
            // so does 2 + 3 < 10.
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_V");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = sub;
            pattern = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_V");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _U - _V < _X = _U < _X + _V
            children = new SimpleNode[2];
            // Strict version with the difference on the left. Example: 10 - 3 < 8 holds, and so
            // does 10 < 8 + 3.
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_V");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_V");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = add;
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y < _X = _Y < 0
            children = new SimpleNode[2];
            // Strict cancellation of _X from both sides. Example: a + (-1) < a and -1 < 0 are both
            // true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X < _X + _Y = 0 < _Y
            children = new SimpleNode[2];
            // Strict cancellation with _X alone on the left. Example: a < a + 2 and 0 < 2 are both
            // true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add;
            pattern = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y == _X + _U = _Y == _U
            children = new SimpleNode[2];
            // An equality of two sums sharing the left operand _X cancels it. add1 and add2 are
            // separate locals because both sums are needed at once as the children of ==. Example:
            // 3 + 5 == 3 + 6 reduces to 5 == 6.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_U");
            SimpleNode add2 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add1;
            children[1] = add2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y == _Z + _Y = _X == _Z
            children = new SimpleNode[2];
            // Cancels a shared right operand _Y. Example: 1 + 4 == 2 + 4 reduces to 1 == 2.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            add2 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add1;
            children[1] = add2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y == _X = _Y == 0
            children = new SimpleNode[2];
            // A sum equal to one of its own operands: cancelling _X leaves _Y == 0. Example: a + 0
            // == a reduces to 0 == 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add1;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X == _X + _Y = 0 == _Y
            children = new SimpleNode[2];
            // The same cancellation with the lone _X on the left and the sum on the right, giving
            // 0 == _Y. Example: a == a + 3 reduces to 0 == 3.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add1;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X == _Y + _X = 0 == _Y
            children = new SimpleNode[2];
            // Variant with _X as the right operand of the sum on the right side. Together, the
            // four == rules in this run cover each side for the lone _X and each position for it
            // inside the sum. Example: a == 3 + a reduces to 0 == 3.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = add1;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "0");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _Y + _X == _X = _Y == 0
            children = new SimpleNode[2];
            // Fourth placement: the sum _Y + _X on the left, the lone _X on the right. Example: 3
            // + a == a reduces to 3 == 0.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add1;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X - _Y == _X - _U = _Y == _U
            children = new SimpleNode[2];
            // Equal minuends cancel from two differences, keeping the subtrahends. Example: 10 - 3
            // == 10 - 4 reduces to 3 == 4.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode sub1 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_U");
            SimpleNode sub2 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub1;
            children[1] = sub2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X - _Y == _Z - _Y = _X == _Z
            children = new SimpleNode[2];
            // Equal subtrahends cancel, keeping the minuends. Example: 9 - 2 == 7 - 2 reduces to 9
            // == 7.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            sub1 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            sub2 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub1;
            children[1] = sub2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * _Y == _X * _U = (_X != 0) ==> (_Y == _U)
            children = new SimpleNode[2];
            // Cancelling a common factor is valid only when it is non-zero, so the replacement is
            // an implication with _X != 0 on the left and _Y == _U on the right. Example: 0 * 5 ==
            // 0 * 7 holds although 5 != 7, which the guard accounts for. The implication node uses
            // kind -1 with text ==>, as every ==> node in this method does.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode mult1 = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_U");
            SimpleNode mult2 = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = mult1;
            children[1] = mult2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "0");
            SimpleNode neq = new SimpleNode(24, "!=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_U");
            SimpleNode eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = neq;
            children[1] = eq;
            simpPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X * _Y == _Z * _Y = (_Y != 0) ==> (_X == _Z)
            children = new SimpleNode[2];
            // Common right factor _Y: the guard becomes _Y != 0 and the remaining equation _X ==
            // _Z. Example: 2 * 4 == 2 * 4 gives (4 != 0) ==> (2 == 2).
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            mult1 = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            mult2 = new SimpleNode(11, "*", children);
            children = new SimpleNode[2];
            children[0] = mult1;
            children[1] = mult2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            neq = new SimpleNode(24, "!=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = neq;
            children[1] = eq;
            simpPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X + _Y == _X - _Z = _Y == -_Z
            children = new SimpleNode[2];
            // A left sum and a right difference share _X, and cancelling it leaves _Y == -_Z with
            // a unary negation. Example: _X = 10, _Y = 2, _Z = -2 gives 12 == 12, and 2 == -(-2)
            // holds too.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = sub;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_Z");
            SimpleNode neg = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = neg;
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X - _Y == _X + _Z = -_Y == _Z
            children = new SimpleNode[2];
            // A left difference and a right sum share _X, leaving -_Y == _Z. Example: _X = 10, _Y
            // = 3, _Z = -3 gives 7 == 7, and -3 == -3 holds too.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = add;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_Y");
            neg = new SimpleNode(15, "-", children);
            children = new SimpleNode[2];
            children[0] = neg;
            children[1] = new SimpleNode(6, "_Z");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // (_X - _Y) + _Z == (_X + _U) - _V = _Z - _Y == _U - _V
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            sub1 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub1;
            children[1] = new SimpleNode(6, "_Z");
            add1 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_U");
            add2 = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add2;
            children[1] = new SimpleNode(6, "_V");
            sub2 = new SimpleNode(9, "-", children);
            children[0] = add1;
            children[1] = sub2;
            pattern = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode sub3 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_V");
            SimpleNode sub4 = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub3;
            children[1] = sub4;
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X != _X = false
            children = new SimpleNode[2];
            // An expression is never unequal to itself. Example: a != a becomes false.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(24, "!=", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // X + _Y != X = true
            children = new SimpleNode[2];
            // The sum adds a kind 12 leaf _Y to _X. The condition _Y != 0 compares a kind 6 leaf
            // of the same name with the kind 12 literal 0, and the rule passes 2 with an empty
            // name. Example: a + 3 != a becomes true because 3 != 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Y");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(24, "!=", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(24, "!=", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // X - _Y != X = true
            children = new SimpleNode[2];
            // Difference version. Here the condition uses kind 12 leaves for both _Y and 0.
            // Example: a - 3 != a becomes true because 3 != 0.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Y");
            sub = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = sub;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(24, "!=", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Y");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(24, "!=", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X != _Y = true;
            children = new SimpleNode[2];
            // Two conditional rules share this pattern of two kind 12 leaves and split on
            // complementary conditions. This one yields true when _X != _Y. Example: 3 != 4
            // becomes true.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(24, "!=", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(24, "!=", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X != _Y = false;
            children = new SimpleNode[2];
            // Complement of the previous rule: false under the condition _X == _Y. Example: 4 != 4
            // becomes false.
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            pattern = new SimpleNode(24, "!=", children);
            simpPattern = new SimpleNode(27, "false");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_X");
            children[1] = new SimpleNode(12, "_Y");
            condPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // _X <= _Y & _X != _Y = _X < _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode le = new SimpleNode(22, "<=", children);
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            neq = new SimpleNode(24, "!=", children);
            children[0] = le;
            children[1] = neq;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X != _Y & _X <= _Y = _X < _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            neq = new SimpleNode(24, "!=", children);
            children[0] = neq;
            children[1] = le;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X <= _Y & _Y != _X = _X < _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            neq = new SimpleNode(24, "!=", children);
            children[0] = le;
            children[1] = neq;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _Y != _X & _X <= _Y = _X < _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            neq = new SimpleNode(24, "!=", children);
            children[0] = neq;
            children[1] = le;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X >= _Y & _X != _Y = _X > _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode ge = new SimpleNode(23, ">=", children);
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            neq = new SimpleNode(24, "!=", children);
            children[0] = ge;
            children[1] = neq;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X != _Y & _X >= _Y = _X > _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            ge = new SimpleNode(23, ">=", children);
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            neq = new SimpleNode(24, "!=", children);
            children[0] = neq;
            children[1] = ge;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _X >= _Y & _Y != _X = _X > _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            ge = new SimpleNode(23, ">=", children);
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            neq = new SimpleNode(24, "!=", children);
            children[0] = ge;
            children[1] = neq;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // _Y != _X & _X >= _Y = _X > _Y
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            ge = new SimpleNode(23, ">=", children);
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            neq = new SimpleNode(24, "!=", children);
            children[0] = neq;
            children[1] = ge;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // From here to the end of the comparison group every rule is appended only when manual
            // is true.
            if (manual) {
                // _Y < _X = _X > _Y
                children = new SimpleNode[2];
                // Reverse of the unconditional > to < rule at the top of this group, so with
                // manual set the list holds both directions. Example: 3 < 5 becomes 5 > 3.
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            if (manual) {
                // _Y <= _X = _X >= _Y
                children = new SimpleNode[2];
                // Reverse of the >= to <= rule at the top of this group. Example: 3 <= 5 becomes 5
                // >= 3.
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                simpPattern = new SimpleNode(23, ">=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X > _Y = true
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "_X");
                children[1] = new SimpleNode(12, "_Y");
                pattern = new SimpleNode(21, ">", children);
                simpPattern = new SimpleNode(26, "true");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                condPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));
            }

            // _X > _X = false;
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(21, ">", children);
                simpPattern = new SimpleNode(27, "false");
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X >= _X = true
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(22, ">=", children);
                simpPattern = new SimpleNode(26, "true");
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X >= _Y = true
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "_X");
                children[1] = new SimpleNode(12, "_Y");
                pattern = new SimpleNode(22, ">=", children);
                simpPattern = new SimpleNode(26, "true");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                condPattern = new SimpleNode(23, ">=", children);
                addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));
            }

            // _X >= _Y = false
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "_X");
                children[1] = new SimpleNode(12, "_Y");
                pattern = new SimpleNode(22, ">=", children);
                simpPattern = new SimpleNode(27, "false");
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                condPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));
            }

            // _X == _Y = _Y == _X
            if (manual) {
                // Swaps the two sides of ==. The replacement fits its own pattern again. Example:
                // a == b becomes b == a.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X >= _U - _V = _X + _V >= _U
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = new SimpleNode(6, "_V");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                pattern = new SimpleNode(22, ">=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_V");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = new SimpleNode(6, "_U");
                simpPattern = new SimpleNode(22, ">=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _U - _V >= _X = _U >= _X + _V
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = new SimpleNode(6, "_V");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(22, ">=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_V");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = add;
                simpPattern = new SimpleNode(22, ">=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y >= _X = _Y >= 0
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(22, ">=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(12, "0");
                simpPattern = new SimpleNode(22, ">=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X >= _X + _Y = 0 >= _Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                pattern = new SimpleNode(22, ">=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "0");
                children[1] = new SimpleNode(6, "_Y");
                simpPattern = new SimpleNode(22, ">=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X > _U - _V = _X + _V > _U
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = new SimpleNode(6, "_V");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                pattern = new SimpleNode(21, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_V");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = new SimpleNode(6, "_U");
                simpPattern = new SimpleNode(21, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _U - _V > _X = _U > _X + _V
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = new SimpleNode(6, "_V");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(21, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_V");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_U");
                children[1] = add;
                simpPattern = new SimpleNode(21, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y > _X = _Y > 0
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = new SimpleNode(6, "_X");
                pattern = new SimpleNode(21, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(12, "0");
                simpPattern = new SimpleNode(21, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X > _X + _Y = 0 > _Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                pattern = new SimpleNode(21, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(12, "0");
                children[1] = new SimpleNode(6, "_Y");
                simpPattern = new SimpleNode(21, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y == _Z = _X == _Z - _Y
            if (manual) {
                // Moves _Y from a sum on the left of == to a subtraction on the right. The local
                // right holds the lone _Z leaf and is declared inside this block, so each later
                // block can declare its own right or left. Example: 3 + 4 == 7 becomes 3 == 7 - 4,
                // and both are true.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y == _Z = _X == _Z + _Y
            if (manual) {
                // Moves a subtracted _Y to the right side as an addition. Example: 10 - 3 == 7
                // becomes 10 == 7 + 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y == _Z = _Y == _Z - _X
            if (manual) {
                // Same pattern as the first rule of this run, but it isolates _Y instead of _X.
                // The earlier rule precedes this one in the list. Example: 3 + 4 == 7 becomes 4 ==
                // 7 - 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y == _Z = -_Y == _Z - _X
            if (manual) {
                // Isolates the subtracted _Y, which therefore appears negated: _X - _Y == _Z
                // becomes -_Y == _Z - _X. Example: 10 - 3 == 7 becomes -3 == 7 - 10, where both
                // sides are -3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z == _X + _Y = _Z - _Y == _X
            if (manual) {
                // A lone _Z on the left and a sum on the right: _Y moves to the left as a
                // subtraction. The replacement's children are filled index 1 before index 0, which
                // gives the same tree. Example: 7 == 3 + 4 becomes 7 - 4 == 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode left = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = left;
                children[1] = add;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z == _X - _Y = _Z + _Y == _X
            if (manual) {
                // Difference on the right: _Y moves to the left as an addition. The local right
                // holds _Z and is placed as child 0, the left side of ==. Example: 7 == 10 - 3
                // becomes 7 + 3 == 10.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = sub;
                children[0] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z == _X + _Y = _Z - _X == _Y
            if (manual) {
                // Isolates _Y instead, so _X moves to the left side as a subtraction. Example: 7
                // == 3 + 4 becomes 7 - 3 == 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_Y");
                children[0] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y == _Z = -_Y == _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(19, "==", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(19, "==", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y <= _Z = _X <= _Z - _Y
            if (manual) {
                // The same isolation moves applied to <=. Adding or subtracting the same value on
                // both sides keeps the order. Example: 3 + 4 <= 9 becomes 3 <= 9 - 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y <= _Z = _X <= _Z + _Y
            if (manual) {
                // Moves a subtracted _Y right as an addition. Example: 10 - 3 <= 8 becomes 10 <= 8
                // + 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y <= _Z = _Y <= _Z - _X
            if (manual) {
                // Isolates _Y, moving _X to the right. Example: 3 + 4 <= 9 becomes 4 <= 9 - 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y <= _Z = -_Y <= _Z - _X
            if (manual) {
                // Isolates the subtracted _Y as -_Y by adding -_X to each side, which keeps <=
                // intact. Example: 10 - 3 <= 8 becomes -3 <= 8 - 10, that is -3 <= -2.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z <= _X + _Y = _Z - _Y <= _X
            if (manual) {
                // A lone _Z on the left: _Y moves left as a subtraction. Example: 5 <= 3 + 4
                // becomes 5 - 4 <= 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode left = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = left;
                children[1] = add;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z <= _X - _Y = _Z + _Y <= _X
            if (manual) {
                // A difference on the right: _Y moves left as an addition. Example: 5 <= 10 - 3
                // becomes 5 + 3 <= 10.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = sub;
                children[0] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z <= _X + _Y = _Z - _X <= _Y
            if (manual) {
                // Isolates _Y on the right, moving _X left. Example: 5 <= 3 + 4 becomes 5 - 3 <=
                // 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_Y");
                children[0] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y <= _Z = -_Y <= _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(22, "<=", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(22, "<=", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y => _Z = _X => _Z - _Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y => _Z = _X => _Z + _Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y => _Z = _Y => _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y => _Z = -_Y => _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z => _X + _Y = _Z - _Y => _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode left = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = left;
                children[1] = add;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z => _X - _Y = _Z + _Y => _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = sub;
                children[0] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z => _X + _Y = _Z - _X => _Y
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_Y");
                children[0] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y => _Z = -_Y => _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(23, "=>", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(23, "=>", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y < _Z = _X < _Z - _Y
            if (manual) {
                // Strict < versions of the isolation rules, built the same way as the <= run.
                // Example: 3 + 4 < 9 becomes 3 < 9 - 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y < _Z = _X < _Z + _Y
            if (manual) {
                // Moves a subtracted _Y right as an addition. Example: 10 - 3 < 8 becomes 10 < 8 +
                // 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y < _Z = _Y < _Z - _X
            if (manual) {
                // Isolates _Y, moving _X right. Example: 3 + 4 < 9 becomes 4 < 9 - 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y < _Z = -_Y < _Z - _X
            if (manual) {
                // Isolates -_Y by adding -_X to each side. Example: 10 - 3 < 8 becomes -3 < 8 -
                // 10, that is -3 < -2.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z < _X + _Y = _Z - _Y < _X
            if (manual) {
                // A lone _Z on the left: _Y moves left as a subtraction. Example: 5 < 3 + 4
                // becomes 5 - 4 < 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode left = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = left;
                children[1] = add;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z < _X - _Y = _Z + _Y < _X
            if (manual) {
                // A difference on the right: _Y moves left as an addition. Example: 5 < 10 - 3
                // becomes 5 + 3 < 10.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = sub;
                children[0] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z < _X + _Y = _Z - _X < _Y
            if (manual) {
                // Isolates _Y on the right, moving _X left. Example: 5 < 3 + 4 becomes 5 - 3 < 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_Y");
                children[0] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y < _Z = -_Y < _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(21, "<", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(21, "<", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y > _Z = _X > _Z - _Y
            if (manual) {
                // Strict > versions of the isolation rules, built with kind 20 nodes. Example: 3 +
                // 4 > 5 becomes 3 > 5 - 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y > _Z = _X > _Z + _Y
            if (manual) {
                // Moves a subtracted _Y right as an addition. Example: 10 - 3 > 5 becomes 10 > 5 +
                // 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = add;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X + _Y > _Z = _Y > _Z - _X
            if (manual) {
                // Isolates _Y, moving _X right. Example: 3 + 4 > 5 becomes 4 > 5 - 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = add;
                children[1] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y > _Z = -_Y > _Z - _X
            if (manual) {
                // Isolates -_Y by adding -_X to each side. Example: 10 - 3 > 5 becomes -3 > 5 -
                // 10, that is -3 > -5.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z > _X + _Y = _Z - _Y > _X
            if (manual) {
                // A lone _Z on the left: _Y moves left as a subtraction. Example: 9 > 3 + 4
                // becomes 9 - 4 > 3.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode left = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = left;
                children[1] = add;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z > _X - _Y = _Z + _Y > _X
            if (manual) {
                // A difference on the right: _Y moves left as an addition. Example: 9 > 10 - 3
                // becomes 9 + 3 > 10.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = sub;
                children[0] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_X");
                children[0] = add;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _Z > _X + _Y = _Z - _X > _Y
            if (manual) {
                // Isolates _Y on the right, moving _X left. Example: 9 > 3 + 4 becomes 9 - 3 > 4.
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                add = new SimpleNode(8, "+", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[1] = add;
                children[0] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[2];
                children[1] = new SimpleNode(6, "_Y");
                children[0] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            // _X - _Y > _Z = -_Y > _Z - _X
            if (manual) {
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                sub = new SimpleNode(9, "-", children);
                SimpleNode right = new SimpleNode(6, "_Z");
                children = new SimpleNode[2];
                children[0] = sub;
                children[1] = right;
                pattern = new SimpleNode(20, ">", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Z");
                children[1] = new SimpleNode(6, "_X");
                sub = new SimpleNode(9, "-", children);
                children = new SimpleNode[1];
                children[0] = new SimpleNode(6, "_Y");
                neg = new SimpleNode(15, "-", children);
                children = new SimpleNode[2];
                children[0] = neg;
                children[1] = sub;
                simpPattern = new SimpleNode(20, ">", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

        } // Koniec reguł dla wyrażeń logicznych (type == 1)
        else if (type == 2) // Ogólne reguły
        {
            // (~V == _E) ==> _B = _C ==> _D
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            SimpleNode eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = eq;
            children[1] = new SimpleNode(6, "_B");
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_C");
            children[1] = new SimpleNode(6, "_D");
            simpPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !true = false
            children = new SimpleNode[1];
            // In the logical group the literal true is a kind 26 leaf, false is a kind 27 leaf,
            // and negation is a kind 25 node with text ! and one child. Negating true gives false.
            children[0] = new SimpleNode(26, "true");
            pattern = new SimpleNode(25, "!", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // !false = true
            children = new SimpleNode[1];
            // Negating false gives true, the counterpart of the previous rule.
            children[0] = new SimpleNode(27, "false");
            pattern = new SimpleNode(25, "!", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // true => X = X
            children = new SimpleNode[2];
            // An implication with a true premise reduces to its conclusion. Example: true ==> (a <
            // b) becomes a < b.
            children[0] = new SimpleNode(26, "true");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // false => X = true
            children = new SimpleNode[2];
            // A false premise makes any implication true. Example: false ==> (a < b) becomes true.
            children[0] = new SimpleNode(27, "false");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X => true = true
            children = new SimpleNode[2];
            // A true conclusion makes the implication true whatever the premise.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(26, "true");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X => false = !X
            children = new SimpleNode[2];
            // A false conclusion turns the implication into the negation of its premise, built as
            // a kind 25 node over a fresh _X leaf. Example: (a < b) ==> false becomes !(a < b).
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(27, "false");
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(25, "!", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X => X = true
            children = new SimpleNode[2];
            // Premise and conclusion share the name _X, and anything implies itself, so the result
            // is true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X => (Y | Z) = true, gdy X => Y
            children = new SimpleNode[2];
            // Conditional rule with fifth argument 0 and an empty name: an implication into a
            // disjunction becomes true under the condition _X ==> _Y. The condition is built in
            // the second array children2, so its children stay apart from the pattern's. Every
            // rule here that passes 0 has an ==> node as its condition. Example: a < 1 implies a <
            // 5, so (a < 1) ==> (a < 5 | c) is true.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = or;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            SimpleNode[] children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // X => (Z | Y) = true, gdy X => Y
            children = new SimpleNode[2];
            // Mirror of the previous rule with _Y as the right disjunct. Example: (a < 1) ==> (c |
            // a < 5) is true under the same condition.
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = or;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // X | !Y = Z, gdzie Z = Y => X
            children = new SimpleNode[1];
            // A disjunction with a negated right operand is tied to an implication: _Z names the
            // condition _Y ==> _X, passed with fifth argument 1. Example: with _X true and _Y
            // false, _X | !_Y is true, and so is false ==> true.
            children[0] = new SimpleNode(6, "_Y");
            SimpleNode not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = not;
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_Z");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_Y");
            children2[1] = new SimpleNode(6, "_X");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_Z"));

            // !X | Y = Z, gdzie Z = X => Y
            children = new SimpleNode[1];
            // Negated left operand: _Z names the condition _X ==> _Y. A later unconditional rule
            // in this group has the same pattern and rewrites it to _X ==> _Y directly; this one
            // precedes it in the list.
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = not;
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_Z");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_Z"));

            // true | X = true;
            children = new SimpleNode[2];
            // Disjunction identities follow: a true operand makes the whole | true, a false
            // operand drops out, and an operand that is repeated or paired with its negation
            // collapses. Here true | _X becomes true.
            children[0] = new SimpleNode(26, "true");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // false | X = X;
            children = new SimpleNode[2];
            // false | _X becomes _X. Example: false | (a < b) becomes a < b.
            children[0] = new SimpleNode(27, "false");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X | true = true;
            children = new SimpleNode[2];
            // Mirror with true on the right: _X | true becomes true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(26, "true");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X | false = X;
            children = new SimpleNode[2];
            // Mirror with false on the right: _X | false becomes _X.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(27, "false");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X | X = X;
            children = new SimpleNode[2];
            // Both operands are named _X, so a disjunction of a term with itself becomes that
            // term.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X | !X = true;
            children = new SimpleNode[1];
            // A term or its negation is always true, so _X | !_X becomes true. Only this order is
            // listed for |, while & below has both orders.
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = not;
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // !X | Y = X => Y;
            children = new SimpleNode[1];
            // Direct form of the material implication: !_X | _Y becomes _X ==> _Y. Truth check:
            // with _X true and _Y false, both sides are false, and in the other three cases both
            // are true.
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = not;
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern));

            // false & X = false;
            children = new SimpleNode[2];
            // Conjunction identities: a false operand makes & false, and a true operand drops out.
            // Here false & _X becomes false.
            children[0] = new SimpleNode(27, "false");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // true & X = X;
            children = new SimpleNode[2];
            // true & _X becomes _X. Example: true & (a < b) becomes a < b.
            children[0] = new SimpleNode(26, "true");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X & false = false;
            children = new SimpleNode[2];
            // Mirror with false on the right: _X & false becomes false.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(27, "false");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // X & true = X;
            children = new SimpleNode[2];
            // Mirror with true on the right: _X & true becomes _X.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(26, "true");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X & X = X;
            children = new SimpleNode[2];
            // Idempotence: _X & _X becomes _X.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(6, "_X");
            addLast(new SimpRule(pattern, simpPattern));

            // X & !X = false;
            children = new SimpleNode[1];
            // A term and its negation are never both true, so _X & !_X becomes false.
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = not;
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // !X & X = false;
            children = new SimpleNode[1];
            // The same contradiction with the negation first.
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = not;
            children[1] = new SimpleNode(6, "_X");
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // X & Z => Y = true, gdy X => Y;
            children = new SimpleNode[2];
            // Strengthening the premise keeps an implication true: if _X implies _Y, then _X & _Z
            // implies _Y too. The condition is _X ==> _Y, with fifth argument 0 and an empty name.
            // Example: a < 1 implies a < 5, so (a < 1 & c) ==> a < 5 becomes true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // Z & X => Y = true, gdy X => Y;
            children = new SimpleNode[2];
            // Mirror with _X as the right conjunct: (c & a < 1) ==> a < 5 becomes true under the
            // same condition.
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_X");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // X | Y = Y, gdy X => Y;
            children = new SimpleNode[2];
            // Absorption under implication: when _X implies _Y, the disjunction _X | _Y is just
            // _Y. Example: with _X as a < 1 and _Y as a < 5, (a < 1 | a < 5) becomes a < 5.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_Y");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_X");
            children2[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // X | Y = X, gdy Y => X;
            children = new SimpleNode[2];
            // Mirror: when _Y implies _X, the disjunction becomes _X.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            pattern = new SimpleNode(18, "|", children);
            simpPattern = new SimpleNode(6, "_X");
            children2 = new SimpleNode[2];
            children2[0] = new SimpleNode(6, "_Y");
            children2[1] = new SimpleNode(6, "_X");
            condPattern = new SimpleNode(-1, "==>", children2);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 0, ""));

            // !!X = X;
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_X");
            not = new SimpleNode(25, "!", children);
            children = new SimpleNode[1];
            children[0] = not;
            pattern = new SimpleNode(25, "!", children);
            simpPattern = new SimpleNode(6, "_X", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X < Y => X <= Y = true
            children = new SimpleNode[2];
            // Strict less-than implies less-or-equal over the same operands, so the implication is
            // true. Example: 2 < 3 implies 2 <= 3.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = lt;
            children[1] = le;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X > Y => X >= Y = true
            children = new SimpleNode[2];
            // Strict greater-than implies greater-or-equal. Example: 5 > 4 implies 5 >= 4.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode gt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode ge = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = gt;
            children[1] = ge;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // (X <= Y & Y <= Z) => X <= Z = true
            children = new SimpleNode[2];
            // Transitivity of <=: the premise is a conjunction of two comparisons linked through
            // _Y, and the conclusion compares _X with _Z. Example: 1 <= 3 & 3 <= 8 implies 1 <= 8.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode le2 = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = le2;
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode le3 = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = le3;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // (X <= Y & (Y <= Z & W)) => X <= Z = true
            children = new SimpleNode[2];
            // Transitivity when the second comparison is the left child of an inner & with an
            // extra conjunct _W, as in a <= b & (b <= c & w) ==> a <= c. The inner conjunction is
            // built first as and1 and then wrapped in the outer &.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            le2 = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = le2;
            children[1] = new SimpleNode(6, "_W");
            SimpleNode and1 = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = and1;
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            le3 = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = le3;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // (X & Y) & Z = X & (Y & Z)
            children = new SimpleNode[2];
            // Reassociates a left-nested & to the right: (_X & _Y) & _Z becomes _X & (_Y & _Z). A
            // later conditional rule in this group regroups in the other direction.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode and2 = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = and2;
            simpPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X & (~V == _E) = (~V == _E) & X
            children = new SimpleNode[2];
            // Swaps the operands of & so an equation (~V == _E) comes first. The condition is a
            // separate == tree over the names ~A and _B, not ~V and _E, passed with fifth argument
            // 4 and the name _X, which occurs in both pattern and replacement. Example: c & (~V ==
            // e) becomes (~V == e) & c.
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = eq;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            SimpleNode eq2 = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = eq2;
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~A");
            children[1] = new SimpleNode(6, "_B");
            condPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 4, "_X"));

            // X & ((~V == _E) & Y) = (~V == _E) & (X & Y)
            children = new SimpleNode[2];
            // Pulls an equation (~V == _E) out of a right-nested conjunction past _X. It uses the
            // same condition tree, fifth argument 4 and name _X as the previous rule. Example: c &
            // ((~V == e) & d) becomes (~V == e) & (c & d).
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = eq;
            children[1] = new SimpleNode(6, "_Y");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = and;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            and2 = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq2 = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = eq2;
            children[1] = and2;
            simpPattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~A");
            children[1] = new SimpleNode(6, "_B");
            condPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 4, "_X"));

            // ((~V == _E) & Y) => Z = (~V == _E) => (Y => Z)
            children = new SimpleNode[2];
            // Curries an implication whose premise starts with an equation: ((~V == _E) & _Y) ==>
            // _Z becomes (~V == _E) ==> (_Y ==> _Z). Here the condition is just the leaf _E, with
            // fifth argument 5 and the name ~V; this is the only rule in the method that passes 5.
            // (p & q) ==> r and p ==> (q ==> r) agree for every truth assignment.
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = eq;
            children[1] = new SimpleNode(6, "_Y");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq2 = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode impl = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = eq2;
            children[1] = impl;
            simpPattern = new SimpleNode(-1, "==>", children);
            condPattern = new SimpleNode(6, "_E");
            addLast(new SimpRule(pattern, simpPattern, condPattern, 5, "~V"));

            // (Y & (~V == _E)) => Z = (~V == _E) => (Y => Z)
            children = new SimpleNode[2];
            // The same currying with the equation as the right conjunct. Unlike the previous rule
            // it uses the two-argument constructor, so it carries no condition, number or name.
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = eq;
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "~V");
            children[1] = new SimpleNode(6, "_E");
            eq2 = new SimpleNode(19, "==", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            impl = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = eq2;
            children[1] = impl;
            simpPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X <= Y & Y <= X = X == Y
            children = new SimpleNode[2];
            // Antisymmetry: _X <= _Y together with _Y <= _X becomes _X == _Y. Example: 4 <= 4 & 4
            // <= 4 becomes 4 == 4.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            le2 = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = le2;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X < Y & Y <= X = false
            children = new SimpleNode[2];
            // _X < _Y and _Y <= _X cannot both hold, so the conjunction is false. Example: 2 < 5 &
            // 5 <= 2 is false.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = lt;
            children[1] = le;
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // X <= Y & Y < X = false
            children = new SimpleNode[2];
            // The same contradiction with the strict comparison second: _X <= _Y & _Y < _X is
            // false.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(17, "&", children);
            simpPattern = new SimpleNode(27, "false");
            addLast(new SimpRule(pattern, simpPattern));

            // X <= Y & X < Y = X < Y
            children = new SimpleNode[2];
            // The strict comparison implies the non-strict one, so the conjunction keeps only _X <
            // _Y.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X < Y & X <= Y = X < Y
            children = new SimpleNode[2];
            // The same simplification with the strict comparison first.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = lt;
            children[1] = le;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // (X | Y) & Z = U | (Y & Z), gdzie U = X & Z
            children = new SimpleNode[2];
            // Distributes & over a left disjunction, but only the half _X & _Z is named by a fresh
            // variable. _U stands for the condition _X & _Z (fifth argument 1), and the other half
            // _Y & _Z is built directly in the replacement. Example: (p | q) & r becomes U | (q &
            // r) with U = p & r.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = or;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = and;
            simpPattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            condPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // Z & (X | Y) = U | (Z & Y), gdzie U = Z & X
            children = new SimpleNode[2];
            // The same distribution with the disjunction on the right of &: _U names _Z & _X, and
            // the replacement keeps _Z & _Y.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = or;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = and;
            simpPattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_X");
            condPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // (X | Y) & Z = (X & Z) | U, gdzie U = Y & Z
            children = new SimpleNode[2];
            // Same pattern as two rules above, but here the second half _Y & _Z is named _U and
            // the first half is built directly. Of the two rules on one pattern, the earlier comes
            // first in the list.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = or;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            condPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // Z & (X | Y) = (Z & X) | U, gdzie U = Z & Y
            children = new SimpleNode[2];
            // Right-disjunction counterpart: _U names _Z & _Y, and the replacement keeps _Z & _X.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = or;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_X");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = and;
            children[1] = new SimpleNode(6, "_U");
            simpPattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Z");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // X | (Y | Z) = U | Z, gdzie U = X | Y
            children = new SimpleNode[2];
            // Regroups a right-nested disjunction leftwards through a named intermediate: _U
            // stands for _X | _Y, and the replacement is _U | _Z.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = or;
            pattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_Z");
            simpPattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(18, "|", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // (X | Y) | Z = X | (Y | Z);
            children = new SimpleNode[2];
            // Reassociates a left-nested disjunction to the right, the opposite direction of the
            // previous rule. The previous rule introduces a named intermediate, while this one
            // rebuilds the nesting directly.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = or;
            children[1] = new SimpleNode(6, "_Z");
            pattern = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            SimpleNode or2 = new SimpleNode(18, "|", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = or2;
            simpPattern = new SimpleNode(18, "|", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X <= Y) = Y < X;
            children = new SimpleNode[2];
            // Pushes a negation into a comparison: !(_X <= _Y) becomes _Y < _X. Example: !(5 <= 3)
            // and 3 < 5 are both true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[1];
            children[0] = le;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X < Y) = Y <= X;
            children = new SimpleNode[2];
            // !(_X < _Y) becomes _Y <= _X. Example: !(2 < 2) and 2 <= 2 are both true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[1];
            children[0] = lt;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_X");
            simpPattern = new SimpleNode(22, "<=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X == Y) = X != Y;
            children = new SimpleNode[2];
            // A negated equality becomes the kind 24 != node over fresh leaves.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            eq = new SimpleNode(19, "==", children);
            children = new SimpleNode[1];
            children[0] = eq;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(24, "!=", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X != Y) = X == Y;
            children = new SimpleNode[2];
            // A negated inequality becomes ==. The local neq is declared here for the first time
            // in this group; the comparison group's neq lives in that group's own block.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            SimpleNode neq = new SimpleNode(24, "!=", children);
            children = new SimpleNode[1];
            children[0] = neq;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(19, "==", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X & Y) = !X | !Y
            children = new SimpleNode[2];
            // De Morgan for &: the negation moves onto each operand and & turns into |. Truth
            // check: with _X true and _Y false, !(true & false) is true, and !true | !false is
            // true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[1];
            children[0] = and;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_X");
            SimpleNode not1 = new SimpleNode(25, "!", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_Y");
            SimpleNode not2 = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = not1;
            children[1] = not2;
            simpPattern = new SimpleNode(18, "|", children);
            addLast(new SimpRule(pattern, simpPattern));

            // !(X | Y) = !X & !Y
            children = new SimpleNode[2];
            // De Morgan for |: !(_X | _Y) becomes !_X & !_Y. With both operands false, each side
            // is true.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            or = new SimpleNode(18, "|", children);
            children = new SimpleNode[1];
            children[0] = or;
            pattern = new SimpleNode(25, "!", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_X");
            not1 = new SimpleNode(25, "!", children);
            children = new SimpleNode[1];
            children[0] = new SimpleNode(6, "_Y");
            not2 = new SimpleNode(25, "!", children);
            children = new SimpleNode[2];
            children[0] = not1;
            children[1] = not2;
            simpPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X & (Y & Z) = U & Z, gdzie U = X & Y
            children = new SimpleNode[2];
            // Regroups a right-nested & leftwards through a named intermediate: _U stands for the
            // condition _X & _Y. This is the reverse direction of the unconditional reassociation
            // above.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = and;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_U");
            children[1] = new SimpleNode(6, "_Z");
            simpPattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(17, "&", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_U"));

            // X => (Y & Z) = A & (X => Z), gdzie A = X => Y
            children = new SimpleNode[2];
            // Splits an implication into a conjunction: _X ==> (_Y & _Z) becomes _A & (_X ==> _Z),
            // where _A names the condition _X ==> _Y.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = and;
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            impl = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_A");
            children[1] = impl;
            simpPattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            condPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_A"));

            // X => (Y & Z) = (X => Y) & B, gdzie B = X => Z
            children = new SimpleNode[2];
            // The same split with the other half named: the replacement is (_X ==> _Y) & _B, and
            // _B names _X ==> _Z. Both split rules have identical patterns, so the earlier one
            // precedes this one in the list.
            children[0] = new SimpleNode(6, "_Y");
            children[1] = new SimpleNode(6, "_Z");
            and = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = and;
            pattern = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            impl = new SimpleNode(-1, "==>", children);
            children = new SimpleNode[2];
            children[0] = impl;
            children[1] = new SimpleNode(6, "_B");
            simpPattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Z");
            condPattern = new SimpleNode(-1, "==>", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 1, "_B"));

            // X >= Y & X > Y = X > Y
            children = new SimpleNode[2];
            // The strict comparison implies the non-strict one, so _X >= _Y & _X > _Y keeps only
            // _X > _Y.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            ge = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            gt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = ge;
            children[1] = gt;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X > Y & X >= Y = X > Y
            children = new SimpleNode[2];
            // The same simplification with the strict comparison first.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            gt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            ge = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = gt;
            children[1] = ge;
            pattern = new SimpleNode(17, "&", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            simpPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern));

            // X < Y => X + 1 <= Y = true
            children = new SimpleNode[2];
            // Integer step rule: _X < _Y implies _X + 1 <= _Y. The 1 is a kind 12 literal inside a
            // kind 8 + node. Example: 2 < 3 and 2 + 1 <= 3 both hold.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            SimpleNode add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = lt;
            children[1] = le;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X > Y => X - 1 >= Y = true
            children = new SimpleNode[2];
            // Counterpart for >: _X > _Y implies _X - 1 >= _Y. The locals lt, add and le are
            // reused here for the >, - and >= nodes. Example: 5 > 4 and 5 - 1 >= 4 both hold.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "1");
            add = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = lt;
            children[1] = le;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            addLast(new SimpRule(pattern, simpPattern));

            // X + Z <= Y => X < Y = true, gdy Z > 0
            children = new SimpleNode[2];
            // Premise and conclusion swap roles compared with the two step rules: child 0 is the
            // <= comparison and child 1 the < comparison. Under the condition _Z > 0, with _Z a
            // kind 12 leaf, _X + _Z <= _Y gives _X < _Y. Example: _X = 2, _Z = 3, _Y = 6: 5 <= 6
            // gives 2 < 6.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // X - Z <= Y => X < Y = true, gdy Z < 0
            children = new SimpleNode[2];
            // Subtracting a negative _Z adds to _X, so the condition is _Z < 0. Example: _X = 2,
            // _Z = -3, _Y = 6: 2 - (-3) = 5 <= 6 gives 2 < 6.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(21, "<", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Z");
            add = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(22, "<=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // X + Z >= Y => X > Y = true, gdy Z < 0
            children = new SimpleNode[2];
            // For >=, adding a negative _Z lowers _X, so the condition is _Z < 0. Example: _X = 5,
            // _Z = -2, _Y = 3: 3 >= 3 gives 5 > 3.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Z");
            add = new SimpleNode(8, "+", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(21, "<", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // X - Z >= Y => X > Y = true, gdy Z > 0
            children = new SimpleNode[2];
            // Subtracting a positive _Z, so the condition is _Z > 0. Example: _X = 5, _Z = 2, _Y =
            // 3: 3 >= 3 gives 5 > 3.
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(6, "_Y");
            lt = new SimpleNode(20, ">", children);
            children = new SimpleNode[2];
            children[0] = new SimpleNode(6, "_X");
            children[1] = new SimpleNode(12, "_Z");
            add = new SimpleNode(9, "-", children);
            children = new SimpleNode[2];
            children[0] = add;
            children[1] = new SimpleNode(6, "_Y");
            le = new SimpleNode(23, ">=", children);
            children = new SimpleNode[2];
            children[0] = le;
            children[1] = lt;
            pattern = new SimpleNode(-1, "==>", children);
            simpPattern = new SimpleNode(26, "true");
            children = new SimpleNode[2];
            children[0] = new SimpleNode(12, "_Z");
            children[1] = new SimpleNode(12, "0");
            condPattern = new SimpleNode(20, ">", children);
            addLast(new SimpRule(pattern, simpPattern, condPattern, 2, ""));

            // The logical group ends with two commutation rules that are appended only when manual
            // is true. Each replacement fits its own pattern again.
            if (manual) {
                // (X & Y) = (Y & X)
                children = new SimpleNode[2];
                // Swaps the operands of &. Example: p & q becomes q & p.
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(17, "&", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(17, "&", children);
                addLast(new SimpRule(pattern, simpPattern));
            }

            if (manual) {
                // (X | Y) = (Y | X)
                children = new SimpleNode[2];
                // Swaps the operands of |. Example: p | q becomes q | p.
                children[0] = new SimpleNode(6, "_X");
                children[1] = new SimpleNode(6, "_Y");
                pattern = new SimpleNode(18, "|", children);
                children = new SimpleNode[2];
                children[0] = new SimpleNode(6, "_Y");
                children[1] = new SimpleNode(6, "_X");
                simpPattern = new SimpleNode(18, "|", children);
                addLast(new SimpRule(pattern, simpPattern));
            }
        } // Koniec ogólnych reguł (type == 2)
    }
}
