/*
 * Holds integer constants named by letter. Each uppercase letter has a plain and a 0-suffixed
 * value; lowercase A to P have plain, 0 and 1 values; lowercase Q to Z have only plain and 0.
 * Being static final with constant initializers, they are compile-time constants, so code that
 * reads them copies the values in when it compiles and must be rebuilt after any value here
 * changes. Within each of the five groups the values rise from A to Z, and the groups do not
 * overlap: lowercase plain values lie lowest, then uppercase plain, lowercase 0, uppercase 0 and
 * lowercase 1.
 */
package resources;

public final class ResourceIds {
    /**
     * Uppercase plain values run from 2130903758 here up to 2130903842 at resIdZ, each above the
     * one before, with uneven steps, for example 1 from A to B but 17 from J to K.
     */
    public static final int resIdA = 2130903758;
    /**
     * The 0-suffixed uppercase values start at 2130903997, one above resIdLowerZ0, and end at
     * 2130904031 with resIdZ0.
     */
    public static final int resIdA0 = 2130903997;
    public static final int resIdB = 2130903759;
    public static final int resIdB0 = 2130904002;
    public static final int resIdC = 2130903760;
    public static final int resIdC0 = 2130904003;
    public static final int resIdD = 2130903762;
    public static final int resIdD0 = 2130904004;
    public static final int resIdE = 2130903763;
    public static final int resIdE0 = 2130904008;
    public static final int resIdF = 2130903766;
    public static final int resIdF0 = 2130904011;
    public static final int resIdG = 2130903767;
    public static final int resIdG0 = 2130904012;
    public static final int resIdH = 2130903769;
    public static final int resIdH0 = 2130904013;
    public static final int resIdI = 2130903773;
    public static final int resIdI0 = 2130904014;
    public static final int resIdJ = 2130903776;
    public static final int resIdJ0 = 2130904015;
    public static final int resIdK = 2130903793;
    public static final int resIdK0 = 2130904016;
    public static final int resIdL = 2130903797;
    public static final int resIdL0 = 2130904017;
    public static final int resIdM = 2130903799;
    public static final int resIdM0 = 2130904018;
    public static final int resIdN = 2130903800;
    public static final int resIdN0 = 2130904019;
    public static final int resIdO = 2130903801;
    public static final int resIdO0 = 2130904020;
    public static final int resIdP = 2130903802;
    public static final int resIdP0 = 2130904021;
    public static final int resIdQ = 2130903803;
    public static final int resIdQ0 = 2130904022;
    public static final int resIdR = 2130903804;
    public static final int resIdR0 = 2130904023;
    public static final int resIdS = 2130903805;
    public static final int resIdS0 = 2130904024;
    public static final int resIdT = 2130903814;
    public static final int resIdT0 = 2130904025;
    public static final int resIdU = 2130903815;
    public static final int resIdU0 = 2130904026;
    public static final int resIdV = 2130903816;
    public static final int resIdV0 = 2130904027;
    public static final int resIdW = 2130903818;
    public static final int resIdW0 = 2130904028;
    public static final int resIdX = 2130903820;
    public static final int resIdX0 = 2130904029;
    public static final int resIdY = 2130903821;
    public static final int resIdY0 = 2130904030;
    /**
     * resIdZ is 2130903842, one below resIdLowerA0, so the uppercase plain range ends just where
     * the lowercase 0 range begins.
     */
    public static final int resIdZ = 2130903842;
    public static final int resIdZ0 = 2130904031;

    /**
     * Lowercase plain values start at 2130903040 and rise to 2130903757 at resIdLowerZ, one below
     * resIdA; the jump from resIdLowerM at 2130903055 to resIdLowerN at 2130903709 is the widest
     * gap in this group.
     */
    public static final int resIdLowerA = 2130903040;
    public static final int resIdLowerA0 = 2130903843;
    /**
     * The 1-suffixed values start at 2130904032, one above resIdZ0, and exist only for letters A
     * to P.
     */
    public static final int resIdLowerA1 = 2130904032;
    public static final int resIdLowerB = 2130903041;
    public static final int resIdLowerB0 = 2130903900;
    public static final int resIdLowerB1 = 2130904033;
    public static final int resIdLowerC = 2130903042;
    public static final int resIdLowerC0 = 2130903901;
    public static final int resIdLowerC1 = 2130904034;
    public static final int resIdLowerD = 2130903043;
    public static final int resIdLowerD0 = 2130903902;
    public static final int resIdLowerD1 = 2130904067;
    public static final int resIdLowerE = 2130903044;
    public static final int resIdLowerE0 = 2130903947;
    public static final int resIdLowerE1 = 2130904068;
    public static final int resIdLowerF = 2130903045;
    public static final int resIdLowerF0 = 2130903950;
    public static final int resIdLowerF1 = 2130904069;
    public static final int resIdLowerG = 2130903046;
    public static final int resIdLowerG0 = 2130903961;
    public static final int resIdLowerG1 = 2130904075;
    public static final int resIdLowerH = 2130903047;
    public static final int resIdLowerH0 = 2130903968;
    public static final int resIdLowerH1 = 2130904076;
    public static final int resIdLowerI = 2130903048;
    public static final int resIdLowerI0 = 2130903969;
    public static final int resIdLowerI1 = 2130904077;
    public static final int resIdLowerJ = 2130903049;
    public static final int resIdLowerJ0 = 2130903970;
    public static final int resIdLowerJ1 = 2130904078;
    public static final int resIdLowerK = 2130903050;
    public static final int resIdLowerK0 = 2130903971;
    public static final int resIdLowerK1 = 2130904079;
    public static final int resIdLowerL = 2130903052;
    public static final int resIdLowerL0 = 2130903972;
    public static final int resIdLowerL1 = 2130904080;
    public static final int resIdLowerM = 2130903055;
    public static final int resIdLowerM0 = 2130903973;
    public static final int resIdLowerM1 = 2130904081;
    public static final int resIdLowerN = 2130903709;
    public static final int resIdLowerN0 = 2130903974;
    public static final int resIdLowerN1 = 2130904082;
    public static final int resIdLowerO = 2130903710;
    public static final int resIdLowerO0 = 2130903975;
    public static final int resIdLowerO1 = 2130904083;
    public static final int resIdLowerP = 2130903726;
    public static final int resIdLowerP0 = 2130903976;
    public static final int resIdLowerP1 = 2130904092;
    /**
     * From here to Z there is no 1-suffixed constant; resIdLowerP1 at 2130904092 is the last
     * 1-suffixed value and the highest value in the class.
     */
    public static final int resIdLowerQ = 2130903727;
    public static final int resIdLowerQ0 = 2130903977;
    public static final int resIdLowerR = 2130903728;
    public static final int resIdLowerR0 = 2130903978;
    public static final int resIdLowerS = 2130903729;
    public static final int resIdLowerS0 = 2130903979;
    public static final int resIdLowerT = 2130903730;
    public static final int resIdLowerT0 = 2130903980;
    public static final int resIdLowerU = 2130903732;
    public static final int resIdLowerU0 = 2130903981;
    public static final int resIdLowerV = 2130903736;
    public static final int resIdLowerV0 = 2130903989;
    public static final int resIdLowerW = 2130903744;
    public static final int resIdLowerW0 = 2130903993;
    public static final int resIdLowerX = 2130903746;
    public static final int resIdLowerX0 = 2130903994;
    public static final int resIdLowerY = 2130903748;
    public static final int resIdLowerY0 = 2130903995;
    public static final int resIdLowerZ = 2130903757;
    public static final int resIdLowerZ0 = 2130903996;

}
