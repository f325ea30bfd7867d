/*
 * Reads a parenthesized, Lisp-style props file and builds an array of PropSet objects, each
 * holding the Prop definitions that follow it. readNext turns StreamTokenizer tokens into
 * ParsedThing values (lists, keywords, numbers, words, end of list, end of file). It recurses
 * through readList and reallyReadList, so a whole parenthesized form comes back as one linked
 * ListElement chain. parsePropsFile walks the top-level forms and classifies each by its leading
 * word, handing PROP-SET forms to parseNewPropSet and PROP forms to parseNewProp; those read
 * keyword/value pairs and pass parameter and constraint sub-lists to parseParameters and
 * parseConstraints. The tokenizer and its last token type are shared state, so reads happen
 * strictly in file order, and each PROP is attached to the PROP-SET parsed most recently.
 */
package qrg.simgen.runtime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Enumeration;

import qrg.simgen.runtime.props.BooleanPropConstraint;
import qrg.simgen.runtime.props.NumericPropConstraint;
import qrg.simgen.runtime.props.Prop;
import qrg.simgen.runtime.props.PropConstraint;
import qrg.simgen.runtime.props.PropSet;

/**
 * Holds one tokenizer over one reader, so an instance parses a single input; the simulator given
 * at construction is handed to every PropSet it builds.
 */
public class PropsFileParser
{
    /**
     * Configured in the constructor and read only through readNext, which may also push one token
     * back after looking past a number.
     */
    StreamTokenizer tokenizer;
    /**
     * Type of the token most recently read; readNext overwrites it both for the main token and for
     * the lookahead that follows a number.
     */
    int nextToken;
    /**
     * Passed unchanged as the first argument to each PropSet built by parseNewPropSet.
     */
    SelfExplanatorySimulator sim;

    // kinds of top-level lists
    static final int PROP_FILE_HEADER = 100;
    static final int PROP_SET_START = 101;
    static final int PROP_START = 102;
    /**
     * Returned for any list whose first element is not a word, or whose word is none of the three
     * known heads; parsePropsFile ignores such lists, just as it ignores PROP_FILE_HEADER.
     */
    static final int UNKNOWN_LIST = 103;

    // kinds of keywords inside a prop set or prop definition
    static final int PSE_PHRASE = 200;
    static final int PSE_DESCRIPTION = 201;
    static final int PSE_IMAGE_FILE = 202;
    static final int PSE_PARAMETERS = 203;
    static final int PSE_CONSTRAINTS = 204;
    static final int PSE_COMMENT = 205;
    /**
     * Returned by classifyPropKeyword for any keyword it does not recognize; each caller sends it
     * to a default branch that calls Assert with a false or null argument.
     */
    static final int PSE_UNKNOWN = 206;
    /**
     * PSE_MIN and PSE_MAX only matter in the keyword/value tail of a :vary numeric constraint in
     * parseConstraint.
     */
    static final int PSE_MIN = 207;
    static final int PSE_MAX = 208;
    static final int PSE_NAME = 209;

    // ParsedThing types: 0 list, 1 keyword (leading colon), 2 number,
    // 3 symbol, 4 end of list, 5 end of file

    private Prop parseNewProp(ListElement propDefList,
                              PropSet currentPropSet)
    {
        // Expects the form (PROP name prop-set-name :keyword value ...), already classified as
        // PROP by classifyParsedList. A field whose keyword is absent keeps its placeholder
        // string, so a form without :image-file gives a Prop whose image file is "no image", and
        // constraints stays null without a :constraints entry.
        String name = "no name";
        String propSetName = "no prop set name";
        String phrase = "no phrase";
        String description = "no description";
        String imageFile = "no image";
        ListElement constraints = null;
        
        // current element in the list
        ListElement realDefList = propDefList;
        // take care of header
        // that should set name and prop set name
        // then the rest are keyword/value pairs
        realDefList = realDefList.rest();
        // The element after PROP is cast to String, so the prop name must be a word or quoted
        // string, not a number or list.
        ParsedThing currentThing = (ParsedThing) realDefList.first();
        name = (String) currentThing.getData();

        realDefList = realDefList.rest();
        currentThing = (ParsedThing) realDefList.first();
        propSetName = (String) currentThing.getData();
        
        // From here on the list alternates keyword and value.
        realDefList = realDefList.rest();
        
        // so now we have set name and prop set
        // let's read the other keywords
        for (; realDefList != null; realDefList = realDefList.rest())
        {
            // Each case steps once more to reach the value, and the for-loop update then steps
            // past that value, so each pass consumes one keyword/value pair. Only :phrase,
            // :description, :image-file and :constraints are handled here; any other keyword,
            // :comment included, lands in the default branch.
            currentThing = (ParsedThing) realDefList.first();
            // parse keywords one at a time
            switch (classifyPropKeyword(currentThing))
            {
            case PropsFileParser.PSE_PHRASE:
                realDefList = realDefList.rest();
                currentThing = (ParsedThing) realDefList.first();
                phrase = (String) currentThing.getData();
                break;
            case PropsFileParser.PSE_DESCRIPTION:
                realDefList = realDefList.rest();
                currentThing = (ParsedThing) realDefList.first();
                description = (String) currentThing.getData();
                break;
            case PropsFileParser.PSE_IMAGE_FILE:
                realDefList = realDefList.rest();
                currentThing = (ParsedThing) realDefList.first();
                imageFile = (String) currentThing.getData();
                break;
            case PropsFileParser.PSE_CONSTRAINTS:
                realDefList = realDefList.rest();
                currentThing = (ParsedThing) realDefList.first();
                // The :constraints value must be a list of constraint forms; its raw chain is
                // converted by parseConstraints.
                ListElement constraintsUnparsed = (ListElement)
                    currentThing.getData();
                constraints = parseConstraints(constraintsUnparsed);
                break;
            default:
                Assert.notFalse(false);
                break;
            }
        }        
        // The owning set is the currentPropSet argument supplied by parsePropsFile.
        Prop result = new Prop(name,
                              null,
                              currentPropSet,
                              phrase,
                              description,
                              imageFile,
                              constraints);


        return result;
    } // end parseNewProp

    
    public PropsFileParser(BufferedReader input, SelfExplanatorySimulator ses)
    {    
        sim = ses;
         // Token classes are set here so readNext can rely on them: parentheses come back as
         // single ordinary characters, and a leading colon stays inside the word, so a keyword
         // arrives as one token such as ":phrase". Text between double quotes arrives with ttype
         // '"' and sval set, and everything after ';' on a line is skipped.
         tokenizer = new StreamTokenizer(input);
        // paren chars
        this.tokenizer.ordinaryChar((int) '(');
        this.tokenizer.ordinaryChar((int) ')');
        // colons are word chars
        this.tokenizer.wordChars((int) ':', (int) ':');
        // quoted strings
        this.tokenizer.quoteChar((int) '"');
        // numbers
        this.tokenizer.parseNumbers();
        // semicolon comments
        this.tokenizer.commentChar((int) ';');
        // turn off C and Java comments
        this.tokenizer.slashStarComments(false);
        this.tokenizer.slashSlashComments(false);
        
    } // end PropsFileParser constructor


    /**
     * Rebuilds the printed form of a parsed list as an upper-case string, recursing into nested
     * lists, restoring the colon on keywords and printing numbers through Double.toString. For
     * example, the list read from (temperature (tank 1)) becomes "(TEMPERATURE (TANK 1.0))". The
     * result names the constrained entity in parseConstraint and each parameter in
     * parseParameters.
     */
    private String constrainedParamListToString(ListElement paramNameList)
    {
        ListElement realList = paramNameList;
        String stringForm;
        if (paramNameList == null)
        {
            stringForm = "NIL";
        }
        else
        {
            stringForm = "(";
        }

        while (realList != null)
        {
            ParsedThing currentThing = (ParsedThing) realList.first();
            switch (currentThing.getType())
            {
            case ParsedThing.P_LIST:
                stringForm = stringForm +
                    constrainedParamListToString((ListElement)
                                                 currentThing.getData());
                break;
            case ParsedThing.P_KEYWORD:
                stringForm = stringForm + ":" + ((String)
                                                 currentThing.getData());
                break;
            case ParsedThing.P_NUMBER:
                stringForm = stringForm + ((Double)
                                                 currentThing.getData());
                break;
            case ParsedThing.P_WORD:
                // index vectors
                stringForm = stringForm + ((String)
                                                 currentThing.getData());
                break;
            // Any other ParsedThing type is written inside angle brackets, preceded by an extra
            // space.
            default:
                stringForm = stringForm + " " +
                    "<unknown " + currentThing.getData().
                    toString() + ">";
                break;
            }
            realList = realList.rest();
            // The check after advancing puts a single space between elements and none after the
            // last one.
            if (realList != null)
            {
                stringForm = stringForm + " ";
            }
        }
        stringForm = stringForm + ")";
        String retval = new String(stringForm);
        // Upper-casing the whole string makes the name independent of capitalization in the file;
        // quoted strings and symbols both arrive as words and are treated alike.
        return retval.toUpperCase();
    } // end constrainedParamListToString        


    /**
     * Reads top-level forms until end of file and returns one PropSet per PROP-SET form. Each set
     * already holds the PROP forms that came after it and before the next PROP-SET.
     */
    public PropSet[] parsePropsFile()
    {
        // Collects the sets in the order they are read; currentPropSet is the latest one and
        // receives every later PROP.
        List currentPropSets = new List();
        int currentPropSetNum = 0;        
        PropSet currentPropSet = null;

        ParsedThing latestThing = readNext();
        while (latestThing.getType() != ParsedThing.P_EOF)
        {
            switch (latestThing.getType())
            {
            case ParsedThing.P_LIST:
                ListElement currentList  = (ListElement) latestThing.getData();
                // An empty list "()" is null and is skipped.
                if (currentList == null) break;
                // Classification looks only at the first element and ignores case, so (PROP-SET
                // ...) and (prop-set ...) are treated alike.
                int typeOfList = classifyParsedList(currentList);
                switch (typeOfList)
                {
                case PropsFileParser.PROP_SET_START:
                    // parse the prop set
                    currentPropSet = parseNewPropSet(currentList);
                    currentPropSets.addElement(currentPropSet);
                    break;
                case PropsFileParser.PROP_START:
                    // relies on the prop set preceding its prop definitions
                    Prop currentProp = parseNewProp(currentList,
                                                    currentPropSet);
                    // add it to the current propset
                    currentPropSet.addProp(currentProp);
                    break;
                // PROP-SET-HEADER lists and unknown lists are passed over without being examined
                // further.
                default:
                    // just ignore...
                    break;
                }
                break;
            // A top-level token that is not a list, such as a stray word or number, is reported
            // with its ParsedThing type code on standard output, and then Assert.notNull is called
            // with null.
            default:
                System.out.println("Strangeness while parsing props file: token " + 
                                   latestThing.getType());
                Assert.notNull(null);
                break;
            }
            
            latestThing = readNext();
        }
        // The List is copied into an array sized by its length, in the order its enumeration
        // returns.
        PropSet[] result_prop_sets = new PropSet[currentPropSets.getLength()];
        Enumeration propSetEnumerator = currentPropSets.elements();
        currentPropSetNum = 0;
        while (propSetEnumerator.hasMoreElements())
        {
            result_prop_sets[currentPropSetNum++] =
                (PropSet) propSetEnumerator.nextElement();
        }
        return result_prop_sets;
    }

    
    /**
     * Called after the opening paren has been consumed. An empty list "()" yields null, like NIL.
     * A nested "(" is read recursively by readNext.
     */
    private ListElement reallyReadList()
    {
        // The first element is read on its own so the head of the chain can be built; later
        // elements are appended at lastElement, which keeps them in the order written.
        ParsedThing firstThing = readNext();
        if (firstThing.getType() == ParsedThing.P_END_OF_LIST ||
            firstThing.getType() == ParsedThing.P_EOF)
        {
            return null;
        }
        ListElement listSoFar = new ListElement(firstThing);
        ListElement lastElement = listSoFar;
        ParsedThing nextThing = readNext();
        // stop at the closing paren, or at end of file if it is missing
        while (nextThing != null &&
               nextThing.getType() != ParsedThing.P_END_OF_LIST &&
               nextThing.getType() != ParsedThing.P_EOF)
        {
            // A nested list arrives here already complete as one P_LIST thing, because readNext
            // consumed its parentheses recursively.
            lastElement.setCdr(new ListElement(nextThing));
            lastElement = lastElement.rest();
            nextThing = readNext();
        }
        return listSoFar;
    } // end reallyReadList method


    // numerous funs classifying props file tokens

    
    private Symbol classifyConstraintType(ParsedThing typeKeyword)
    {
        // Only a keyword spelled vary, in any case, gives VARY; :fixed and any other keyword give
        // FIXED, so a misspelt keyword such as :varry yields a fixed constraint.
        Assert.notFalse(typeKeyword.getType() == ParsedThing.P_KEYWORD);
        String scratchVal = (String) typeKeyword.getData();
        if (scratchVal.equalsIgnoreCase("vary"))
        {
            return Symbol.VARY;
        }
        else
        {
            return Symbol.FIXED;
        }
    } // end classifyConstraintType


    // on entry: pointing at
    // (PROP-SET prop-set-name
    private PropSet parseNewPropSet(ListElement propSetDefList)
    {
        // Placeholder values are kept when a keyword is missing; parameters starts as an empty
        // List, so a set without :parameters still has one.
        String comment = "no comment";
        String phrase = "no phrase";
        String name = "no name";
        String description = "no description";
        String imageFile = "no image filename";
        List parameters = new List();
        // skip over the PROP-SET symbol
        ListElement currentDefList = propSetDefList;
        currentDefList = currentDefList.rest();
        // The set name is the second element and is cast to String, so it must be a word or quoted
        // string.
        name = (String) ((ParsedThing) currentDefList.first()).getData();
        Assert.notNull(name);
        currentDefList = currentDefList.rest();
        // Each case moves to the value, and the advance after the switch moves past it, so every
        // pass of the loop consumes one keyword/value pair.
        while (currentDefList != null)
        {
            ParsedThing currentListThing = (ParsedThing) currentDefList.first();
            switch (classifyPropKeyword(currentListThing))
            {
            case PropsFileParser.PSE_NAME:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                name = (String) currentListThing.getData();
                break;
            case PropsFileParser.PSE_PHRASE:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                phrase = (String) currentListThing.getData();
                break;
            case PropsFileParser.PSE_DESCRIPTION:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                description = (String) currentListThing.getData();
                break;
            case PropsFileParser.PSE_IMAGE_FILE:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                imageFile = (String) currentListThing.getData();
                break;
            case PropsFileParser.PSE_COMMENT:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                comment = (String) currentListThing.getData();
                break;
            case PropsFileParser.PSE_PARAMETERS:
                currentDefList = currentDefList.rest();
                currentListThing = (ParsedThing) currentDefList.first();
                // The :parameters value is a list of parameter name lists, each turned into its
                // upper-case string form.
                parameters = parseParameters((ListElement)
                                             currentListThing.getData());
                break;
            default:
                Assert.notNull(null);
                break;
            }
            currentDefList = currentDefList.rest();
        } // end while

        // The image file is passed before the description here, unlike the order of the locals
        // above.
        return new PropSet(sim,
                           name,
                           phrase,
                           imageFile,
                           description,
                           comment,
                           parameters);
    } // end parseNewPropSet
    
    
    // on entry: unparsed form of
    // (param-list default-value :vary-or-fixed [:min x] [:max y])
    private PropConstraint parseConstraint(ListElement constraintList)
    {
        ListElement myConstraintList = constraintList;
        // Numeric bounds start as NaN and stay NaN for any bound a :vary constraint does not give.
        double minValue = Double.NaN;
        double maxValue = Double.NaN;
         Symbol constraintType = Symbol.VARY;
        
        
        ParsedThing currentThing = (ParsedThing) myConstraintList.first();
        // The first element must be a list; its string form, such as "(LEVEL TANK1)", names the
        // constrained entity.
        String entityName = constrainedParamListToString((ListElement)
                                            currentThing.getData());

        // up to next one...
        // it better be a number or t or nil
        myConstraintList = myConstraintList.rest();
        currentThing = (ParsedThing) myConstraintList.first();

        // The type of the default value picks the constraint kind: a number gives a
        // NumericPropConstraint and a word gives a BooleanPropConstraint.
        switch (currentThing.getType())
        {
        case ParsedThing.P_NUMBER:
            // numeric constraint
            double defaultNumValue = ((Double)
                                  currentThing.getData()).doubleValue();
            
            // on to the vary/fixed keyword
            myConstraintList = myConstraintList.rest();
            currentThing = (ParsedThing) myConstraintList.first();
            constraintType = classifyConstraintType(currentThing);
            // A fixed constraint reads nothing after its keyword and uses the default as both
            // minimum and maximum, so ((level tank1) 5 :fixed) gives default, min and max all 5.0.
            if (constraintType == Symbol.FIXED)
            {
                return new NumericPropConstraint(constraintType,
                                                 null,
                                                 entityName,
                                                 defaultNumValue,
                                                 defaultNumValue,
                                                 defaultNumValue);
            }
                
            // vary: read the keyword/value pairs
            myConstraintList = myConstraintList.rest();
            // Reads :min and :max pairs in any order, and a repeated keyword overwrites the
            // earlier value. For ((flow pipe1) 2.5 :vary :min 0 :max 10) this leaves min 0.0 and
            // max 10.0; with only :min 0, max stays NaN.
            while (myConstraintList != null)
            {
                currentThing = (ParsedThing) myConstraintList.first();
                // The keyword is classified before stepping to its value, so the switch below
                // reads the value element rather than the keyword.
                int keywordClass = classifyPropKeyword(currentThing);
                
                // skip down to the new value
                myConstraintList = myConstraintList.rest();
                currentThing = (ParsedThing) myConstraintList.first();
                switch (keywordClass)
                {
                case PSE_MIN:
                    // The value is cast to Double, so each bound must be written as a number.
                    minValue = ((Double) currentThing.getData()).
                        doubleValue();
                    break;
                case PSE_MAX:
                    maxValue = ((Double) currentThing.getData()).
                                                doubleValue();
                    break;
                default:
                    Assert.notFalse(false);
                    break;
                }
                myConstraintList = myConstraintList.rest();
            }

            // make prop constraint and return it...
            return new NumericPropConstraint(constraintType,
                                             null,
                                             entityName,
                                             defaultNumValue,
                                             minValue,
                                             maxValue);
            // NIL or t
        case ParsedThing.P_WORD:
            // Only a word equal to T, ignoring case, gives true; NIL or any other word gives
            // false.
            String scratchValue = (String) currentThing.getData();
            boolean defaultBooleanValue;
            if (scratchValue.equalsIgnoreCase("T"))
            {
                defaultBooleanValue = true;
            }
            else
            {
                defaultBooleanValue = false;
            }

            // on to vary or fixed
            myConstraintList = myConstraintList.rest();
            currentThing = (ParsedThing) myConstraintList.first();
            // A boolean constraint takes only the vary/fixed keyword, and nothing after it is
            // read.
            if (currentThing.getType() == ParsedThing.P_KEYWORD)
            {
                constraintType = classifyConstraintType(currentThing);
            }
            else
            {
                Assert.notNull(null);
            }
            // make constraint and return it
            return new BooleanPropConstraint(constraintType,
                                             null,
                                             entityName,
                                             defaultBooleanValue);
        default:
            Assert.notFalse(false);
            break;
        }
        // Reached only through the default branch, when the default value is neither a number nor
        // a word.
        return null;
    } // end parseConstraint


    // on entry: a list of parameter name lists
    private List parseParameters(ListElement rawParamList)
    {
        // Each element must be a nested list; for ((temperature tank1) (level tank1)) this adds
        // "(TEMPERATURE TANK1)" and then "(LEVEL TANK1)".
        List realParams = new List();
        ListElement currentParamList = rawParamList;
        for (; currentParamList != null; currentParamList = currentParamList.rest())
        {
            ParsedThing currentThing = (ParsedThing) currentParamList.first();
            Assert.notFalse(currentThing.getType() == ParsedThing.P_LIST);
            ListElement paramNameList = (ListElement) currentThing.getData();
            realParams.addElement(constrainedParamListToString(paramNameList));
        }
        return realParams;
        
    } // end parseParameters
    
    
    
    /**
     * Maps a keyword, already stripped of its colon by readNext, to a PSE_ code by
     * case-insensitive comparison, so :PHRASE and :phrase match alike; the argument must be a
     * P_KEYWORD thing.
     */
    private int classifyPropKeyword(ParsedThing elt)
    {
        Assert.notFalse(elt.getType() == ParsedThing.P_KEYWORD);
        String word = (String) elt.getData();
        if (word.equalsIgnoreCase("phrase"))
        {
            return PropsFileParser.PSE_PHRASE; 
        }
        else if (word.equalsIgnoreCase("image-file"))
        {
            return PropsFileParser.PSE_IMAGE_FILE; 
        }
        else if (word.equalsIgnoreCase("description"))
        {
            return PropsFileParser.PSE_DESCRIPTION; 
        }
        else if (word.equalsIgnoreCase("constraints"))
        {
            return PropsFileParser.PSE_CONSTRAINTS; 
        }
        else if (word.equalsIgnoreCase("parameters"))
        {
            return PropsFileParser.PSE_PARAMETERS; 
        }
        else if (word.equalsIgnoreCase("comment"))
        {
            return PropsFileParser.PSE_COMMENT; 
        }
        else if (word.equalsIgnoreCase("min"))
        {
            return PropsFileParser.PSE_MIN; 
        }
        else if (word.equalsIgnoreCase("max"))
        {
            return PropsFileParser.PSE_MAX; 
        }
        else
        {
            return PropsFileParser.PSE_UNKNOWN;
        }
    } // end classifyPropKeyword
    

    // reads a list and returns it as a ParsedThing
    private ParsedThing readList()
    {
        
        // Wraps the chain, which is null for an empty list, so a whole parenthesized form is a
        // single ParsedThing to its caller.
        return new ParsedThing(ParsedThing.P_LIST, reallyReadList());
    }

    /**
     * The list must be non-null because first() is called on it directly; parsePropsFile skips
     * empty lists before calling. The word compared is the one left after readNext drops any
     * prefix up to the last "::".
     */
    private int classifyParsedList(ListElement parsedList)
    {
        if (((ParsedThing) parsedList.first()).getType() == ParsedThing.P_WORD)
        {
            String firstWord = (String) ((ParsedThing) parsedList.first()).getData();
            if (firstWord.equalsIgnoreCase("PROP-SET-HEADER"))
            {
                return PropsFileParser.PROP_FILE_HEADER;
            }
            else if (firstWord.equalsIgnoreCase("PROP-SET"))
            {
                return PropsFileParser.PROP_SET_START;
            }
            else if (firstWord.equalsIgnoreCase("PROP"))
            {
                return PropsFileParser.PROP_START;
            }
            else
            {
                return PropsFileParser.UNKNOWN_LIST;
            }
        }
        else
        {
            return PropsFileParser.UNKNOWN_LIST;
        }
    } // end classifyParsedList


    // builds the constraints in reverse order of appearance
    private ListElement parseConstraints(ListElement unparsedConstraints)
    {
        // Each new constraint is pushed onto the front, so constraint forms A, B, C come back as
        // the chain C, B, A; a null input returns null.
        ListElement thisConstraintList = null;
        
        ListElement myUnparsedConstraints = unparsedConstraints;
        for (;
             myUnparsedConstraints != null;
             myUnparsedConstraints = myUnparsedConstraints.rest())
        {
            ParsedThing currentThing = (ParsedThing)
                myUnparsedConstraints.first();
            Assert.notFalse(currentThing.getType() == ParsedThing.P_LIST);
            PropConstraint thisConstraint = parseConstraint((ListElement)
                                                            currentThing.getData());
            thisConstraintList = new ListElement(thisConstraint,
                                                 thisConstraintList);
        }
        return thisConstraintList;
    } // end parseConstraints
    
    
    /**
     * Turns the next tokenizer token into a ParsedThing. An IOException is treated exactly like
     * end of file, so a read error ends parsing instead of propagating.
     */
    private ParsedThing readNext()
    {
        try
        {
            this.nextToken = this.tokenizer.nextToken();
        }
        catch (IOException nextTokenException)
        {
            this.nextToken = StreamTokenizer.TT_EOF;
        }
        // lexical analysis
        switch (this.nextToken)
        {
        case StreamTokenizer.TT_EOF:
            return new ParsedThing(ParsedThing.P_EOF,
                                   null);
        case StreamTokenizer.TT_NUMBER:
            // StreamTokenizer does not read exponents, so 1.5e3 arrives as the number 1.5 followed
            // by the word e3; one extra token is read to look for that word.
            double num = this.tokenizer.nval;
            
            // we've got a number, but maybe there's an exponent
            try
            {
                nextToken = this.tokenizer.nextToken();
            }
            catch (IOException nextTokenException)
            {
                nextToken = StreamTokenizer.TT_EOF;
            }
            // did we get a word token? if not, push back the reading
            if (nextToken == StreamTokenizer.TT_WORD)
            {
                // see what's there
                String token = new String(this.tokenizer.sval);
                // is it an exponent?
                if (token.startsWith("e") ||
                    token.startsWith("E"))
                {
                    // The rest of the word must parse as an integer. For 1.5e-3 the word is e-3,
                    // because the minus sign is a number character and stays inside the word,
                    // giving 1.5 * 10^-3 = 0.0015; for 2e3 the result is 2000.0.
                    try
                    {
                        // try to read the remainder
                        int exponent =
                            Integer.parseInt(token.substring(1));
                        double value = num * Math.pow(10, exponent);
                        return new ParsedThing(ParsedThing.P_NUMBER,
                                               new Double(value));
                    }
                    // not an exponent after all
                    catch (NumberFormatException e) {}
                }
            }
            // When the lookahead is not an exponent it is pushed back so the next readNext returns
            // it again; a word such as "eps" fails parseInt and is pushed back the same way.
            this.tokenizer.pushBack();
            return new ParsedThing(ParsedThing.P_NUMBER,
                                   new Double(num));
        // Quoted strings share the word path, so a quoted string that starts with a colon is also
        // read as a keyword.
        case (int) '"':
        case StreamTokenizer.TT_WORD:
            // check to see whether it's a keyword
            if (this.tokenizer.sval.
                startsWith(":"))
            {
                // The colon is dropped, so :min comes back as the keyword min.
                return new ParsedThing(ParsedThing.P_KEYWORD,
                                       this.tokenizer.sval.
                                       substring(1));
            }
            else
            {
                // if it's a fully-qualified symbol, just return it
                // as its rightmost part
                String symbol = this.tokenizer.sval;
                // Only the part after the last "::" is kept, so simgen::prop-set becomes prop-set.
                int double_colon = symbol.lastIndexOf("::");
                if (double_colon > 0)
                {
                    symbol = symbol.substring(double_colon + 2);
                }
                return new ParsedThing(ParsedThing.P_WORD,
                                       symbol);
            }
                
        case (int) '(':
            return readList();
        case (int) ')':
            return new ParsedThing(ParsedThing.P_END_OF_LIST, null);
        // An ordinary character with no meaning here, such as a stray comma, is skipped by reading
        // the next token recursively.
        default:
            // ignore extraneous junk
            return readNext();
        }
    } // end readNext
} // end PropsFileParser class
