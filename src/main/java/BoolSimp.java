import parser.SimpleNode;

/**
 * This class provides simplification rules for boolean expressions.
 */
class BoolSimp extends Rules {

   /** The (constant) number of simplification rules */
    private final int NUMBEROFRULES;

   /** Array of simplification rules for boolean expressions */
    private SimpRule[] rules=null;


   /**
    * Constructor
    * @param manual boolean, which indicates, whether the Interaction mode is
    *               manual or not.
    */
    public BoolSimp(boolean manual) {        
        // The rule list is copied into an array so rules can be looked up by index; the array is
        // sized from getNumber before iterating.
        ListOfSimpRules listrules = new ListOfSimpRules();
        // The first argument selects the rule list: 2 here, 0 in AlgSimp and 1 in OrdSimp.
        listrules.fill(2, manual);

        NUMBEROFRULES = listrules.getNumber();
        rules = new SimpRule[NUMBEROFRULES];

        // Assumes the iterator starts at the first rule after fill and yields exactly getNumber
        // rules; more would overflow the array, fewer would leave null slots.
        for (int i=0; listrules.hasNext();) {
            rules[i++] = listrules.getNext();
        }

    }

   /**
    * Get the number of simplification rules
    * @return the total number of simplification rules
    */
    public int getNumberOfRules() {
        return NUMBEROFRULES;
    }


   /**
    * Get the pattern (left-hand side) of a simplification rule
    * @param i index of the simplification rule
    * @return the pattern (left-hand side) of the i-th simplification rule
    */
    public SimpleNode getPattern(int i) {
        // Valid indices are 0 to getNumberOfRules()-1; any other index throws
        // ArrayIndexOutOfBoundsException, as in every getter here.
        return rules[i].pattern;
    }

   /**
    * Get the simplified pattern (right-hand side) of a simplification rule
    * @param i index of the simplification rule
    * @return the simplified pattern (right-hand side) of the i-th simplification rule
    */
    public SimpleNode getSimpPattern(int i) {
        return rules[i].simpPattern;
    }

   /**
    * Has the simplification rule a special condition?
    * @param i index of the simplification rule
    * @return true, iff the i-th simplification rule has a special condition
    */
    public boolean hasCondPattern(int i) {
        // A null condPattern means the rule has no special condition.
        if (rules[i].condPattern != null) return true;
        else return false;
    }

   /**
    * Get the special condition of a simplification rule
    * @param i index of the simplification rule
    * @return the special condition of the i-th simplification rule
    */
    public SimpleNode getCondPattern(int i) {
        return rules[i].condPattern;
    }

   /**
    * Get the special condition type of a simplification rule
    * @param i index of the simplification rule
    * @return the special condition type of the i-th simplification rule
    */
    public short getCondType(int i) {
        return rules[i].type;
    }

   /**
    * Get the simplified special condition of a simplification rule,
    * which is used to build the installation conditionst.
    * @param i index of the simplification rule
    * @return the special condition of the i-th simplification rule
    *         simplified for installation conditions
    */
    public String getIdNameOfSimplifiedCondPattern(int i) {
        return rules[i].idNameOfSimplifiedCondPattern;
    }
}
