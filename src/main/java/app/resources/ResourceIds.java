/*
 * Pairs int arrays of ids, named STYLEABLE_NN, with int fields named STYLEABLE_NN_INDEX_K that
 * each hold a zero-based position in the array with the same NN. In every such field the value
 * equals K, written in hex, and lies inside that array's length, so
 * STYLEABLE_NN[STYLEABLE_NN_INDEX_K] reads an existing element. Only the shared NN in the names
 * ties an index to its array, so callers must pair them by name. Nothing is instantiated and there
 * are no methods; every member is static and reached through the class name. Within each array the
 * values run in ascending order.
 */
package app.resources;

/**
 * Styleable attribute id arrays, and the indices of single attributes within those arrays.
 */
public abstract class ResourceIds
{
    /**
     * The index fields are public static ints without final, so they are not constant expressions.
     * Callers load them at run time, and Java will not accept them as switch case labels. Here
     * 0x0000000a is 10, and STYLEABLE_04[10] is 2130968675.
     */
    public static int STYLEABLE_04_INDEX_10 = 0x0000000a;
    /**
     * The fields for one array are not grouped together but recur in rounds through the list, so
     * finding every index of an array means searching for its prefix. This one is 1 and picks
     * 16842901, the second of the 42 values in STYLEABLE_10.
     */
    public static int STYLEABLE_10_INDEX_1 = 0x00000001;
    /**
     * STYLEABLE_14 holds three values, so its valid indexes are 0 to 2. This field reads
     * 2130968821, and INDEX_1 and INDEX_2 further down read 2130969485 and 2130969735.
     */
    public static int STYLEABLE_14_INDEX_0 = 0x00000000;
    /**
     * Position 5 of STYLEABLE_30 is 2130969775. Positions 0 and 1 hold 16843296 and 16843916,
     * position 2 holds 2130969059, and positions 3 to 6 hold 2130969773 to 2130969776 in steps of
     * one.
     */
    public static int STYLEABLE_30_INDEX_5 = 0x00000005;
    public static int STYLEABLE_35_INDEX_3 = 0x00000003;
    public static int STYLEABLE_45_INDEX_0 = 0x00000000;
    /**
     * STYLEABLE_66 has three values, so 2 is its last slot and reads 16843087. The same id sits at
     * position 3 of STYLEABLE_57 and position 6 of STYLEABLE_71, so an id's position depends on
     * which array it is read from.
     */
    public static int STYLEABLE_66_INDEX_2 = 0x00000002;
    /**
     * 0x14 is 1×16 + 4 = 20. In STYLEABLE_69, positions 0 to 6 hold the seven smaller values and 7
     * to 17 hold 2130968714 to 2130968724. Positions 18, 19 and 20 then hold 2130968988,
     * 2130968989 and 2130968990, and this field selects the last of those.
     */
    public static int STYLEABLE_69_INDEX_20 = 0x00000014;
    /**
     * 0x4a is 4×16 + 10 = 74, the highest index in the class and the last slot of STYLEABLE_69,
     * whose 75 values fill positions 0 to 74; it reads 2130969842. Appending to that array keeps
     * this field on the same id. Inserting or removing anywhere earlier shifts it onto another id,
     * and one slot past the end would throw ArrayIndexOutOfBoundsException.
     */
    public static int STYLEABLE_69_INDEX_74 = 0x0000004a;
    public static int STYLEABLE_04_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_10_INDEX_3 = 0x00000003;
    public static int STYLEABLE_14_INDEX_1 = 0x00000001;
    public static int STYLEABLE_30_INDEX_6 = 0x00000006;
    public static int STYLEABLE_35_INDEX_4 = 0x00000004;
    public static int STYLEABLE_45_INDEX_1 = 0x00000001;
    public static int STYLEABLE_69_INDEX_21 = 0x00000015;
    public static int STYLEABLE_04_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_10_INDEX_4 = 0x00000004;
    public static int STYLEABLE_14_INDEX_2 = 0x00000002;
    public static int STYLEABLE_35_INDEX_5 = 0x00000005;
    public static int STYLEABLE_45_INDEX_2 = 0x00000002;
    public static int STYLEABLE_67_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_22 = 0x00000016;
    /**
     * STYLEABLE_70 starts with 16842804, which is also position 0 of STYLEABLE_10, STYLEABLE_45,
     * STYLEABLE_56, STYLEABLE_57 and STYLEABLE_71. This index and their index 0 therefore read the
     * same id.
     */
    public static int STYLEABLE_70_INDEX_0 = 0x00000000;
    public static int STYLEABLE_04_INDEX_13 = 0x0000000d;
    public static int STYLEABLE_10_INDEX_5 = 0x00000005;
    public static int STYLEABLE_31_INDEX_0 = 0x00000000;
    public static int STYLEABLE_35_INDEX_6 = 0x00000006;
    /**
     * STYLEABLE_55 holds the single value 2130968696, so 0 is its only valid index.
     */
    public static int STYLEABLE_55_INDEX_0 = 0x00000000;
    public static int STYLEABLE_67_INDEX_1 = 0x00000001;
    public static int STYLEABLE_69_INDEX_23 = 0x00000017;
    public static int STYLEABLE_70_INDEX_1 = 0x00000001;
    public static int STYLEABLE_04_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_10_INDEX_6 = 0x00000006;
    public static int STYLEABLE_31_INDEX_1 = 0x00000001;
    public static int STYLEABLE_35_INDEX_7 = 0x00000007;
    public static int STYLEABLE_67_INDEX_2 = 0x00000002;
    public static int STYLEABLE_69_INDEX_24 = 0x00000018;
    public static int STYLEABLE_70_INDEX_2 = 0x00000002;
    public static int STYLEABLE_04_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_10_INDEX_7 = 0x00000007;
    public static int STYLEABLE_31_INDEX_2 = 0x00000002;
    public static int STYLEABLE_35_INDEX_8 = 0x00000008;
    /**
     * STYLEABLE_47 has five values, and INDEX_0 to INDEX_4 appear for it in this list; index 0
     * reads 2130969443.
     */
    public static int STYLEABLE_47_INDEX_0 = 0x00000000;
    public static int STYLEABLE_67_INDEX_3 = 0x00000003;
    public static int STYLEABLE_69_INDEX_25 = 0x00000019;
    public static int STYLEABLE_04_INDEX_16 = 0x00000010;
    public static int STYLEABLE_10_INDEX_8 = 0x00000008;
    public static int STYLEABLE_31_INDEX_3 = 0x00000003;
    public static int STYLEABLE_35_INDEX_9 = 0x00000009;
    public static int STYLEABLE_47_INDEX_1 = 0x00000001;
    public static int STYLEABLE_67_INDEX_4 = 0x00000004;
    public static int STYLEABLE_69_INDEX_26 = 0x0000001a;
    public static int STYLEABLE_04_INDEX_17 = 0x00000011;
    public static int STYLEABLE_10_INDEX_9 = 0x00000009;
    public static int STYLEABLE_31_INDEX_4 = 0x00000004;
    public static int STYLEABLE_47_INDEX_2 = 0x00000002;
    /**
     * STYLEABLE_58 has ten values, and index fields 0 through 9 appear for it; this one reads
     * 2130968977. The values climb by one except between positions 4 and 5, where 2130968981 is
     * followed by 2130968983, so no single offset maps a position to its value.
     */
    public static int STYLEABLE_58_INDEX_0 = 0x00000000;
    public static int STYLEABLE_67_INDEX_5 = 0x00000005;
    public static int STYLEABLE_69_INDEX_27 = 0x0000001b;
    public static int STYLEABLE_04_INDEX_18 = 0x00000012;
    public static int STYLEABLE_10_INDEX_10 = 0x0000000a;
    /**
     * Reads 2130968688, which is also the only value of STYLEABLE_21, so STYLEABLE_21_INDEX_0
     * reads the same id from a different array.
     */
    public static int STYLEABLE_19_INDEX_0 = 0x00000000;
    public static int STYLEABLE_31_INDEX_5 = 0x00000005;
    public static int STYLEABLE_36_INDEX_0 = 0x00000000;
    public static int STYLEABLE_47_INDEX_3 = 0x00000003;
    public static int STYLEABLE_58_INDEX_1 = 0x00000001;
    public static int STYLEABLE_67_INDEX_6 = 0x00000006;
    public static int STYLEABLE_69_INDEX_28 = 0x0000001c;
    public static int STYLEABLE_04_INDEX_19 = 0x00000013;
    public static int STYLEABLE_10_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_19_INDEX_1 = 0x00000001;
    public static int STYLEABLE_31_INDEX_6 = 0x00000006;
    public static int STYLEABLE_36_INDEX_1 = 0x00000001;
    public static int STYLEABLE_47_INDEX_4 = 0x00000004;
    public static int STYLEABLE_58_INDEX_2 = 0x00000002;
    public static int STYLEABLE_67_INDEX_7 = 0x00000007;
    public static int STYLEABLE_69_INDEX_29 = 0x0000001d;
    public static int STYLEABLE_04_INDEX_20 = 0x00000014;
    public static int STYLEABLE_10_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_31_INDEX_7 = 0x00000007;
    public static int STYLEABLE_36_INDEX_2 = 0x00000002;
    public static int STYLEABLE_58_INDEX_3 = 0x00000003;
    public static int STYLEABLE_67_INDEX_8 = 0x00000008;
    public static int STYLEABLE_69_INDEX_30 = 0x0000001e;
    public static int STYLEABLE_04_INDEX_21 = 0x00000015;
    public static int STYLEABLE_10_INDEX_13 = 0x0000000d;
    /**
     * Reads 16842766. The same value leads STYLEABLE_32, STYLEABLE_33, STYLEABLE_61 and
     * STYLEABLE_69, so their index 0 reads it as well.
     */
    public static int STYLEABLE_20_INDEX_0 = 0x00000000;
    public static int STYLEABLE_31_INDEX_8 = 0x00000008;
    public static int STYLEABLE_36_INDEX_3 = 0x00000003;
    public static int STYLEABLE_48_INDEX_0 = 0x00000000;
    public static int STYLEABLE_58_INDEX_4 = 0x00000004;
    public static int STYLEABLE_67_INDEX_9 = 0x00000009;
    public static int STYLEABLE_69_INDEX_31 = 0x0000001f;
    public static int STYLEABLE_04_INDEX_22 = 0x00000016;
    public static int STYLEABLE_10_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_20_INDEX_1 = 0x00000001;
    public static int STYLEABLE_31_INDEX_9 = 0x00000009;
    public static int STYLEABLE_36_INDEX_4 = 0x00000004;
    public static int STYLEABLE_48_INDEX_1 = 0x00000001;
    public static int STYLEABLE_58_INDEX_5 = 0x00000005;
    public static int STYLEABLE_67_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_69_INDEX_32 = 0x00000020;
    public static int STYLEABLE_04_INDEX_23 = 0x00000017;
    public static int STYLEABLE_10_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_20_INDEX_2 = 0x00000002;
    public static int STYLEABLE_31_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_36_INDEX_5 = 0x00000005;
    public static int STYLEABLE_48_INDEX_2 = 0x00000002;
    public static int STYLEABLE_58_INDEX_6 = 0x00000006;
    public static int STYLEABLE_67_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_69_INDEX_33 = 0x00000021;
    public static int STYLEABLE_04_INDEX_24 = 0x00000018;
    public static int STYLEABLE_10_INDEX_16 = 0x00000010;
    public static int STYLEABLE_20_INDEX_3 = 0x00000003;
    public static int STYLEABLE_31_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_36_INDEX_6 = 0x00000006;
    public static int STYLEABLE_48_INDEX_3 = 0x00000003;
    public static int STYLEABLE_58_INDEX_7 = 0x00000007;
    public static int STYLEABLE_67_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_69_INDEX_34 = 0x00000022;
    public static int STYLEABLE_04_INDEX_25 = 0x00000019;
    public static int STYLEABLE_10_INDEX_17 = 0x00000011;
    public static int STYLEABLE_20_INDEX_4 = 0x00000004;
    public static int STYLEABLE_31_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_36_INDEX_7 = 0x00000007;
    public static int STYLEABLE_48_INDEX_4 = 0x00000004;
    public static int STYLEABLE_58_INDEX_8 = 0x00000008;
    public static int STYLEABLE_67_INDEX_13 = 0x0000000d;
    public static int STYLEABLE_69_INDEX_35 = 0x00000023;
    public static int STYLEABLE_04_INDEX_26 = 0x0000001a;
    public static int STYLEABLE_10_INDEX_18 = 0x00000012;
    public static int STYLEABLE_20_INDEX_5 = 0x00000005;
    public static int STYLEABLE_31_INDEX_13 = 0x0000000d;
    /**
     * 0x0b is 11. Counting STYLEABLE_36 from 16843237 at position 0, position 11 holds 2130969825,
     * the same id that STYLEABLE_59_INDEX_9 reads at position 9 of its own array.
     */
    public static int STYLEABLE_36_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_48_INDEX_5 = 0x00000005;
    public static int STYLEABLE_58_INDEX_9 = 0x00000009;
    public static int STYLEABLE_67_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_69_INDEX_36 = 0x00000024;
    public static int STYLEABLE_04_INDEX_27 = 0x0000001b;
    public static int STYLEABLE_10_INDEX_19 = 0x00000013;
    public static int STYLEABLE_20_INDEX_6 = 0x00000006;
    public static int STYLEABLE_31_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_36_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_48_INDEX_6 = 0x00000006;
    public static int STYLEABLE_67_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_69_INDEX_37 = 0x00000025;
    public static int STYLEABLE_10_INDEX_20 = 0x00000014;
    public static int STYLEABLE_20_INDEX_7 = 0x00000007;
    public static int STYLEABLE_31_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_48_INDEX_7 = 0x00000007;
    public static int STYLEABLE_59_INDEX_0 = 0x00000000;
    public static int STYLEABLE_67_INDEX_16 = 0x00000010;
    public static int STYLEABLE_69_INDEX_38 = 0x00000026;
    public static int STYLEABLE_10_INDEX_21 = 0x00000015;
    public static int STYLEABLE_20_INDEX_8 = 0x00000008;
    public static int STYLEABLE_31_INDEX_16 = 0x00000010;
    public static int STYLEABLE_37_INDEX_0 = 0x00000000;
    public static int STYLEABLE_48_INDEX_8 = 0x00000008;
    public static int STYLEABLE_59_INDEX_1 = 0x00000001;
    public static int STYLEABLE_67_INDEX_17 = 0x00000011;
    public static int STYLEABLE_69_INDEX_39 = 0x00000027;
    public static int STYLEABLE_10_INDEX_22 = 0x00000016;
    public static int STYLEABLE_20_INDEX_9 = 0x00000009;
    public static int STYLEABLE_31_INDEX_17 = 0x00000011;
    public static int STYLEABLE_37_INDEX_1 = 0x00000001;
    public static int STYLEABLE_48_INDEX_9 = 0x00000009;
    public static int STYLEABLE_59_INDEX_2 = 0x00000002;
    public static int STYLEABLE_67_INDEX_18 = 0x00000012;
    public static int STYLEABLE_69_INDEX_40 = 0x00000028;
    public static int STYLEABLE_07_INDEX_0 = 0x00000000;
    public static int STYLEABLE_10_INDEX_23 = 0x00000017;
    public static int STYLEABLE_20_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_31_INDEX_18 = 0x00000012;
    public static int STYLEABLE_37_INDEX_2 = 0x00000002;
    public static int STYLEABLE_48_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_59_INDEX_3 = 0x00000003;
    public static int STYLEABLE_67_INDEX_19 = 0x00000013;
    public static int STYLEABLE_69_INDEX_41 = 0x00000029;
    /**
     * STYLEABLE_07 has five values. Index 2 reads 2130969297, and positions 3 and 4 hold
     * 2130969737 and 2130969748.
     */
    public static int STYLEABLE_07_INDEX_2 = 0x00000002;
    public static int STYLEABLE_10_INDEX_24 = 0x00000018;
    public static int STYLEABLE_20_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_31_INDEX_19 = 0x00000013;
    public static int STYLEABLE_37_INDEX_3 = 0x00000003;
    public static int STYLEABLE_48_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_59_INDEX_4 = 0x00000004;
    public static int STYLEABLE_67_INDEX_20 = 0x00000014;
    public static int STYLEABLE_69_INDEX_42 = 0x0000002a;
    public static int STYLEABLE_10_INDEX_25 = 0x00000019;
    public static int STYLEABLE_20_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_31_INDEX_21 = 0x00000015;
    public static int STYLEABLE_37_INDEX_4 = 0x00000004;
    public static int STYLEABLE_59_INDEX_5 = 0x00000005;
    public static int STYLEABLE_67_INDEX_21 = 0x00000015;
    public static int STYLEABLE_69_INDEX_43 = 0x0000002b;
    /**
     * Reads 16843039. That value is also position 0 of STYLEABLE_60 and STYLEABLE_63, and position
     * 2 of STYLEABLE_57 and STYLEABLE_69.
     */
    public static int STYLEABLE_08_INDEX_0 = 0x00000000;
    public static int STYLEABLE_10_INDEX_26 = 0x0000001a;
    /**
     * 0x0f is 15. STYLEABLE_20 holds 2130969737 and 2130969748 at positions 13 and 14, so position
     * 15 reads 2130969766. After it comes 2130970067, the last of its 17 values.
     */
    public static int STYLEABLE_20_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_31_INDEX_22 = 0x00000016;
    public static int STYLEABLE_37_INDEX_6 = 0x00000006;
    public static int STYLEABLE_49_INDEX_0 = 0x00000000;
    public static int STYLEABLE_59_INDEX_6 = 0x00000006;
    public static int STYLEABLE_67_INDEX_22 = 0x00000016;
    public static int STYLEABLE_69_INDEX_44 = 0x0000002c;
    public static int STYLEABLE_08_INDEX_1 = 0x00000001;
    public static int STYLEABLE_10_INDEX_27 = 0x0000001b;
    public static int STYLEABLE_20_INDEX_16 = 0x00000010;
    public static int STYLEABLE_31_INDEX_23 = 0x00000017;
    public static int STYLEABLE_37_INDEX_7 = 0x00000007;
    public static int STYLEABLE_49_INDEX_1 = 0x00000001;
    /**
     * Reads STYLEABLE_59[9], which is 2130969825. Positions 0 to 6 hold the seven values
     * 2130968965 to 2130968971, and positions 7 to 10 hold 2130969737, 2130969748, 2130969825 and
     * 2130969826.
     */
    public static int STYLEABLE_59_INDEX_9 = 0x00000009;
    public static int STYLEABLE_67_INDEX_23 = 0x00000017;
    public static int STYLEABLE_69_INDEX_45 = 0x0000002d;
    public static int STYLEABLE_08_INDEX_2 = 0x00000002;
    public static int STYLEABLE_10_INDEX_28 = 0x0000001c;
    public static int STYLEABLE_37_INDEX_8 = 0x00000008;
    public static int STYLEABLE_49_INDEX_2 = 0x00000002;
    public static int STYLEABLE_59_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_67_INDEX_24 = 0x00000018;
    public static int STYLEABLE_69_INDEX_46 = 0x0000002e;
    /**
     * Reads 16842964. The same value is position 0 of STYLEABLE_31 but position 1 of STYLEABLE_51,
     * where 16842931 comes first in ascending order.
     */
    public static int STYLEABLE_01_INDEX_0 = 0x00000000;
    public static int STYLEABLE_08_INDEX_3 = 0x00000003;
    public static int STYLEABLE_10_INDEX_29 = 0x0000001d;
    public static int STYLEABLE_21_INDEX_0 = 0x00000000;
    public static int STYLEABLE_32_INDEX_0 = 0x00000000;
    public static int STYLEABLE_37_INDEX_9 = 0x00000009;
    public static int STYLEABLE_49_INDEX_3 = 0x00000003;
    public static int STYLEABLE_67_INDEX_25 = 0x00000019;
    public static int STYLEABLE_69_INDEX_47 = 0x0000002f;
    public static int STYLEABLE_01_INDEX_1 = 0x00000001;
    public static int STYLEABLE_08_INDEX_4 = 0x00000004;
    public static int STYLEABLE_10_INDEX_30 = 0x0000001e;
    public static int STYLEABLE_32_INDEX_1 = 0x00000001;
    public static int STYLEABLE_37_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_49_INDEX_4 = 0x00000004;
    /**
     * STYLEABLE_08 and STYLEABLE_60 start with the same five values: 16843039, 16843040, 16843840,
     * 2130968663 and 2130968690. For positions 0 to 4 an index reads the same id in either array,
     * and this field reads 16843840. From position 5 on they differ: STYLEABLE_08[5] is
     * 2130968691, while STYLEABLE_60[5] is 2130968976.
     */
    public static int STYLEABLE_60_INDEX_2 = 0x00000002;
    public static int STYLEABLE_67_INDEX_26 = 0x0000001a;
    public static int STYLEABLE_69_INDEX_48 = 0x00000030;
    public static int STYLEABLE_01_INDEX_2 = 0x00000002;
    public static int STYLEABLE_08_INDEX_5 = 0x00000005;
    public static int STYLEABLE_10_INDEX_31 = 0x0000001f;
    public static int STYLEABLE_32_INDEX_2 = 0x00000002;
    public static int STYLEABLE_49_INDEX_5 = 0x00000005;
    public static int STYLEABLE_60_INDEX_3 = 0x00000003;
    public static int STYLEABLE_69_INDEX_49 = 0x00000031;
    public static int STYLEABLE_01_INDEX_3 = 0x00000003;
    public static int STYLEABLE_08_INDEX_6 = 0x00000006;
    public static int STYLEABLE_10_INDEX_32 = 0x00000020;
    public static int STYLEABLE_23_INDEX_0 = 0x00000000;
    public static int STYLEABLE_32_INDEX_3 = 0x00000003;
    public static int STYLEABLE_49_INDEX_6 = 0x00000006;
    public static int STYLEABLE_60_INDEX_4 = 0x00000004;
    public static int STYLEABLE_68_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_50 = 0x00000032;
    public static int STYLEABLE_01_INDEX_4 = 0x00000004;
    public static int STYLEABLE_08_INDEX_7 = 0x00000007;
    public static int STYLEABLE_10_INDEX_33 = 0x00000021;
    public static int STYLEABLE_23_INDEX_1 = 0x00000001;
    public static int STYLEABLE_32_INDEX_4 = 0x00000004;
    public static int STYLEABLE_39_INDEX_0 = 0x00000000;
    public static int STYLEABLE_49_INDEX_7 = 0x00000007;
    public static int STYLEABLE_60_INDEX_5 = 0x00000005;
    public static int STYLEABLE_69_INDEX_51 = 0x00000033;
    public static int STYLEABLE_01_INDEX_5 = 0x00000005;
    public static int STYLEABLE_08_INDEX_8 = 0x00000008;
    public static int STYLEABLE_10_INDEX_34 = 0x00000022;
    public static int STYLEABLE_32_INDEX_5 = 0x00000005;
    public static int STYLEABLE_39_INDEX_1 = 0x00000001;
    public static int STYLEABLE_49_INDEX_8 = 0x00000008;
    public static int STYLEABLE_60_INDEX_6 = 0x00000006;
    /**
     * Reads 16842766. The seven smaller values fill positions 0 to 6, so INDEX_0 to INDEX_6 land
     * on them, and INDEX_7 is the first to reach 2130968714.
     */
    public static int STYLEABLE_69_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_52 = 0x00000034;
    public static int STYLEABLE_01_INDEX_6 = 0x00000006;
    public static int STYLEABLE_08_INDEX_9 = 0x00000009;
    public static int STYLEABLE_10_INDEX_35 = 0x00000023;
    public static int STYLEABLE_24_INDEX_0 = 0x00000000;
    public static int STYLEABLE_39_INDEX_2 = 0x00000002;
    public static int STYLEABLE_49_INDEX_9 = 0x00000009;
    public static int STYLEABLE_69_INDEX_1 = 0x00000001;
    public static int STYLEABLE_69_INDEX_53 = 0x00000035;
    public static int STYLEABLE_01_INDEX_7 = 0x00000007;
    public static int STYLEABLE_08_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_10_INDEX_36 = 0x00000024;
    public static int STYLEABLE_24_INDEX_1 = 0x00000001;
    public static int STYLEABLE_33_INDEX_0 = 0x00000000;
    public static int STYLEABLE_39_INDEX_3 = 0x00000003;
    public static int STYLEABLE_49_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_69_INDEX_2 = 0x00000002;
    public static int STYLEABLE_69_INDEX_54 = 0x00000036;
    public static int STYLEABLE_01_INDEX_8 = 0x00000008;
    public static int STYLEABLE_08_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_10_INDEX_37 = 0x00000025;
    public static int STYLEABLE_24_INDEX_2 = 0x00000002;
    /**
     * Position 2 of STYLEABLE_33 is 2130968778. The two values before it, 16842766 and 16843027,
     * are also the first two of STYLEABLE_32.
     */
    public static int STYLEABLE_33_INDEX_2 = 0x00000002;
    public static int STYLEABLE_49_INDEX_11 = 0x0000000b;
    public static int STYLEABLE_69_INDEX_3 = 0x00000003;
    public static int STYLEABLE_69_INDEX_55 = 0x00000037;
    public static int STYLEABLE_08_INDEX_12 = 0x0000000c;
    /**
     * 0x27 is 2×16 + 7 = 39. STYLEABLE_10 holds 2130969737 and 2130969748 at positions 37 and 38,
     * so position 39 reads 2130969766, the same id that STYLEABLE_20_INDEX_15 reads at position 15
     * of its array.
     */
    public static int STYLEABLE_10_INDEX_39 = 0x00000027;
    public static int STYLEABLE_33_INDEX_4 = 0x00000004;
    public static int STYLEABLE_40_INDEX_0 = 0x00000000;
    public static int STYLEABLE_49_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_63_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_4 = 0x00000004;
    public static int STYLEABLE_69_INDEX_56 = 0x00000038;
    public static int STYLEABLE_08_INDEX_13 = 0x0000000d;
    public static int STYLEABLE_10_INDEX_40 = 0x00000028;
    /**
     * 7 is the last slot of the eight values in STYLEABLE_33 and reads 2130969779. STYLEABLE_11
     * holds the same id at position 6.
     */
    public static int STYLEABLE_33_INDEX_7 = 0x00000007;
    public static int STYLEABLE_40_INDEX_1 = 0x00000001;
    public static int STYLEABLE_49_INDEX_13 = 0x0000000d;
    public static int STYLEABLE_63_INDEX_1 = 0x00000001;
    public static int STYLEABLE_69_INDEX_5 = 0x00000005;
    public static int STYLEABLE_69_INDEX_57 = 0x00000039;
    public static int STYLEABLE_03_INDEX_0 = 0x00000000;
    public static int STYLEABLE_08_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_10_INDEX_41 = 0x00000029;
    public static int STYLEABLE_49_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_63_INDEX_2 = 0x00000002;
    public static int STYLEABLE_69_INDEX_6 = 0x00000006;
    public static int STYLEABLE_69_INDEX_58 = 0x0000003a;
    public static int STYLEABLE_03_INDEX_1 = 0x00000001;
    public static int STYLEABLE_08_INDEX_15 = 0x0000000f;
    /**
     * Reads 2130968663, a value that appears in many arrays at different positions: 1 here and in
     * STYLEABLE_49, 0 in STYLEABLE_17, 3 in STYLEABLE_08, 4 in STYLEABLE_28 and 7 in STYLEABLE_71.
     */
    public static int STYLEABLE_34_INDEX_1 = 0x00000001;
    public static int STYLEABLE_41_INDEX_0 = 0x00000000;
    public static int STYLEABLE_49_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_63_INDEX_3 = 0x00000003;
    public static int STYLEABLE_69_INDEX_7 = 0x00000007;
    public static int STYLEABLE_69_INDEX_59 = 0x0000003b;
    public static int STYLEABLE_03_INDEX_2 = 0x00000002;
    public static int STYLEABLE_08_INDEX_16 = 0x00000010;
    public static int STYLEABLE_11_INDEX_0 = 0x00000000;
    public static int STYLEABLE_28_INDEX_0 = 0x00000000;
    public static int STYLEABLE_34_INDEX_2 = 0x00000002;
    public static int STYLEABLE_41_INDEX_1 = 0x00000001;
    public static int STYLEABLE_49_INDEX_16 = 0x00000010;
    public static int STYLEABLE_63_INDEX_4 = 0x00000004;
    public static int STYLEABLE_69_INDEX_8 = 0x00000008;
    public static int STYLEABLE_69_INDEX_60 = 0x0000003c;
    public static int STYLEABLE_08_INDEX_17 = 0x00000011;
    public static int STYLEABLE_11_INDEX_1 = 0x00000001;
    public static int STYLEABLE_28_INDEX_1 = 0x00000001;
    public static int STYLEABLE_34_INDEX_3 = 0x00000003;
    public static int STYLEABLE_49_INDEX_17 = 0x00000011;
    public static int STYLEABLE_63_INDEX_5 = 0x00000005;
    public static int STYLEABLE_69_INDEX_9 = 0x00000009;
    public static int STYLEABLE_69_INDEX_61 = 0x0000003d;
    public static int STYLEABLE_04_INDEX_0 = 0x00000000;
    public static int STYLEABLE_08_INDEX_18 = 0x00000012;
    public static int STYLEABLE_11_INDEX_2 = 0x00000002;
    public static int STYLEABLE_28_INDEX_2 = 0x00000002;
    public static int STYLEABLE_34_INDEX_4 = 0x00000004;
    public static int STYLEABLE_42_INDEX_0 = 0x00000000;
    public static int STYLEABLE_49_INDEX_18 = 0x00000012;
    public static int STYLEABLE_63_INDEX_6 = 0x00000006;
    public static int STYLEABLE_69_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_69_INDEX_62 = 0x0000003e;
    public static int STYLEABLE_04_INDEX_1 = 0x00000001;
    public static int STYLEABLE_08_INDEX_19 = 0x00000013;
    public static int STYLEABLE_11_INDEX_3 = 0x00000003;
    public static int STYLEABLE_28_INDEX_3 = 0x00000003;
    public static int STYLEABLE_34_INDEX_5 = 0x00000005;
    public static int STYLEABLE_42_INDEX_1 = 0x00000001;
    public static int STYLEABLE_49_INDEX_19 = 0x00000013;
    public static int STYLEABLE_63_INDEX_7 = 0x00000007;
    public static int STYLEABLE_69_INDEX_11 = 0x0000000b;
    /**
     * 0x41 is 4×16 + 1 = 65. STYLEABLE_69 has 2130969737 and 2130969748 at positions 63 and 64, so
     * position 65 reads 2130969803. That value starts a run rising by one up to 2130969809 at
     * position 71.
     */
    public static int STYLEABLE_69_INDEX_65 = 0x00000041;
    public static int STYLEABLE_04_INDEX_2 = 0x00000002;
    public static int STYLEABLE_08_INDEX_20 = 0x00000014;
    public static int STYLEABLE_11_INDEX_4 = 0x00000004;
    public static int STYLEABLE_28_INDEX_4 = 0x00000004;
    public static int STYLEABLE_34_INDEX_7 = 0x00000007;
    public static int STYLEABLE_49_INDEX_20 = 0x00000014;
    public static int STYLEABLE_63_INDEX_8 = 0x00000008;
    public static int STYLEABLE_69_INDEX_12 = 0x0000000c;
    public static int STYLEABLE_69_INDEX_66 = 0x00000042;
    public static int STYLEABLE_04_INDEX_3 = 0x00000003;
    public static int STYLEABLE_08_INDEX_21 = 0x00000015;
    public static int STYLEABLE_11_INDEX_5 = 0x00000005;
    public static int STYLEABLE_34_INDEX_8 = 0x00000008;
    public static int STYLEABLE_49_INDEX_21 = 0x00000015;
    public static int STYLEABLE_63_INDEX_9 = 0x00000009;
    public static int STYLEABLE_69_INDEX_13 = 0x0000000d;
    public static int STYLEABLE_69_INDEX_67 = 0x00000043;
    public static int STYLEABLE_04_INDEX_4 = 0x00000004;
    public static int STYLEABLE_08_INDEX_22 = 0x00000016;
    public static int STYLEABLE_11_INDEX_6 = 0x00000006;
    public static int STYLEABLE_34_INDEX_9 = 0x00000009;
    public static int STYLEABLE_44_INDEX_0 = 0x00000000;
    public static int STYLEABLE_49_INDEX_22 = 0x00000016;
    public static int STYLEABLE_69_INDEX_14 = 0x0000000e;
    public static int STYLEABLE_69_INDEX_68 = 0x00000044;
    public static int STYLEABLE_04_INDEX_5 = 0x00000005;
    /**
     * 0x18 is 24, the last slot of the 25 values in STYLEABLE_08, so this field reads 2130969760.
     * Inserting a value earlier in that array moves that id to position 25, and this field then
     * reads a different value.
     */
    public static int STYLEABLE_08_INDEX_24 = 0x00000018;
    public static int STYLEABLE_30_INDEX_0 = 0x00000000;
    public static int STYLEABLE_34_INDEX_10 = 0x0000000a;
    public static int STYLEABLE_44_INDEX_1 = 0x00000001;
    public static int STYLEABLE_49_INDEX_23 = 0x00000017;
    public static int STYLEABLE_64_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_15 = 0x0000000f;
    public static int STYLEABLE_69_INDEX_69 = 0x00000045;
    public static int STYLEABLE_04_INDEX_6 = 0x00000006;
    public static int STYLEABLE_30_INDEX_1 = 0x00000001;
    public static int STYLEABLE_44_INDEX_2 = 0x00000002;
    public static int STYLEABLE_69_INDEX_16 = 0x00000010;
    public static int STYLEABLE_69_INDEX_70 = 0x00000046;
    public static int STYLEABLE_04_INDEX_7 = 0x00000007;
    /**
     * Reads 2130968760, the first of the run of values in STYLEABLE_09.
     */
    public static int STYLEABLE_09_INDEX_0 = 0x00000000;
    public static int STYLEABLE_13_INDEX_0 = 0x00000000;
    public static int STYLEABLE_30_INDEX_2 = 0x00000002;
    public static int STYLEABLE_35_INDEX_0 = 0x00000000;
    public static int STYLEABLE_44_INDEX_3 = 0x00000003;
    public static int STYLEABLE_69_INDEX_17 = 0x00000011;
    public static int STYLEABLE_69_INDEX_71 = 0x00000047;
    public static int STYLEABLE_04_INDEX_8 = 0x00000008;
    public static int STYLEABLE_13_INDEX_1 = 0x00000001;
    public static int STYLEABLE_30_INDEX_3 = 0x00000003;
    public static int STYLEABLE_35_INDEX_1 = 0x00000001;
    public static int STYLEABLE_44_INDEX_4 = 0x00000004;
    public static int STYLEABLE_66_INDEX_0 = 0x00000000;
    public static int STYLEABLE_69_INDEX_18 = 0x00000012;
    public static int STYLEABLE_69_INDEX_72 = 0x00000048;
    public static int STYLEABLE_04_INDEX_9 = 0x00000009;
    /**
     * Reads 16842804, the smallest value in STYLEABLE_10, which sits first because of the
     * ascending order.
     */
    public static int STYLEABLE_10_INDEX_0 = 0x00000000;
    public static int STYLEABLE_30_INDEX_4 = 0x00000004;
    public static int STYLEABLE_35_INDEX_2 = 0x00000002;
    public static int STYLEABLE_52_INDEX_0 = 0x00000000;
    public static int STYLEABLE_66_INDEX_1 = 0x00000001;
    public static int STYLEABLE_69_INDEX_19 = 0x00000013;
    /**
     * 0x49 is 73, one before the last slot of STYLEABLE_69, and reads 2130969841. Position 72
     * holds 2130969840 and position 74 holds 2130969842.
     */
    public static int STYLEABLE_69_INDEX_73 = 0x00000049;
    /**
     * The arrays are public, static and not final, so any class can replace an array or overwrite
     * an element at run time. The index fields hold positions, not ids, and read whatever value
     * sits at that position. STYLEABLE_01 has nine values with index fields 0 to 8, one per
     * position; its three smaller values take positions 0 to 2.
     */
    public static int[] STYLEABLE_01 =
            {16842964, 16843919, 16844096, 2130969067, 2130969101, 2130969417, 2130969418, 2130969419,
                    2130969822};
    public static int[] STYLEABLE_02 = {2130969813, 2130969814, 2130969818, 2130969819};
    public static int[] STYLEABLE_03 = {2130969413, 2130969414, 2130969415};
    /**
     * Twenty-eight values at positions 0 to 27, each with an index field. From position 2 to 18
     * the values rise by one, except that the step from position 7 to 8 goes from 2130968671 to
     * 2130968673, so no single offset maps a position to its id.
     */
    public static int[] STYLEABLE_04 =
            {2130968643, 2130968655, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670,
                    2130968671, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
                    2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
                    2130969248, 2130969249, 2130969336, 2130969513, 2130969517, 2130969628,
                    2130969630, 2130970075, 2130970076};
    /**
     * Sixteen values. 16843065 is the only small one, so the ascending order puts it at position
     * 0, and the rest, from 2130969233 to 2130970095, fill positions 1 to 15.
     */
    public static int[] STYLEABLE_05 =
            {16843065, 2130969233, 2130969273, 2130969276, 2130969281, 2130969550, 2130969761,
                    2130969763, 2130970024, 2130970027, 2130970044, 2130970085, 2130970091,
                    2130970093, 2130970094, 2130970095};
    public static int[] STYLEABLE_06 =
            {2130968619, 2130968663, 2130969067, 2130969135, 2130969136, 2130969137, 2130969138,
                    2130969139, 2130969140, 2130969141, 2130969237, 2130969541, 2130969620,
                    2130969642, 2130969644, 2130969645, 2130969710};
    public static int[] STYLEABLE_07 =
            {16843072, 2130968931, 2130969297, 2130969737, 2130969748};
    /**
     * Positions 22 and 23 hold 2130969737 and 2130969748. STYLEABLE_41 holds the same pair at 0
     * and 1, STYLEABLE_20 at 13 and 14, and STYLEABLE_69 at 63 and 64, so the pair's position has
     * to be looked up separately for each array.
     */
    public static int[] STYLEABLE_08 =
            {16843039, 16843040, 16843840, 2130968663, 2130968690, 2130968691, 2130968692,
                    2130968693, 2130968694, 2130968695, 2130968697, 2130968698, 2130968699,
                    2130968700, 2130969207, 2130969451, 2130969452, 2130969453, 2130969642,
                    2130969644, 2130969645, 2130969649, 2130969737, 2130969748, 2130969760};
    /**
     * Eleven values rising by one from 2130968760 to 2130968770, so position p holds 2130968760 +
     * p. For example, position 0 holds 2130968760 and position 10 holds 2130968770.
     */
    public static int[] STYLEABLE_09 =
            {2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766,
                    2130968767, 2130968768, 2130968769, 2130968770};
    /**
     * Forty-two values at positions 0 to 41. The seven smaller ones fill positions 0 to 6, and
     * INDEX_41 reads the last, 2130969958.
     */
    public static int[] STYLEABLE_10 =
            {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
                    2130968780, 2130968781, 2130968785, 2130968786, 2130968789, 2130968790,
                    2130968791, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797,
                    2130968798, 2130968799, 2130968804, 2130968805, 2130968806, 2130968808,
                    2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829,
                    2130968830, 2130969087, 2130969234, 2130969252, 2130969257, 2130969713,
                    2130969737, 2130969748, 2130969766, 2130969943, 2130969958};
    public static int[] STYLEABLE_11 =
            {2130968779, 2130968800, 2130968801, 2130968802, 2130969734, 2130969778, 2130969779};
    public static int[] STYLEABLE_12 =
            {2130969272, 2130969275, 2130969277, 2130969279, 2130969280};
    public static int[] STYLEABLE_13 = {2130968820, 2130968823};
    public static int[] STYLEABLE_14 = {2130968821, 2130969485, 2130969735};
    public static int[] STYLEABLE_15 =
            {2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968972,
                    2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                    2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969134,
                    2130969202, 2130969516, 2130969721, 2130969723, 2130969823, 2130969834,
                    2130969836, 2130969993, 2130969995, 2130969996, 2130970003, 2130970004,
                    2130970007, 2130970011};
    public static int[] STYLEABLE_16 = {2130969351, 2130969352};
    public static int[] STYLEABLE_17 = {2130968663, 2130969642, 2130969649};
    public static int[] STYLEABLE_18 =
            {2130968835, 2130969067, 2130969124, 2130969125, 2130969234, 2130969766, 2130969770};
    public static int[] STYLEABLE_19 = {2130968688, 2130968689};
    public static int[] STYLEABLE_20 =
            {16842766, 2130968663, 2130968664, 2130968704, 2130969067, 2130969087, 2130969142,
                    2130969143, 2130969234, 2130969250, 2130969515, 2130969685, 2130969713,
                    2130969737, 2130969748, 2130969766, 2130970067};
    /**
     * A single value, 2130968688, equal to STYLEABLE_19[0], so index 0 is the only valid position
     * here.
     */
    public static int[] STYLEABLE_21 = {2130968688};
    public static int[] STYLEABLE_22 =
            {2130968663, 2130969449, 2130969451, 2130969452, 2130969453};
    public static int[] STYLEABLE_23 = {2130969245, 2130969422};
    public static int[] STYLEABLE_24 = {16843017, 16843264, 2130969204};
    public static int[] STYLEABLE_25 =
            {2130969449, 2130969451, 2130969452, 2130969453, 2130969642, 2130969644, 2130969645,
                    2130969647, 2130969649};
    public static int[] STYLEABLE_26 =
            {2130969271, 2130969278, 2130970040, 2130970042, 2130970043};
    public static int[] STYLEABLE_27 =
            {2130968939, 2130968940, 2130968955, 2130969276, 2130969280};
    /**
     * Five values with index fields 0 to 4. Positions 0 to 3 hold 2130968656 to 2130968659, and
     * position 4 holds 2130968663.
     */
    public static int[] STYLEABLE_28 =
            {2130968656, 2130968657, 2130968658, 2130968659, 2130968663};
    public static int[] STYLEABLE_29 =
            {2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459};
    public static int[] STYLEABLE_30 =
            {16843296, 16843916, 2130969059, 2130969773, 2130969774, 2130969775, 2130969776};
    public static int[] STYLEABLE_31 =
            {16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237,
                    2130968663, 2130968664, 2130968982, 2130969067, 2130969251, 2130969253,
                    2130969255, 2130969256, 2130969258, 2130969259, 2130969638, 2130969713,
                    2130969737, 2130969748, 2130969825, 2130969826, 2130970010};
    /**
     * STYLEABLE_32 and STYLEABLE_33 share 16842766 and 16843027 at positions 0 and 1 and
     * 2130969285 at position 3, so those indexes read the same id in both. After that they part:
     * STYLEABLE_33 has 2130969734 at position 4, which pushes 2130969737 to position 5, while
     * STYLEABLE_32 has it at position 4.
     */
    public static int[] STYLEABLE_32 =
            {16842766, 16843027, 2130968739, 2130969285, 2130969737, 2130969748};
    public static int[] STYLEABLE_33 =
            {16842766, 16843027, 2130968778, 2130969285, 2130969734, 2130969737, 2130969748,
                    2130969779};
    public static int[] STYLEABLE_34 =
            {16843277, 2130968663, 2130969015, 2130969016, 2130969017, 2130969018, 2130969626,
                    2130969697, 2130970107, 2130970108, 2130970109};
    public static int[] STYLEABLE_35 =
            {16843191, 16843192, 16843193, 16843194, 2130969294, 2130969308, 2130969309,
                    2130969316, 2130969317, 2130969322};
    public static int[] STYLEABLE_36 =
            {16843237, 2130968755, 2130968780, 2130968782, 2130968783, 2130968784, 2130968785,
                    2130969713, 2130969737, 2130969748, 2130969815, 2130969825, 2130969826};
    public static int[] STYLEABLE_37 =
            {16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968742, 2130968771,
                    2130968787, 2130969089, 2130969096, 2130970069};
    public static int[] STYLEABLE_38 = {2130969816, 2130969817};
    public static int[] STYLEABLE_39 =
            {2130969034, 2130969036, 2130969037, 2130969039, 2130969338};
    /**
     * Holds 2130968742 and 2130970069, which STYLEABLE_37 holds at positions 5 and 10.
     * STYLEABLE_40_INDEX_1 is 1, yet the same id is reached in STYLEABLE_37 through
     * STYLEABLE_37_INDEX_10. STYLEABLE_65 holds 2130970069 alone at position 0.
     */
    public static int[] STYLEABLE_40 = {2130968742, 2130970069};
    public static int[] STYLEABLE_41 = {2130969737, 2130969748};
    public static int[] STYLEABLE_42 = {2130969011, 2130969824};
    public static int[] STYLEABLE_43 =
            {2130969968, 2130969969, 2130969970, 2130969971, 2130970029, 2130970030, 2130970031};
    public static int[] STYLEABLE_44 = {16843958, 16844144, 16844159, 2130969200, 2130969421};
    /**
     * 16844159 and 2130969421 sit at positions 1 and 2 here, but at 2 and 4 in STYLEABLE_44.
     * STYLEABLE_45_INDEX_2 and STYLEABLE_44_INDEX_4 therefore read the same id from different
     * positions.
     */
    public static int[] STYLEABLE_45 = {16842804, 16844159, 2130969421};
    public static int[] STYLEABLE_46 = {2130968663, 2130968822, 2130969325};
    public static int[] STYLEABLE_47 = {2130969443, 2130969445, 2130969620, 2130969835, 2130969994};
    public static int[] STYLEABLE_48 =
            {16843093, 16843097, 16843173, 2130969102, 2130969103, 2130969104, 2130969105,
                    2130969106, 2130969109, 2130969123, 2130969450, 2130969737};
    public static int[] STYLEABLE_49 =
            {2130968615, 2130968663, 2130969067, 2130969246, 2130969247, 2130969254, 2130969292,
                    2130969293, 2130969295, 2130969298, 2130969300, 2130969301, 2130969305,
                    2130969306, 2130969307, 2130969319, 2130969320, 2130969321, 2130969322,
                    2130969330, 2130969331, 2130969334, 2130969538, 2130969540};
    public static int[] STYLEABLE_50 =
            {2130968834, 2130968964, 2130969101, 2130969108, 2130969110, 2130969111, 2130969226,
                    2130969227, 2130969303, 2130969315, 2130969542, 2130969642, 2130969647,
                    2130969649, 2130969724, 2130969737, 2130969748, 2130969832};
    public static int[] STYLEABLE_51 =
            {16842931, 16842964, 16842973, 16843039, 2130968707, 2130969036, 2130969037,
                    2130969057, 2130969067, 2130969084, 2130969226, 2130969293, 2130969296,
                    2130969299, 2130969300, 2130969301, 2130969302, 2130969307, 2130969308,
                    2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
                    2130969318, 2130969320, 2130969322, 2130969323, 2130969540, 2130969737,
                    2130969748, 2130969810, 2130969828, 2130969829, 2130969830, 2130969831,
                    2130970019};
    /**
     * The single value 2130969485 is position 1 of STYLEABLE_14, so STYLEABLE_52_INDEX_0 and
     * STYLEABLE_14_INDEX_1 read the same id even though their values differ.
     */
    public static int[] STYLEABLE_52 = {2130969485};
    public static int[] STYLEABLE_53 = {2130969551, 2130970074};
    public static int[] STYLEABLE_54 = {2130969286};
    public static int[] STYLEABLE_55 = {2130968696};
    public static int[] STYLEABLE_56 =
            {16842804, 16843039, 16843087, 16843088, 2130968663, 2130969020, 2130969023,
                    2130969067, 2130969203, 2130969235, 2130969417, 2130969418, 2130969620,
                    2130969825, 2130969826, 2130969940, 2130969992};
    public static int[] STYLEABLE_57 =
            {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                    2130968632, 2130968633, 2130968646, 2130968653, 2130968663, 2130968824,
                    2130968930, 2130969022, 2130969208, 2130969226, 2130969235, 2130969261,
                    2130969344, 2130969693, 2130969694, 2130969725, 2130969726, 2130969727,
                    2130969833, 2130969843, 2130970068, 2130970083};
    public static int[] STYLEABLE_58 =
            {2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984,
                    2130968985, 2130968986, 2130968987};
    public static int[] STYLEABLE_59 =
            {2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971,
                    2130969737, 2130969748, 2130969825, 2130969826};
    public static int[] STYLEABLE_60 =
            {16843039, 16843040, 16843840, 2130968663, 2130968690, 2130968976, 2130969737,
                    2130969748};
    public static int[] STYLEABLE_61 =
            {16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968772,
                    2130969224, 2130969225, 2130969329, 2130969332, 2130969552, 2130969965,
                    2130969966, 2130969967, 2130969972, 2130969973, 2130969974, 2130969978,
                    2130969979, 2130969980, 2130969981, 2130969982, 2130969986, 2130969987,
                    2130969988, 2130969989, 2130970024, 2130970025, 2130970026, 2130970028,
                    2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037,
                    2130970038, 2130970039, 2130970041, 2130970043};
    public static int[] STYLEABLE_62 = {2130969782, 2130969783, 2130969784};
    public static int[] STYLEABLE_63 =
            {16843039, 2130968613, 2130968635, 2130968660, 2130968663, 2130968664, 2130969067,
                    2130969511, 2130969737, 2130969748};
    public static int[] STYLEABLE_64 = {2130970096};
    public static int[] STYLEABLE_65 = {2130970069};
    public static int[] STYLEABLE_66 = {16842754, 16842994, 16843087};
    /**
     * Twenty-seven values. Positions 0 to 21 hold 2130969848 + p, so INDEX_21 (0x15, which is 21)
     * reads 2130969869. Position 22 jumps to 2130969871, and the last five are 2130969871,
     * 2130969872, 2130969874, 2130969875 and 2130969876, so INDEX_26 reads 2130969876 and the
     * formula does not hold past position 21.
     */
    public static int[] STYLEABLE_67 =
            {2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854,
                    2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860,
                    2130969861, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866,
                    2130969867, 2130969868, 2130969869, 2130969871, 2130969872, 2130969874,
                    2130969875, 2130969876};
    public static int[] STYLEABLE_68 = {2130969948};
    /**
     * Seventy-five values at positions 0 to 74, the largest array in the class. Its index fields
     * run from INDEX_0 to INDEX_74, and INDEX_20, INDEX_65 and INDEX_74 above trace specific
     * positions in it.
     */
    public static int[] STYLEABLE_69 =
            {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
                    2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719,
                    2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968988,
                    2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968996,
                    2130968997, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
                    2130969081, 2130969082, 2130969083, 2130969090, 2130969091, 2130969092,
                    2130969093, 2130969094, 2130969095, 2130969097, 2130969098, 2130969107,
                    2130969229, 2130969230, 2130969231, 2130969232, 2130969238, 2130969239,
                    2130969240, 2130969241, 2130969242, 2130969653, 2130969654, 2130969655,
                    2130969656, 2130969657, 2130969667, 2130969668, 2130969669, 2130969681,
                    2130969682, 2130969683, 2130969737, 2130969748, 2130969803, 2130969804,
                    2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969840,
                    2130969841, 2130969842};
    /**
     * Three values. Index 0 reads 16842804, and indexes 1 and 2 read 2130969085 and 2130969086.
     */
    public static int[] STYLEABLE_70 = {16842804, 2130969085, 2130969086};
    /**
     * Nine values. Positions 0 to 6 hold the smaller ones, from 16842804 to 16843087, and
     * positions 7 and 8 hold 2130968663 and 2130969765.
     */
    public static int[] STYLEABLE_71 =
            {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
                    2130968663, 2130969765};
}
