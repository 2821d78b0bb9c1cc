/*
 * Holds 278 public static final int arrays and fills each one exactly once in a single static
 * initializer; there are no methods and no other state. The JVM runs that block when the class is
 * first initialized, so the first read of any field runs the whole block and every field is
 * assigned before that read returns. Each array is a fixed, ordered sequence of positive int
 * values. Many values recur across arrays, five arrays are empty, and several pairs or groups hold
 * identical contents as separate objects. Only the references are final: element contents stay
 * writable, and a write to an element is seen by every reader of that field.
 */
package com.xq.qyad;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the implicit public
 * no-argument one exists, but an instance carries no state and every value is reached through the
 * static fields.
 */
public final class R$styleable {
    /**
     * The first 156 fields follow one pattern: for each letter A to Z there is a Lower and an
     * Upper field, each in a plain, Two and Zero variant, giving six per letter. Each is a blank
     * final, so the static block must assign it exactly once. Leaving out an assignment, or
     * repeating one, is a compile error rather than a null at run time.
     */
    public static final int[] attrIdsLowerA;
    public static final int[] attrIdsLowerATwo;
    public static final int[] attrIdsLowerAZero;
    public static final int[] attrIdsUpperA;
    public static final int[] attrIdsUpperATwo;
    public static final int[] attrIdsUpperAZero;
    public static final int[] attrIdsLowerB;
    public static final int[] attrIdsLowerBTwo;
    public static final int[] attrIdsLowerBZero;
    public static final int[] attrIdsUpperB;
    public static final int[] attrIdsUpperBTwo;
    public static final int[] attrIdsUpperBZero;
    public static final int[] attrIdsLowerC;
    public static final int[] attrIdsLowerCTwo;
    public static final int[] attrIdsLowerCZero;
    public static final int[] attrIdsUpperC;
    public static final int[] attrIdsUpperCTwo;
    public static final int[] attrIdsUpperCZero;
    public static final int[] attrIdsLowerD;
    public static final int[] attrIdsLowerDTwo;
    public static final int[] attrIdsLowerDZero;
    public static final int[] attrIdsUpperD;
    public static final int[] attrIdsUpperDTwo;
    public static final int[] attrIdsUpperDZero;
    public static final int[] attrIdsLowerE;
    public static final int[] attrIdsLowerETwo;
    public static final int[] attrIdsLowerEZero;
    public static final int[] attrIdsUpperE;
    public static final int[] attrIdsUpperETwo;
    public static final int[] attrIdsUpperEZero;
    public static final int[] attrIdsLowerF;
    public static final int[] attrIdsLowerFTwo;
    public static final int[] attrIdsLowerFZero;
    public static final int[] attrIdsUpperF;
    public static final int[] attrIdsUpperFTwo;
    public static final int[] attrIdsUpperFZero;
    public static final int[] attrIdsLowerG;
    public static final int[] attrIdsLowerGTwo;
    public static final int[] attrIdsLowerGZero;
    public static final int[] attrIdsUpperG;
    public static final int[] attrIdsUpperGTwo;
    public static final int[] attrIdsUpperGZero;
    public static final int[] attrIdsLowerH;
    public static final int[] attrIdsLowerHTwo;
    public static final int[] attrIdsLowerHZero;
    public static final int[] attrIdsUpperH;
    public static final int[] attrIdsUpperHTwo;
    public static final int[] attrIdsUpperHZero;
    public static final int[] attrIdsLowerI;
    public static final int[] attrIdsLowerITwo;
    public static final int[] attrIdsLowerIZero;
    public static final int[] attrIdsUpperI;
    public static final int[] attrIdsUpperITwo;
    public static final int[] attrIdsUpperIZero;
    public static final int[] attrIdsLowerJ;
    public static final int[] attrIdsLowerJTwo;
    public static final int[] attrIdsLowerJZero;
    public static final int[] attrIdsUpperJ;
    public static final int[] attrIdsUpperJTwo;
    public static final int[] attrIdsUpperJZero;
    public static final int[] attrIdsLowerK;
    public static final int[] attrIdsLowerKTwo;
    public static final int[] attrIdsLowerKZero;
    public static final int[] attrIdsUpperK;
    public static final int[] attrIdsUpperKTwo;
    public static final int[] attrIdsUpperKZero;
    public static final int[] attrIdsLowerL;
    public static final int[] attrIdsLowerLTwo;
    public static final int[] attrIdsLowerLZero;
    public static final int[] attrIdsUpperL;
    public static final int[] attrIdsUpperLTwo;
    public static final int[] attrIdsUpperLZero;
    public static final int[] attrIdsLowerM;
    public static final int[] attrIdsLowerMTwo;
    public static final int[] attrIdsLowerMZero;
    public static final int[] attrIdsUpperM;
    public static final int[] attrIdsUpperMTwo;
    public static final int[] attrIdsUpperMZero;
    public static final int[] attrIdsLowerN;
    public static final int[] attrIdsLowerNTwo;
    public static final int[] attrIdsLowerNZero;
    public static final int[] attrIdsUpperN;
    public static final int[] attrIdsUpperNTwo;
    public static final int[] attrIdsUpperNZero;
    public static final int[] attrIdsLowerO;
    public static final int[] attrIdsLowerOTwo;
    public static final int[] attrIdsLowerOZero;
    public static final int[] attrIdsUpperO;
    public static final int[] attrIdsUpperOTwo;
    public static final int[] attrIdsUpperOZero;
    public static final int[] attrIdsLowerP;
    public static final int[] attrIdsLowerPTwo;
    public static final int[] attrIdsLowerPZero;
    public static final int[] attrIdsUpperP;
    public static final int[] attrIdsUpperPTwo;
    public static final int[] attrIdsUpperPZero;
    public static final int[] attrIdsLowerQ;
    public static final int[] attrIdsLowerQTwo;
    public static final int[] attrIdsLowerQZero;
    public static final int[] attrIdsUpperQ;
    public static final int[] attrIdsUpperQTwo;
    public static final int[] attrIdsUpperQZero;
    public static final int[] attrIdsLowerR;
    public static final int[] attrIdsLowerRTwo;
    public static final int[] attrIdsLowerRZero;
    public static final int[] attrIdsUpperR;
    public static final int[] attrIdsUpperRTwo;
    public static final int[] attrIdsUpperRZero;
    public static final int[] attrIdsLowerS;
    public static final int[] attrIdsLowerSTwo;
    public static final int[] attrIdsLowerSZero;
    public static final int[] attrIdsUpperS;
    public static final int[] attrIdsUpperSTwo;
    public static final int[] attrIdsUpperSZero;
    public static final int[] attrIdsLowerT;
    public static final int[] attrIdsLowerTTwo;
    public static final int[] attrIdsLowerTZero;
    public static final int[] attrIdsUpperT;
    public static final int[] attrIdsUpperTTwo;
    public static final int[] attrIdsUpperTZero;
    public static final int[] attrIdsLowerU;
    public static final int[] attrIdsLowerUTwo;
    public static final int[] attrIdsLowerUZero;
    public static final int[] attrIdsUpperU;
    public static final int[] attrIdsUpperUTwo;
    public static final int[] attrIdsUpperUZero;
    public static final int[] attrIdsLowerV;
    public static final int[] attrIdsLowerVTwo;
    public static final int[] attrIdsLowerVZero;
    public static final int[] attrIdsUpperV;
    public static final int[] attrIdsUpperVTwo;
    public static final int[] attrIdsUpperVZero;
    public static final int[] attrIdsLowerW;
    public static final int[] attrIdsLowerWTwo;
    public static final int[] attrIdsLowerWZero;
    public static final int[] attrIdsUpperW;
    public static final int[] attrIdsUpperWTwo;
    public static final int[] attrIdsUpperWZero;
    public static final int[] attrIdsLowerX;
    public static final int[] attrIdsLowerXTwo;
    public static final int[] attrIdsLowerXZero;
    public static final int[] attrIdsUpperX;
    public static final int[] attrIdsUpperXTwo;
    public static final int[] attrIdsUpperXZero;
    public static final int[] attrIdsLowerY;
    public static final int[] attrIdsLowerYTwo;
    public static final int[] attrIdsLowerYZero;
    public static final int[] attrIdsUpperY;
    public static final int[] attrIdsUpperYTwo;
    public static final int[] attrIdsUpperYZero;
    public static final int[] attrIdsLowerZ;
    public static final int[] attrIdsLowerZTwo;
    public static final int[] attrIdsLowerZZero;
    public static final int[] attrIdsUpperZ;
    public static final int[] attrIdsUpperZTwo;
    public static final int[] attrIdsUpperZZero;
    /**
     * The remaining 122 fields use the One, Three and Four suffixes. The Four suffix appears only
     * on lowercase letters A through R, so letters A to R contribute five fields each and S to Z
     * four each: 18 × 5 + 8 × 4 = 122, bringing the class to 278 arrays.
     */
    public static final int[] attrIdsLowerAOne;
    public static final int[] attrIdsLowerAThree;
    public static final int[] attrIdsUpperAThree;
    public static final int[] attrIdsLowerAFour;
    public static final int[] attrIdsUpperAOne;
    public static final int[] attrIdsLowerBOne;
    public static final int[] attrIdsLowerBThree;
    public static final int[] attrIdsUpperBThree;
    public static final int[] attrIdsLowerBFour;
    public static final int[] attrIdsUpperBOne;
    public static final int[] attrIdsLowerCOne;
    public static final int[] attrIdsLowerCThree;
    public static final int[] attrIdsUpperCThree;
    public static final int[] attrIdsLowerCFour;
    public static final int[] attrIdsUpperCOne;
    public static final int[] attrIdsLowerDOne;
    public static final int[] attrIdsLowerDThree;
    public static final int[] attrIdsUpperDThree;
    public static final int[] attrIdsLowerDFour;
    public static final int[] attrIdsUpperDOne;
    public static final int[] attrIdsLowerEOne;
    public static final int[] attrIdsLowerEThree;
    public static final int[] attrIdsUpperEThree;
    public static final int[] attrIdsLowerEFour;
    public static final int[] attrIdsUpperEOne;
    public static final int[] attrIdsLowerFOne;
    public static final int[] attrIdsLowerFThree;
    public static final int[] attrIdsUpperFThree;
    public static final int[] attrIdsLowerFFour;
    public static final int[] attrIdsUpperFOne;
    public static final int[] attrIdsLowerGOne;
    public static final int[] attrIdsLowerGThree;
    public static final int[] attrIdsUpperGThree;
    public static final int[] attrIdsLowerGFour;
    public static final int[] attrIdsUpperGOne;
    public static final int[] attrIdsLowerHOne;
    public static final int[] attrIdsLowerHThree;
    public static final int[] attrIdsUpperHThree;
    public static final int[] attrIdsLowerHFour;
    public static final int[] attrIdsUpperHOne;
    public static final int[] attrIdsLowerIOne;
    public static final int[] attrIdsLowerIThree;
    public static final int[] attrIdsUpperIThree;
    public static final int[] attrIdsLowerIFour;
    public static final int[] attrIdsUpperIOne;
    public static final int[] attrIdsLowerJOne;
    public static final int[] attrIdsLowerJThree;
    public static final int[] attrIdsUpperJThree;
    public static final int[] attrIdsLowerJFour;
    public static final int[] attrIdsUpperJOne;
    public static final int[] attrIdsLowerKOne;
    public static final int[] attrIdsLowerKThree;
    public static final int[] attrIdsUpperKThree;
    public static final int[] attrIdsLowerKFour;
    public static final int[] attrIdsUpperKOne;
    public static final int[] attrIdsLowerLOne;
    public static final int[] attrIdsLowerLThree;
    public static final int[] attrIdsUpperLThree;
    public static final int[] attrIdsLowerLFour;
    public static final int[] attrIdsUpperLOne;
    public static final int[] attrIdsLowerMOne;
    public static final int[] attrIdsLowerMThree;
    public static final int[] attrIdsUpperMThree;
    public static final int[] attrIdsLowerMFour;
    public static final int[] attrIdsUpperMOne;
    public static final int[] attrIdsLowerNOne;
    public static final int[] attrIdsLowerNThree;
    public static final int[] attrIdsUpperNThree;
    public static final int[] attrIdsLowerNFour;
    public static final int[] attrIdsUpperNOne;
    public static final int[] attrIdsLowerOOne;
    public static final int[] attrIdsLowerOThree;
    public static final int[] attrIdsUpperOThree;
    public static final int[] attrIdsLowerOFour;
    public static final int[] attrIdsUpperOOne;
    public static final int[] attrIdsLowerPOne;
    public static final int[] attrIdsLowerPThree;
    public static final int[] attrIdsUpperPThree;
    public static final int[] attrIdsLowerPFour;
    public static final int[] attrIdsUpperPOne;
    public static final int[] attrIdsLowerQOne;
    public static final int[] attrIdsLowerQThree;
    public static final int[] attrIdsUpperQThree;
    public static final int[] attrIdsLowerQFour;
    public static final int[] attrIdsUpperQOne;
    public static final int[] attrIdsLowerROne;
    public static final int[] attrIdsLowerRThree;
    public static final int[] attrIdsUpperRThree;
    public static final int[] attrIdsLowerRFour;
    public static final int[] attrIdsUpperROne;
    public static final int[] attrIdsLowerSOne;
    public static final int[] attrIdsLowerSThree;
    public static final int[] attrIdsUpperSThree;
    public static final int[] attrIdsUpperSOne;
    public static final int[] attrIdsLowerTOne;
    public static final int[] attrIdsLowerTThree;
    public static final int[] attrIdsUpperTThree;
    public static final int[] attrIdsUpperTOne;
    public static final int[] attrIdsLowerUOne;
    public static final int[] attrIdsLowerUThree;
    public static final int[] attrIdsUpperUThree;
    public static final int[] attrIdsUpperUOne;
    public static final int[] attrIdsLowerVOne;
    public static final int[] attrIdsLowerVThree;
    public static final int[] attrIdsUpperVThree;
    public static final int[] attrIdsUpperVOne;
    public static final int[] attrIdsLowerWOne;
    public static final int[] attrIdsLowerWThree;
    public static final int[] attrIdsUpperWThree;
    public static final int[] attrIdsUpperWOne;
    public static final int[] attrIdsLowerXOne;
    public static final int[] attrIdsLowerXThree;
    public static final int[] attrIdsUpperXThree;
    public static final int[] attrIdsUpperXOne;
    public static final int[] attrIdsLowerYOne;
    public static final int[] attrIdsLowerYThree;
    public static final int[] attrIdsUpperYThree;
    public static final int[] attrIdsUpperYOne;
    public static final int[] attrIdsLowerZOne;
    public static final int[] attrIdsLowerZThree;
    public static final int[] attrIdsUpperZThree;
    public static final int[] attrIdsUpperZOne;

    static {
        // Assignments run in an order unrelated to declaration order. That does not matter,
        // because no initializer reads another field, so reordering these statements changes
        // nothing. Positions within an array do matter to anything that reads by index: this array
        // has 29 ascending entries, with 2130903143 at index 0 and 2130904843 at index 28.
        attrIdsLowerA = new int[]{2130903143, 2130903150, 2130903151, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130903387, 2130903408, 2130903409, 2130903550, 2130903660, 2130903667, 2130903673, 2130903674, 2130903678, 2130903697, 2130903718, 2130904009, 2130904124, 2130904177, 2130904189, 2130904190, 2130904700, 2130904704, 2130904830, 2130904843};
        // A one-element array, so index 0 is its only valid position and any other index throws
        // ArrayIndexOutOfBoundsException. The same value opens attrIdsUpperW, attrIdsLowerIOne and
        // attrIdsUpperXOne, and each of those is its own array object.
        attrIdsLowerB = new int[]{16842931};
        // Single entry. The same value sits at index 0 of attrIdsUpperC but at index 11 of
        // attrIdsUpperP, so the position of a value depends on which array it is read from and
        // cannot be carried from one array to another.
        attrIdsLowerC = new int[]{16843071};
        // Empty, not null: its length is 0, so a loop over it runs zero times and reading index 0
        // throws ArrayIndexOutOfBoundsException. The other empty arrays are attrIdsLowerP,
        // attrIdsLowerAOne, attrIdsLowerBOne and attrIdsLowerCOne.
        attrIdsLowerD = new int[0];
        // Six ascending entries. Every value except 2130903282 at index 2 also appears in
        // attrIdsLowerA, but at a different position: 2130904704 is index 4 here and index 26
        // there. Writing into one array leaves the other unchanged.
        attrIdsLowerE = new int[]{2130903143, 2130903150, 2130903282, 2130903660, 2130904704, 2130904843};
        attrIdsLowerF = new int[]{2130903574, 2130903703};
        // Four entries, one from the low range followed by three from the high range, still
        // ascending. The leading 16842755 also leads attrIdsUpperPOne, attrIdsUpperPZero,
        // attrIdsUpperQZero and attrIdsUpperRZero.
        attrIdsLowerG = new int[]{16842755, 2130903060, 2130903391, 2130903392};
        // Eight entries. The first value, 16842994, also appears in attrIdsUpperDThree and
        // attrIdsLowerMThree.
        attrIdsLowerH = new int[]{16842994, 2130903204, 2130903205, 2130903997, 2130903998, 2130904119, 2130904653, 2130904656};
        // Same six values in the same order as attrIdsLowerHThree, but as a distinct object. The
        // two compare unequal with ==, compare equal with java.util.Arrays.equals, and change
        // independently.
        attrIdsLowerI = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // 16843161 is at index 1 here, at index 0 of attrIdsLowerK, and is the sole entry of
        // attrIdsLowerIThree.
        attrIdsLowerJ = new int[]{16842960, 16843161};
        attrIdsLowerK = new int[]{16843161, 16843849, 16843850, 16843851};
        // A run of six consecutive values, so index i holds 2130903115 + i; for example, index 3
        // gives 2130903118. The formula holds only while the run stays unbroken, and inserting a
        // value shifts every later index.
        attrIdsLowerL = new int[]{2130903115, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120};
        // Eight entries, three from the low range and then five from the high range. 2130903550,
        // at index 3, recurs in many other arrays, including attrIdsUpperDZero, where it is the
        // only entry.
        attrIdsLowerM = new int[]{16842964, 16843919, 16844096, 2130903550, 2130903575, 2130903987, 2130903988, 2130904690};
        // Four entries with a gap: 2130904686 does not appear between index 1 and index 2. That
        // value is an entry of attrIdsLowerUOne instead.
        attrIdsLowerN = new int[]{2130904684, 2130904685, 2130904687, 2130904688};
        // Three consecutive values, so index i holds 2130903982 + i.
        attrIdsLowerO = new int[]{2130903982, 2130903983, 2130903984};
        // Empty like attrIdsLowerD. Each new int[0] is its own object, so attrIdsLowerP !=
        // attrIdsLowerD even though both have length 0.
        attrIdsLowerP = new int[0];
        attrIdsLowerQ = new int[]{16843033, 2130904674, 2130904828, 2130904829};
        // Four ascending entries. The first value, 16843074, also appears in attrIdsLowerKThree.
        attrIdsLowerR = new int[]{16843074, 2130904824, 2130904825, 2130904826};
        // Seven entries, all from the low range. Its first value, 16842804, is also at index 0 of
        // attrIdsLowerT, attrIdsUpperF, attrIdsUpperAOne, attrIdsLowerUThree and
        // attrIdsLowerWThree.
        attrIdsLowerS = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Twenty-two entries. 2130903637, 2130903646, 2130904745 and 2130904800 all appear here,
        // and the same four values are the last four entries of attrIdsLowerQThree.
        attrIdsLowerT = new int[]{16842804, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903531, 2130903532, 2130903533, 2130903534, 2130903536, 2130903537, 2130903538, 2130903539, 2130903554, 2130903604, 2130903637, 2130903646, 2130903902, 2130903990, 2130904745, 2130904800};
        // 127 ascending entries. The longest unbroken run is 2130903075 through 2130903093,
        // nineteen values starting at index 15. Two low values come first and thirteen values
        // 2130903061–2130903073 follow, so 2130903080 sits at index 15 + 5 = 20. Because the order
        // is ascending, a binary search over it works.
        attrIdsLowerU = new int[]{16842839, 16842926, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093, 2130903097, 2130903102, 2130903103, 2130903104, 2130903105, 2130903134, 2130903179, 2130903197, 2130903198, 2130903199, 2130903200, 2130903201, 2130903206, 2130903207, 2130903232, 2130903241, 2130903295, 2130903296, 2130903297, 2130903299, 2130903300, 2130903301, 2130903302, 2130903319, 2130903321, 2130903331, 2130903359, 2130903405, 2130903406, 2130903407, 2130903414, 2130903419, 2130903543, 2130903544, 2130903547, 2130903548, 2130903549, 2130903673, 2130903689, 2130903993, 2130903994, 2130903995, 2130903996, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904004, 2130904005, 2130904006, 2130904007, 2130904150, 2130904151, 2130904152, 2130904176, 2130904178, 2130904604, 2130904606, 2130904607, 2130904608, 2130904630, 2130904631, 2130904632, 2130904633, 2130904666, 2130904667, 2130904711, 2130904768, 2130904770, 2130904771, 2130904772, 2130904774, 2130904775, 2130904776, 2130904777, 2130904788, 2130904789, 2130904858, 2130904859, 2130904861, 2130904862, 2130905002, 2130905016, 2130905017, 2130905018, 2130905019, 2130905020, 2130905021, 2130905022, 2130905023, 2130905024, 2130905025};
        attrIdsLowerV = new int[]{2130903144, 2130903154, 2130903155, 2130903157, 2130903158, 2130903159, 2130903675, 2130903676, 2130904068, 2130904131, 2130905000, 2130905001};
        // Nine entries. The low value 16843065 comes first and is followed by eight high values.
        attrIdsLowerW = new int[]{16843065, 2130903665, 2130903698, 2130904080, 2130904643, 2130904645, 2130904870, 2130904873, 2130904875};
        // Twelve entries. 2130904143, 2130904145 and 2130904146 also appear in attrIdsLowerZ and
        // attrIdsUpperXZero.
        attrIdsLowerX = new int[]{2130903152, 2130903550, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903668, 2130904123, 2130904143, 2130904145, 2130904146};
        attrIdsLowerY = new int[]{16843072, 2130903712};
        // Nineteen entries. The four values of attrIdsUpperXZero appear here in the same order at
        // indexes 13 to 16, followed by 2130904637 and 2130904640. That pair appears together in
        // many arrays, and attrIdsLowerYOne consists of it alone.
        attrIdsLowerZ = new int[]{16843039, 16843040, 16843840, 2130903152, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174, 2130903654, 2130904143, 2130904145, 2130904146, 2130904149, 2130904637, 2130904640};
        attrIdsUpperA = new int[]{2130903108};
        attrIdsUpperB = new int[]{2130904603, 2130904642};
        // Thirteen entries. 2130903350, 351, 353, 354 and 356 are five of the seven consecutive
        // values in attrIdsLowerAThree; 2130903352 and 2130903355 are not present here.
        attrIdsUpperC = new int[]{16843071, 16843072, 2130903210, 2130903211, 2130903212, 2130903214, 2130903215, 2130903216, 2130903350, 2130903351, 2130903353, 2130903354, 2130903356};
        // Ten consecutive values, so index i holds 2130903218 + i; index 9, the last, gives
        // 2130903227.
        attrIdsUpperD = new int[]{2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227};
        attrIdsUpperE = new int[]{16843016, 2130903229, 2130903230, 2130903231};
        // Forty-two entries: seven from the low range, then thirty-five from the high range. Its
        // tail values 2130904619, 2130904637, 2130904640 and 2130904650 recur together in
        // attrIdsUpperJZero.
        attrIdsUpperF = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903235, 2130903236, 2130903239, 2130903240, 2130903242, 2130903243, 2130903244, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903257, 2130903258, 2130903259, 2130903261, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903564, 2130903666, 2130903679, 2130903683, 2130904619, 2130904637, 2130904640, 2130904650, 2130904790, 2130904805};
        // Seven entries. 2130904634 and 2130904658 also appear in attrIdsLowerROne.
        attrIdsUpperG = new int[]{2130903234, 2130903253, 2130903254, 2130903255, 2130904634, 2130904657, 2130904658};
        // Three entries with a gap: 2130903700 does not appear between 2130903699 and 2130903701.
        // That value is index 1 of attrIdsLowerJOne.
        attrIdsUpperH = new int[]{2130903699, 2130903701, 2130903702};
        // Seven entries: two near 2130903141, then five consecutive values 2130904184 through
        // 2130904188 at indexes 2 to 6.
        attrIdsUpperI = new int[]{2130903141, 2130903142, 2130904184, 2130904185, 2130904186, 2130904187, 2130904188};
        attrIdsUpperJ = new int[]{2130903271, 2130903274};
        // Three entries. 2130904056 at index 1 is the only entry of attrIdsUpperSTwo.
        attrIdsUpperK = new int[]{2130903272, 2130904056, 2130904635};
        // Twenty-three entries. Indexes 4 to 11 hold the eight consecutive values 2130903577 to
        // 2130903584.
        attrIdsUpperL = new int[]{2130903286, 2130903287, 2130903288, 2130903357, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903591, 2130903648, 2130904072, 2130904625, 2130904627, 2130904691, 2130904830, 2130904832, 2130904833, 2130904840, 2130904857};
        attrIdsUpperM = new int[]{2130903912, 2130903913};
        attrIdsUpperN = new int[]{16843173, 16843551, 16844359, 2130903109, 2130903898};
        attrIdsUpperO = new int[]{16843015, 2130903202, 2130903208, 2130903209};
        // 123 entries. The forty-six consecutive values 2130903914 through 2130903959 occupy
        // indexes 54 to 99, so 2130903930 sits at index 54 + 16 = 70.
        attrIdsUpperP = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903112, 2130903113, 2130903161, 2130903162, 2130903163, 2130903228, 2130903339, 2130903340, 2130903530, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903961, 2130903962, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903975, 2130903986, 2130904113, 2130904114, 2130904158, 2130904165, 2130904170, 2130904598, 2130904599, 2130904600, 2130904878, 2130904880, 2130904882, 2130905007};
        // 114 entries containing the same 2130903914–2130903959 run. More values precede it here,
        // so the run starts at index 56 and 2130903930 sits at index 72, two places later than in
        // attrIdsUpperP.
        attrIdsUpperQ = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903161, 2130903162, 2130903163, 2130903228, 2130903264, 2130903265, 2130903266, 2130903267, 2130903268, 2130903336, 2130903339, 2130903340, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903905, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903961, 2130903962, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903975, 2130903980, 2130903986};
        attrIdsUpperR = new int[]{2130904609, 2130904610, 2130904611, 2130904612};
        attrIdsUpperS = new int[]{2130903342, 2130904169};
        // 107 entries. The first thirty-three match attrIdsUpperP, but 2130903340 is skipped and
        // only part of the 2130903914–2130903959 run is kept. This array also holds 2130904115,
        // which attrIdsUpperP does not, so positions after index 32 differ between the two.
        attrIdsUpperT = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903112, 2130903113, 2130903161, 2130903162, 2130903163, 2130903228, 2130903339, 2130903530, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903914, 2130903915, 2130903916, 2130903920, 2130903924, 2130903925, 2130903926, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903943, 2130903948, 2130903949, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903961, 2130903962, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903975, 2130903986, 2130904113, 2130904114, 2130904115, 2130904158, 2130904165, 2130904170, 2130904598, 2130904599, 2130904600, 2130904878, 2130904880, 2130904882, 2130905007};
        // 121 entries. Unlike attrIdsUpperP, it holds 16843189 and 16843190 at indexes 13 and 14.
        // Its copy of the long run skips 2130903932 and 2130903955.
        attrIdsUpperU = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903112, 2130903113, 2130903161, 2130903162, 2130903163, 2130903228, 2130903335, 2130903339, 2130903340, 2130903403, 2130903530, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903956, 2130903957, 2130903958, 2130903959, 2130903961, 2130903962, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903975, 2130903986, 2130904113, 2130904114, 2130904158, 2130904165, 2130904170, 2130904600, 2130904880, 2130904882};
        attrIdsUpperV = new int[]{2130903740, 2130904689};
        attrIdsUpperW = new int[]{16842931, 2130903909, 2130903910, 2130903911, 2130903960, 2130903973, 2130903974};
        attrIdsUpperX = new int[]{2130903132, 2130903381, 2130903382, 2130903383, 2130903384, 2130903385, 2130903386, 2130903388, 2130903389, 2130903390, 2130904078};
        attrIdsUpperY = new int[]{2130903425, 2130903426, 2130903427};
        attrIdsUpperZ = new int[]{2130903428, 2130903429, 2130903430, 2130903433};
        // The lowercase Zero arrays from A to M take their values from 2130903420 to 2130903526.
        // Those from N to Z take values from 2130904888 to 2130904994.
        attrIdsLowerAZero = new int[]{2130903439};
        attrIdsLowerBZero = new int[]{2130903423, 2130903465, 2130903466, 2130903467};
        attrIdsLowerCZero = new int[]{2130903434, 2130903435, 2130903436, 2130903448, 2130903449, 2130903450};
        attrIdsLowerDZero = new int[]{2130903421, 2130903451, 2130903455, 2130903456, 2130903457, 2130903526};
        attrIdsLowerEZero = new int[]{2130903512, 2130903516, 2130903517, 2130903518};
        // Sixteen consecutive values, so index i holds 2130903470 + i; index 15 gives 2130903485.
        attrIdsLowerFZero = new int[]{2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485};
        // Nine entries. 2130903431 and 2130903432 continue directly after the last value of
        // attrIdsUpperZ, 2130903430.
        attrIdsLowerGZero = new int[]{2130903431, 2130903432, 2130903437, 2130903438, 2130903440, 2130903441, 2130903442, 2130903443, 2130903510};
        attrIdsLowerHZero = new int[]{2130903420, 2130903422, 2130903454, 2130903513};
        attrIdsLowerIZero = new int[]{2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464};
        attrIdsLowerJZero = new int[]{2130903424, 2130903469, 2130903486, 2130903506, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523};
        attrIdsLowerKZero = new int[]{2130903446, 2130903447, 2130903507, 2130903508, 2130903509};
        // Eighteen consecutive values, so index i holds 2130903487 + i; index 17 gives 2130903504.
        attrIdsLowerLZero = new int[]{2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504};
        attrIdsLowerMZero = new int[]{2130903468};
        attrIdsLowerNZero = new int[]{2130904893, 2130904894, 2130904895};
        attrIdsLowerOZero = new int[]{2130904896, 2130904897, 2130904898, 2130904901};
        attrIdsLowerPZero = new int[]{2130904907};
        attrIdsLowerQZero = new int[]{2130904891, 2130904933, 2130904934, 2130904935};
        attrIdsLowerRZero = new int[]{2130904902, 2130904903, 2130904904, 2130904916, 2130904917, 2130904918};
        // Six entries. The last, 2130904994, is the highest value among the lowercase Zero arrays.
        attrIdsLowerSZero = new int[]{2130904889, 2130904919, 2130904923, 2130904924, 2130904925, 2130904994};
        attrIdsLowerTZero = new int[]{2130904980, 2130904984, 2130904985, 2130904986};
        // Sixteen consecutive values: index i holds 2130904938 + i.
        attrIdsLowerUZero = new int[]{2130904938, 2130904939, 2130904940, 2130904941, 2130904942, 2130904943, 2130904944, 2130904945, 2130904946, 2130904947, 2130904948, 2130904949, 2130904950, 2130904951, 2130904952, 2130904953};
        attrIdsLowerVZero = new int[]{2130904899, 2130904900, 2130904905, 2130904906, 2130904908, 2130904909, 2130904910, 2130904911, 2130904978};
        attrIdsLowerWZero = new int[]{2130904888, 2130904890, 2130904922, 2130904981};
        attrIdsLowerXZero = new int[]{2130904926, 2130904927, 2130904928, 2130904929, 2130904930, 2130904931, 2130904932};
        attrIdsLowerYZero = new int[]{2130904892, 2130904937, 2130904954, 2130904974, 2130904987, 2130904988, 2130904989, 2130904990, 2130904991};
        attrIdsLowerZZero = new int[]{2130904914, 2130904915, 2130904975, 2130904976, 2130904977};
        // Eighteen consecutive values, so index i holds 2130904955 + i. The run begins two above
        // the last value of attrIdsLowerUZero.
        attrIdsUpperAZero = new int[]{2130904955, 2130904956, 2130904957, 2130904958, 2130904959, 2130904960, 2130904961, 2130904962, 2130904963, 2130904964, 2130904965, 2130904966, 2130904967, 2130904968, 2130904969, 2130904970, 2130904971, 2130904972};
        attrIdsUpperBZero = new int[]{2130904936};
        attrIdsUpperCZero = new int[]{2130903130, 2130903131, 2130903160, 2130903294, 2130903535, 2130903653, 2130904665, 2130904812};
        // Single entry, the value that also sits at index 3 of attrIdsLowerM.
        attrIdsUpperDZero = new int[]{2130903550};
        // Its only value is index 0 of attrIdsUpperLZero.
        attrIdsUpperEZero = new int[]{2130903729};
        attrIdsUpperFZero = new int[]{2130903285, 2130903550, 2130903585, 2130903666, 2130904650, 2130904654};
        // Two consecutive values. The first is also the only entry of attrIdsUpperKZero.
        attrIdsUpperGZero = new int[]{2130903164, 2130903165};
        attrIdsUpperHZero = new int[]{2130903106, 2130903107, 2130903411, 2130903412, 2130903413, 2130903605, 2130903606, 2130903737, 2130904071, 2130904646, 2130904647, 2130904648};
        attrIdsUpperIZero = new int[]{2130903908, 2130903963, 2130903964, 2130903965, 2130903976, 2130903977, 2130903978, 2130903979, 2130903981, 2130903985};
        // Seventeen entries. A single low value comes first, followed by sixteen high values.
        attrIdsUpperJZero = new int[]{16842766, 2130903152, 2130903153, 2130903178, 2130903550, 2130903564, 2130903597, 2130903598, 2130903666, 2130903677, 2130904070, 2130904183, 2130904619, 2130904637, 2130904640, 2130904650, 2130904997};
        attrIdsUpperKZero = new int[]{2130903164};
        attrIdsUpperLZero = new int[]{2130903729, 2130903991};
        // Seven consecutive values: index i holds 2130903638 + i.
        attrIdsUpperMZero = new int[]{2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644};
        // Ten entries, five from each range.
        attrIdsUpperNZero = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903636, 2130903645, 2130903646, 2130903647, 2130904887};
        attrIdsUpperOZero = new int[]{16843017, 16843264, 2130903649};
        // The three arrays starting here nest: attrIdsUpperRZero's value is in attrIdsUpperQZero,
        // and both of those values are in attrIdsUpperPZero. 16842961 is index 2 here, index 1 in
        // attrIdsUpperQZero, and absent from attrIdsUpperRZero.
        attrIdsUpperPZero = new int[]{16842755, 16842960, 16842961};
        attrIdsUpperQZero = new int[]{16842755, 16842961};
        attrIdsUpperRZero = new int[]{16842755};
        attrIdsUpperSZero = new int[]{2130903651, 2130903652};
        attrIdsUpperTZero = new int[]{2130903693, 2130903694};
        // Twelve entries, all from the low range. 16843173 recurs in attrIdsUpperVZero,
        // attrIdsUpperN, attrIdsLowerWTwo and attrIdsUpperUOne.
        attrIdsUpperUZero = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        attrIdsUpperVZero = new int[]{16843173, 16844052};
        attrIdsUpperWZero = new int[]{2130903111, 2130903175, 2130903196, 2130903358, 2130903378, 2130903690, 2130903691, 2130903692, 2130903695, 2130904141, 2130904621, 2130904622, 2130904623, 2130905009};
        attrIdsUpperXZero = new int[]{2130904143, 2130904145, 2130904146, 2130904149};
        // Nineteen entries: ten consecutive low values 16843551 to 16843560, then two more low
        // values, then seven high values.
        attrIdsUpperYZero = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903380, 2130903650, 2130904113, 2130904115, 2130904878, 2130904880, 2130904882};
        // Twenty-one entries. The first sixteen match the first sixteen of attrIdsLowerEOne, and
        // the last five are 2130905011 to 2130905015. attrIdsLowerEOne ends with 2130905010 to
        // 2130905014, so only the final index holds a value the other lacks.
        attrIdsUpperZZero = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903380, 2130903650, 2130904113, 2130904115, 2130904880, 2130904882, 2130905011, 2130905012, 2130905013, 2130905014, 2130905015};
        // Nineteen ascending entries from the high range.
        attrIdsLowerATwo = new int[]{2130903133, 2130903527, 2130903528, 2130903529, 2130903989, 2130904065, 2130904073, 2130904118, 2130904127, 2130904139, 2130904620, 2130904669, 2130904670, 2130904671, 2130904672, 2130904673, 2130904866, 2130904867, 2130904868};
        // Two consecutive values, 2130903040 and 2130903041.
        attrIdsLowerBTwo = new int[]{2130903040, 2130903041};
        // Twenty entries split evenly between the two ranges used by the lowercase Zero arrays:
        // ten between 2130903444 and 2130903525, and ten between 2130904912 and 2130904993. For
        // example, 2130903444 and 2130903445 lie between values held by attrIdsLowerGZero and
        // attrIdsLowerKZero.
        attrIdsLowerCTwo = new int[]{2130903444, 2130903445, 2130903452, 2130903453, 2130903505, 2130903511, 2130903514, 2130903515, 2130903524, 2130903525, 2130904912, 2130904913, 2130904920, 2130904921, 2130904973, 2130904979, 2130904982, 2130904983, 2130904992, 2130904993};
        // Three entries. 16843126 also appears in attrIdsLowerFThree.
        attrIdsLowerDTwo = new int[]{16843126, 16843465, 2130904140};
        attrIdsLowerETwo = new int[]{2130904683};
        attrIdsLowerFTwo = new int[]{16842972, 16843551, 2130903948, 2130904113, 2130905007};
        // Seventeen entries. Indexes 3 to 10 hold the eight consecutive values 2130904318 to
        // 2130904325.
        attrIdsLowerGTwo = new int[]{2130904237, 2130904238, 2130904269, 2130904318, 2130904319, 2130904320, 2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904403, 2130904404, 2130904539, 2130904568, 2130904569, 2130904571};
        attrIdsLowerHTwo = new int[]{2130904334, 2130904335};
        attrIdsLowerITwo = new int[]{2130904191, 2130904239, 2130904254, 2130904357};
        attrIdsLowerJTwo = new int[]{2130904275, 2130904276, 2130904278, 2130904280};
        // Ten entries, six low and four high.
        attrIdsLowerKTwo = new int[]{16842901, 16842903, 16842904, 16842927, 16842964, 16843071, 2130904274, 2130904279, 2130904301, 2130904303};
        attrIdsLowerLTwo = new int[]{2130904294, 2130904295};
        attrIdsLowerMTwo = new int[]{16842967, 16842969, 2130904290, 2130904291, 2130904292, 2130904296};
        attrIdsLowerNTwo = new int[]{2130904295, 2130904297};
        // All three values also appear in attrIdsLowerKTwo, but at indexes 0, 2 and 3 there rather
        // than 0, 1 and 2.
        attrIdsLowerOTwo = new int[]{16842901, 16842904, 16842927};
        // One value, adjacent to the single value of attrIdsLowerQTwo. They are kept as separate
        // one-element arrays.
        attrIdsLowerPTwo = new int[]{2130904365};
        attrIdsLowerQTwo = new int[]{2130904364};
        attrIdsLowerRTwo = new int[]{2130904233, 2130904273, 2130904415, 2130904570};
        attrIdsLowerSTwo = new int[]{16842927, 16843091, 2130904235, 2130904236, 2130904349};
        attrIdsLowerTTwo = new int[]{2130904350, 2130904352};
        // Thirty-four entries, four low and thirty high. Its 2130904199, 2130904200 and 2130904389
        // are also among the nine values shared by attrIdsUpperGTwo through attrIdsUpperJTwo.
        attrIdsLowerUTwo = new int[]{16843039, 16843040, 16843071, 16843072, 2130904199, 2130904200, 2130904203, 2130904204, 2130904205, 2130904206, 2130904328, 2130904338, 2130904339, 2130904340, 2130904341, 2130904358, 2130904359, 2130904360, 2130904361, 2130904362, 2130904363, 2130904389, 2130904397, 2130904398, 2130904399, 2130904400, 2130904412, 2130904413, 2130904414, 2130904572, 2130904573, 2130904574, 2130904575, 2130904596};
        attrIdsLowerVTwo = new int[]{2130904342, 2130904344};
        attrIdsLowerWTwo = new int[]{16843173, 2130904348};
        attrIdsLowerXTwo = new int[]{2130904336, 2130904337};
        attrIdsLowerYTwo = new int[]{16842901, 16842904, 2130904198, 2130904351, 2130904373, 2130904540, 2130904541, 2130904595, 2130904597};
        attrIdsLowerZTwo = new int[]{2130904375};
        attrIdsUpperATwo = new int[]{2130904192, 2130904234, 2130904332, 2130904356, 2130904374, 2130904383, 2130904394, 2130904405, 2130904406, 2130904558, 2130904594};
        // Eleven entries in two runs: 2130904376–2130904382 at indexes 0 to 6, then
        // 2130904477–2130904480 at indexes 7 to 10.
        attrIdsUpperBTwo = new int[]{2130904376, 2130904377, 2130904378, 2130904379, 2130904380, 2130904381, 2130904382, 2130904477, 2130904478, 2130904479, 2130904480};
        attrIdsUpperCTwo = new int[]{2130904195, 2130904196, 2130904317, 2130904395, 2130904396, 2130904556, 2130904557};
        // Twelve entries, eight low and four high.
        attrIdsUpperDTwo = new int[]{16842901, 16842904, 16842923, 16843039, 16843087, 16843091, 16843101, 16843287, 2130904353, 2130904354, 2130904355, 2130904538};
        // Nine entries. The next array holds the same values minus 2130904331 at index 4, so from
        // that point its entries sit one index lower: 2130904333 is index 5 here and index 4
        // there.
        attrIdsUpperETwo = new int[]{2130904201, 2130904202, 2130904272, 2130904330, 2130904331, 2130904333, 2130904409, 2130904410, 2130904411};
        attrIdsUpperFTwo = new int[]{2130904201, 2130904202, 2130904272, 2130904330, 2130904333, 2130904409, 2130904410, 2130904411};
        // This array and the next three hold the same nine values in the same order, but they are
        // four separate objects. A change to one element affects only the array it is made
        // through.
        attrIdsUpperGTwo = new int[]{2130904197, 2130904199, 2130904200, 2130904329, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393};
        attrIdsUpperHTwo = new int[]{2130904197, 2130904199, 2130904200, 2130904329, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393};
        attrIdsUpperITwo = new int[]{2130904197, 2130904199, 2130904200, 2130904329, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393};
        attrIdsUpperJTwo = new int[]{2130904197, 2130904199, 2130904200, 2130904329, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393};
        attrIdsUpperKTwo = new int[]{2130904407, 2130904408};
        // Twenty-two entries in two runs: 2130904416–2130904429 at indexes 0 to 13, then
        // 2130904519–2130904526, so index 14 holds 2130904519.
        attrIdsUpperLTwo = new int[]{2130904416, 2130904417, 2130904418, 2130904419, 2130904420, 2130904421, 2130904422, 2130904423, 2130904424, 2130904425, 2130904426, 2130904427, 2130904428, 2130904429, 2130904519, 2130904520, 2130904521, 2130904522, 2130904523, 2130904524, 2130904525, 2130904526};
        // Eleven consecutive values, 2130904527 + i at index i. The run picks up one above the
        // last value of attrIdsUpperLTwo.
        attrIdsUpperMTwo = new int[]{2130904527, 2130904528, 2130904529, 2130904530, 2130904531, 2130904532, 2130904533, 2130904534, 2130904535, 2130904536, 2130904537};
        // Eleven entries. One low value is followed by nine consecutive values, 2130904542 to
        // 2130904550, and then 2130904555.
        attrIdsUpperNTwo = new int[]{16842901, 2130904542, 2130904543, 2130904544, 2130904545, 2130904546, 2130904547, 2130904548, 2130904549, 2130904550, 2130904555};
        // Ten entries, all of which also appear in attrIdsLowerQThree.
        attrIdsUpperOTwo = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16843105, 16843106, 16843107, 16843108, 2130904745};
        // Fifteen entries, all from the low range.
        attrIdsUpperPTwo = new int[]{16842901, 16842903, 16842904, 16842906, 16842923, 16842927, 16842964, 16842966, 16842967, 16842968, 16842969, 16843091, 16843101, 16843121, 16843287};
        // Eighteen entries. After the low value at index 0, index i holds 2130904576 + i, so index
        // 1 gives 2130904577 and index 17 gives 2130904593.
        attrIdsUpperQTwo = new int[]{16842923, 2130904577, 2130904578, 2130904579, 2130904580, 2130904581, 2130904582, 2130904583, 2130904584, 2130904585, 2130904586, 2130904587, 2130904588, 2130904589, 2130904590, 2130904591, 2130904592, 2130904593};
        // Four consecutive values: index i holds 2130903098 + i.
        attrIdsUpperRTwo = new int[]{2130903098, 2130903099, 2130903100, 2130903101};
        attrIdsUpperSTwo = new int[]{2130904056};
        attrIdsUpperTTwo = new int[]{2130904081, 2130904999};
        attrIdsUpperUTwo = new int[]{2130904142, 2130904148};
        // Twelve entries. Three low values come first, followed by a run of five consecutive
        // values 2130903599 to 2130903603.
        attrIdsUpperVTwo = new int[]{16842948, 16842987, 16842993, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903907, 2130904618, 2130904664, 2130904675};
        attrIdsUpperWTwo = new int[]{2130903704};
        attrIdsUpperXTwo = new int[]{2130903171};
        // Seventeen entries, four low and thirteen high.
        attrIdsUpperYTwo = new int[]{16842970, 16843039, 16843296, 16843364, 2130903275, 2130903334, 2130903399, 2130903655, 2130903686, 2130903904, 2130904601, 2130904602, 2130904628, 2130904629, 2130904699, 2130904708, 2130905008};
        // Ten entries in two runs of five, 2130903361–2130903365 and 2130903367–2130903371. The
        // skipped 2130903366 is an entry of attrIdsLowerQOne.
        attrIdsUpperZTwo = new int[]{2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903367, 2130903368, 2130903369, 2130903370, 2130903371};
        // Empty, length 0, like the other empty arrays.
        attrIdsLowerAOne = new int[0];
        // Eleven entries. The first seven are the consecutive run 2130903350 to 2130903356, of
        // which attrIdsUpperC holds five.
        attrIdsLowerAThree = new int[]{2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903355, 2130903356, 2130904637, 2130904640, 2130904692, 2130904693};
        // Five entries, starting from 16842752.
        attrIdsUpperAThree = new int[]{16842752, 16842970, 2130904144, 2130904147, 2130904810};
        // The lowercase Four arrays, together with the uppercase Three arrays for S to Z, take
        // values from 2130903741 to 2130903897 and interleave. Gaps in one array are often filled
        // by another: this array's 2130903764 sits beside 2130903765, the only entry of
        // attrIdsLowerOFour.
        attrIdsLowerAFour = new int[]{2130903764, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903819};
        attrIdsUpperAOne = new int[]{16842804, 16844159, 2130903990};
        attrIdsLowerBOne = new int[0];
        attrIdsLowerBThree = new int[]{2130904655};
        attrIdsLowerBFour = new int[]{2130903815, 2130903896};
        // Three entries. 2130903152 and 2130903153 appear together in several other arrays, such
        // as attrIdsUpperJZero and attrIdsLowerEThree.
        attrIdsUpperBThree = new int[]{16842964, 2130903152, 2130903153};
        attrIdsUpperBOne = new int[]{2130903273, 2130903739};
        attrIdsLowerCOne = new int[0];
        // Twenty-two entries. Indexes 9 to 13 hold five consecutive values, 2130904813 to
        // 2130904817.
        attrIdsLowerCThree = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903657, 2130903658, 2130903899, 2130903900, 2130904813, 2130904814, 2130904815, 2130904816, 2130904817, 2130904821, 2130904822, 2130904823, 2130904827, 2130904870, 2130904871, 2130904872, 2130904874};
        attrIdsLowerCFour = new int[]{2130903800, 2130903867};
        // Single entry. Its value is also index 0 of attrIdsUpperP, attrIdsUpperQ, attrIdsUpperT,
        // attrIdsUpperU, attrIdsLowerGOne and attrIdsUpperVTwo.
        attrIdsUpperCThree = new int[]{16842948};
        attrIdsUpperCOne = new int[]{2130904123, 2130904701, 2130904831};
        // Twelve ascending entries from the high range.
        attrIdsLowerDOne = new int[]{2130903380, 2130903530, 2130903650, 2130903738, 2130904115, 2130904158, 2130904160, 2130904161, 2130904162, 2130904163, 2130904659, 2130904880};
        attrIdsLowerDThree = new int[]{2130904661, 2130904662, 2130904663};
        attrIdsLowerDFour = new int[]{2130903766, 2130903811, 2130903850, 2130903892};
        attrIdsUpperDThree = new int[]{16842960, 16842994, 16842995};
        // Six entries. Five of them also appear in attrIdsUpperEOne; 16843232 does not.
        attrIdsUpperDOne = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // Twenty-one entries, matching attrIdsUpperZZero except for the last five, which run
        // 2130905010 to 2130905014.
        attrIdsLowerEOne = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903380, 2130903650, 2130904113, 2130904115, 2130904880, 2130904882, 2130905010, 2130905011, 2130905012, 2130905013, 2130905014};
        attrIdsLowerEThree = new int[]{16843039, 2130903095, 2130903114, 2130903149, 2130903152, 2130903153, 2130903550, 2130904066};
        attrIdsLowerEFour = new int[]{2130903801, 2130903856, 2130903868, 2130903869};
        attrIdsUpperEThree = new int[]{16842960, 2130903058, 2130903059, 2130903269, 2130903545, 2130903687, 2130903688, 2130904110, 2130904115, 2130904138, 2130904158, 2130904636, 2130904879, 2130904995, 2130905003};
        // Twenty-three entries: thirteen low values followed by ten high values.
        attrIdsUpperEOne = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903074, 2130903094, 2130903096, 2130903110, 2130903343, 2130903684, 2130903685, 2130904132, 2130904644, 2130904864};
        // Thirteen entries. The last three are the consecutive values 2130905004 to 2130905006.
        attrIdsLowerFOne = new int[]{2130903650, 2130904115, 2130904116, 2130904117, 2130904133, 2130904135, 2130904136, 2130904884, 2130904885, 2130904886, 2130905004, 2130905005, 2130905006};
        attrIdsLowerFThree = new int[]{16842930, 16843126, 16843131, 16843362, 2130904177};
        attrIdsLowerFFour = new int[]{2130903768, 2130903846, 2130903847};
        attrIdsUpperFThree = new int[]{2130905076};
        // Nine entries. Indexes 1 to 6 hold the six consecutive values 16843052 to 16843057.
        attrIdsUpperFOne = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904182, 2130904694};
        // Seventy-five entries. They follow attrIdsUpperQ's long run but skip 2130903948, so from
        // that point each value sits one index lower than an unbroken run would place it. Four
        // values from 2130904069 to 2130904083 end the array.
        attrIdsLowerGOne = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903161, 2130903162, 2130903163, 2130903228, 2130903339, 2130903340, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903949, 2130903950, 2130903951, 2130903952, 2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959, 2130903961, 2130903962, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903975, 2130903986, 2130904069, 2130904074, 2130904079, 2130904083};
        attrIdsLowerGThree = new int[]{16842960, 2130903341};
        attrIdsLowerGFour = new int[]{2130903812};
        // The uppercase Three arrays from G to P, with attrIdsUpperFThree, take values from
        // 2130905026 to 2130905095 and interleave. For example, 2130905040 appears in both
        // attrIdsUpperIThree and attrIdsUpperOThree.
        attrIdsUpperGThree = new int[]{2130905028, 2130905029, 2130905030, 2130905039};
        // Six consecutive values: index i holds 2130904084 + i.
        attrIdsUpperGOne = new int[]{2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089};
        attrIdsLowerHOne = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903409, 2130903417, 2130904075, 2130904649};
        // Same contents as attrIdsLowerI, held in a separate array.
        attrIdsLowerHThree = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // Ten entries. Indexes 2 to 8 hold the seven consecutive values 2130903858 to 2130903864.
        attrIdsLowerHFour = new int[]{2130903767, 2130903792, 2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863, 2130903864, 2130903893};
        // Nine entries. Indexes 3 to 8 hold 2130905070 to 2130905075, which sit just below
        // attrIdsUpperFThree's single value, 2130905076.
        attrIdsUpperHThree = new int[]{2130905026, 2130905027, 2130905048, 2130905070, 2130905071, 2130905072, 2130905073, 2130905074, 2130905075};
        attrIdsUpperHOne = new int[]{2130903112, 2130903113, 2130903530, 2130904112, 2130904114, 2130904158, 2130904598, 2130904599, 2130904600, 2130904880};
        attrIdsLowerIOne = new int[]{16842931, 16842996, 16842997, 16843137};
        attrIdsLowerIThree = new int[]{16843161};
        // Seventeen entries. Fifteen consecutive values, 2130903873 + i at index i, are followed
        // by 2130903889 and 2130903890. The skipped 2130903888 is an entry of attrIdsLowerLFour.
        attrIdsLowerIFour = new int[]{2130903873, 2130903874, 2130903875, 2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903884, 2130903885, 2130903886, 2130903887, 2130903889, 2130903890};
        attrIdsUpperIThree = new int[]{2130905040, 2130905041};
        // Eight consecutive values: index i holds 2130904102 + i.
        attrIdsUpperIOne = new int[]{2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108, 2130904109};
        attrIdsLowerJOne = new int[]{2130903696, 2130903700};
        attrIdsLowerJThree = new int[]{2130903400};
        // Six entries. 2130903786 falls between index 1 and index 2 but does not appear here; it
        // is index 0 of attrIdsLowerNFour.
        attrIdsLowerJFour = new int[]{2130903784, 2130903785, 2130903787, 2130903788, 2130903851, 2130903852};
        attrIdsUpperJThree = new int[]{2130905051};
        attrIdsUpperJOne = new int[]{2130904134, 2130904137};
        attrIdsLowerKOne = new int[]{16843436, 16843437};
        attrIdsLowerKThree = new int[]{16843044, 16843045, 16843074, 2130904652, 2130904668, 2130904709, 2130904710, 2130904712, 2130904818, 2130904819, 2130904820, 2130904869, 2130904876, 2130904877};
        attrIdsLowerKFour = new int[]{2130903795, 2130903796, 2130903797, 2130903816, 2130903817, 2130903853, 2130903854, 2130903857};
        attrIdsUpperKThree = new int[]{2130905049, 2130905050, 2130905086, 2130905087};
        // Twenty-five entries. It shares 2130903176, 2130903177, 2130904801 and 2130904802 with
        // attrIdsLowerRThree.
        attrIdsUpperKOne = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130903176, 2130903177, 2130904624, 2130904783, 2130904784, 2130904785, 2130904786, 2130904787, 2130904801, 2130904802, 2130904803, 2130904804, 2130904806, 2130904807, 2130904808, 2130904809};
        attrIdsLowerLOne = new int[]{2130904008};
        attrIdsLowerLThree = new int[]{2130904998};
        attrIdsLowerLFour = new int[]{2130903762, 2130903813, 2130903870, 2130903871, 2130903872, 2130903888, 2130903891, 2130903895};
        // Eighteen consecutive values, 2130905052 + i at index i. 2130905051 just before them is
        // the only entry of attrIdsUpperJThree.
        attrIdsUpperLThree = new int[]{2130905052, 2130905053, 2130905054, 2130905055, 2130905056, 2130905057, 2130905058, 2130905059, 2130905060, 2130905061, 2130905062, 2130905063, 2130905064, 2130905065, 2130905066, 2130905067, 2130905068, 2130905069};
        attrIdsUpperLOne = new int[]{2130903127, 2130903379, 2130903905, 2130904090, 2130904113, 2130904651};
        // Sixteen consecutive values: index i holds 2130904011 + i.
        attrIdsLowerMOne = new int[]{2130904011, 2130904012, 2130904013, 2130904014, 2130904015, 2130904016, 2130904017, 2130904018, 2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026};
        attrIdsLowerMThree = new int[]{16842754, 16842994, 16843087};
        attrIdsUpperMThree = new int[]{2130905033, 2130905034, 2130905035, 2130905036, 2130905037, 2130905038};
        // Twenty-six consecutive values, so index i holds 2130903820 + i; index 10 gives
        // 2130903830 and index 25 gives 2130903845.
        attrIdsLowerMFour = new int[]{2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845};
        attrIdsUpperMOne = new int[]{2130903397, 2130903906};
        attrIdsLowerNOne = new int[]{2130903145, 2130903146, 2130903147, 2130903148};
        // Twenty-six entries. The run from 2130904713 covers indexes 0 to 21, and then 2130904735
        // and 2130904737 are skipped. The last four indexes therefore hold 2130904736, 2130904738,
        // 2130904739 and 2130904740.
        attrIdsLowerNThree = new int[]{2130904713, 2130904714, 2130904715, 2130904716, 2130904717, 2130904718, 2130904719, 2130904720, 2130904721, 2130904722, 2130904723, 2130904724, 2130904725, 2130904726, 2130904727, 2130904728, 2130904729, 2130904730, 2130904731, 2130904732, 2130904733, 2130904734, 2130904736, 2130904738, 2130904739, 2130904740};
        attrIdsLowerNFour = new int[]{2130903786, 2130903848, 2130903849};
        attrIdsUpperNThree = new int[]{2130905085, 2130905088, 2130905089};
        attrIdsUpperNOne = new int[]{2130904742, 2130904743, 2130904744};
        // Six consecutive values: index i holds 2130904028 + i.
        attrIdsLowerOOne = new int[]{2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033};
        // Five consecutive values, 2130904844 to 2130904848. attrIdsLowerPThree continues directly
        // from 2130904849.
        attrIdsLowerOThree = new int[]{2130904844, 2130904845, 2130904846, 2130904847, 2130904848};
        attrIdsLowerOFour = new int[]{2130903765};
        attrIdsUpperOThree = new int[]{2130905040, 2130905090, 2130905091};
        attrIdsUpperOOne = new int[]{16842960, 2130903404, 2130903565, 2130903573, 2130903903, 2130904171, 2130904172, 2130904173, 2130904174};
        attrIdsLowerPOne = new int[]{16843296};
        attrIdsLowerPThree = new int[]{2130904849, 2130904850, 2130904851, 2130904852, 2130904853, 2130904854, 2130904855, 2130904856};
        // Nineteen consecutive values: index i holds 2130903741 + i. 2130903741 is the lowest
        // value among the Four arrays.
        attrIdsLowerPFour = new int[]{2130903741, 2130903742, 2130903743, 2130903744, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759};
        attrIdsUpperPThree = new int[]{2130905094, 2130905095};
        attrIdsUpperPOne = new int[]{16842755, 16843245, 2130903129, 2130904130};
        // Twenty-one entries. Six low values come first, followed by fifteen high values.
        attrIdsLowerQOne = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903152, 2130903153, 2130903366, 2130903550, 2130903678, 2130903680, 2130903681, 2130903682, 2130903684, 2130903685, 2130904619, 2130904637, 2130904640, 2130904692, 2130904693};
        // Sixteen entries. It contains all ten values of attrIdsUpperOTwo, and after index 4 it
        // also holds 16842907, which shifts the later shared values one index higher than in that
        // array.
        attrIdsLowerQThree = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903637, 2130903646, 2130904745, 2130904800};
        attrIdsLowerQFour = new int[]{2130903798};
        attrIdsUpperQThree = new int[]{16842901, 16842903, 16842904, 16843087};
        attrIdsUpperQOne = new int[]{16844014, 2130904996};
        attrIdsLowerROne = new int[]{2130903233, 2130904634, 2130904658};
        // Fourteen entries, nine low and five high.
        attrIdsLowerRThree = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903176, 2130903177, 2130904791, 2130904801, 2130904802};
        attrIdsLowerRFour = new int[]{2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903794};
        attrIdsUpperRThree = new int[]{2130903336};
        attrIdsUpperROne = new int[]{2130904677};
        // Ten entries. The last, 2130905098, is the largest value in the class, so it stays
        // 16,578,549 below Integer.MAX_VALUE (2147483647) and no entry overflows int.
        attrIdsLowerSOne = new int[]{16843277, 2130903393, 2130903394, 2130903395, 2130903396, 2130904129, 2130904605, 2130905096, 2130905097, 2130905098};
        attrIdsLowerSThree = new int[]{2130904795};
        attrIdsUpperSThree = new int[]{2130903763, 2130903789, 2130903799, 2130903894};
        attrIdsUpperSOne = new int[]{2130903398, 2130904120};
        attrIdsLowerTOne = new int[]{16843191, 16843192, 16843193, 16843194, 2130903710, 2130903722, 2130903723, 2130903730, 2130903731, 2130903735};
        // Sixty-five entries. Eleven consecutive values, 2130903185 to 2130903195, sit at indexes
        // 5 to 15.
        attrIdsLowerTThree = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903576, 2130903661, 2130903662, 2130903663, 2130903664, 2130903669, 2130903670, 2130903671, 2130903672, 2130904153, 2130904154, 2130904155, 2130904156, 2130904157, 2130904166, 2130904167, 2130904168, 2130904179, 2130904180, 2130904181, 2130904637, 2130904640, 2130904678, 2130904679, 2130904680, 2130904681, 2130904682, 2130904705, 2130904706, 2130904707};
        attrIdsUpperTThree = new int[]{2130903865, 2130903866};
        attrIdsUpperTOne = new int[]{2130903656};
        // Twelve entries. 2130904686 is here, filling the gap left in attrIdsLowerN.
        attrIdsLowerUOne = new int[]{16843237, 2130903213, 2130903235, 2130903237, 2130903238, 2130903239, 2130904619, 2130904637, 2130904640, 2130904686, 2130904692, 2130904693};
        attrIdsLowerUThree = new int[]{16842804, 2130903562, 2130903563};
        attrIdsUpperUThree = new int[]{2130903809, 2130903810};
        attrIdsUpperUOne = new int[]{16843093, 16843097, 16843173, 2130904027, 2130904637};
        // Same two values as attrIdsLowerXOne, held as a separate object. Its second value is also
        // the only entry of attrIdsLowerLThree.
        attrIdsLowerVOne = new int[]{2130903208, 2130904998};
        // Thirty entries. Indexes 5 to 10 hold 2130903344 to 2130903349, the same six consecutive
        // values found in attrIdsLowerA.
        attrIdsLowerVThree = new int[]{16842927, 16843072, 2130903203, 2130903283, 2130903284, 2130903344, 2130903345, 2130903346, 2130903347, 2130903348, 2130903349, 2130904009, 2130904010, 2130904067, 2130904076, 2130904121, 2130904122, 2130904177, 2130904700, 2130904702, 2130904703, 2130904830, 2130904834, 2130904835, 2130904836, 2130904837, 2130904838, 2130904839, 2130904841, 2130904842};
        attrIdsUpperVThree = new int[]{2130903760, 2130903761, 2130903770};
        attrIdsUpperVOne = new int[]{2130903152, 2130903550, 2130903708, 2130903709, 2130903714, 2130903715, 2130903719, 2130903720, 2130903721, 2130903733, 2130903734, 2130903735, 2130903901, 2130904076};
        // Four entries. 2130903415 and 2130903416 also appear in attrIdsUpperXOne.
        attrIdsLowerWOne = new int[]{2130903410, 2130903415, 2130903416, 2130903418};
        attrIdsLowerWThree = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903152};
        attrIdsUpperWThree = new int[]{2130903818, 2130903855, 2130903897};
        attrIdsUpperWOne = new int[]{2130903659, 2130903717, 2130904077};
        attrIdsLowerXOne = new int[]{2130903208, 2130904998};
        // Twelve entries: nine consecutive low values 16843552 to 16843560, then three more
        // values.
        attrIdsLowerXThree = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904878};
        attrIdsUpperXThree = new int[]{2130903802, 2130903803, 2130903804, 2130903805, 2130903806, 2130903807, 2130903808};
        // Thirty-four entries. Indexes 16 to 22 hold seven consecutive values, 2130903722 to
        // 2130903728.
        attrIdsUpperXOne = new int[]{16842931, 16842964, 16842973, 16843039, 2130903181, 2130903415, 2130903416, 2130903541, 2130903550, 2130903659, 2130903709, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903732, 2130903735, 2130903736, 2130904076, 2130904637, 2130904640, 2130904695, 2130904696, 2130904697, 2130904698, 2130904865};
        // Just the pair 2130904637 and 2130904640, which appear together in many of the larger
        // arrays.
        attrIdsLowerYOne = new int[]{2130904637, 2130904640};
        attrIdsLowerYThree = new int[]{16842960, 2130903140, 2130903337, 2130903338, 2130903545, 2130903906, 2130904110, 2130904158, 2130904676, 2130904879, 2130904881};
        attrIdsUpperYThree = new int[]{2130903790, 2130903791, 2130903793};
        attrIdsUpperYOne = new int[]{16842753, 16842960};
        // Three entries. The last two match indexes 1 and 2 of attrIdsUpperAOne, but the two
        // arrays differ at index 0.
        attrIdsLowerZOne = new int[]{16843958, 16844159, 2130903990};
        attrIdsLowerZThree = new int[]{2130903341, 2130904614, 2130904615, 2130904616, 2130904617};
        attrIdsUpperZThree = new int[]{2130903769, 2130903771, 2130903772, 2130903773, 2130903814};
        // The last assignment in the block. Once it completes, class initialization is finished
        // and all 278 fields are set.
        attrIdsUpperZOne = new int[]{2130903270, 2130904741};
    }
}
