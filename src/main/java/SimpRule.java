import parser.SimpleNode;

/**
 *
 * One rule used for the simplifications
 * Either just a rewrite-rule or a rule with a condition
 *
 */
class SimpRule {
    /**
     * Pattern in this rule
     */
    SimpleNode pattern;
    /**
     * Replacement for the pattern of this rule
     */
    SimpleNode simpPattern;
    /**
     * Condition Pattern for this rule
     */
    SimpleNode condPattern;
    /**
     * type of this rule
     */
    short type;
    /**
     * Name of the substitution for simplified condition
     */
    String idNameOfSimplifiedCondPattern;

    /**
    * Creates a new SimpRule with no condition part
    */
    public SimpRule(SimpleNode pattern, SimpleNode simpPattern) {
        // A rule built here has no condition: condPattern is null, type is -1 and the substitution
        // name is empty.
        this.pattern = pattern;
        this.simpPattern = simpPattern;
        this.condPattern = null;
        this.type = -1;
        this.idNameOfSimplifiedCondPattern = "";
    }
    /**
     * Creates a new SimpRule with a condition
     */
    public SimpRule(SimpleNode pattern, SimpleNode simpPattern, SimpleNode condPattern, int type, String idName) {
        this.pattern = pattern;
        this.simpPattern = simpPattern;
        this.condPattern = condPattern;
        // The int is narrowed to short, so a value outside the short range wraps instead of being
        // rejected.
        this.type = (short)type;
        this.idNameOfSimplifiedCondPattern = idName;
    }
} //SimpRule
