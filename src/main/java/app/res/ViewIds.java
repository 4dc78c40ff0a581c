package app.res;

/**
 * Each field is a plain int handed out under a letter-and-digit name. Declaration order does not
 * follow numeric order: the VIEW_L* groups hold lower values than the VIEW_A..Z group that
 * precedes them. Never find an id by its position in this file; look each one up by name.
 */
public abstract class ViewIds
{
  /**
   * Fields are static but not final, so they are not compile-time constants. A switch cannot use
   * them as case labels; compare with if/else instead. Any code can reassign them at runtime, and
   * every later reader sees the new value.
   */
  public static int VIEW_A = 2131296385;

  public static int VIEW_B = 2131296386;

  public static int VIEW_C = 2131296387;

  public static int VIEW_D = 2131296388;

  public static int VIEW_E = 2131296389;

  public static int VIEW_F = 2131296390;

  public static int VIEW_G = 2131296391;

  public static int VIEW_H = 2131296392;

  public static int VIEW_I = 2131296393;

  /**
   * The values skip numbers, for example from VIEW_I (2131296393) to VIEW_J (2131296401). Adding
   * an offset to one field does not reliably give another field's value.
   */
  public static int VIEW_J = 2131296401;

  public static int VIEW_K = 2131296402;

  public static int VIEW_L = 2131296413;

  public static int VIEW_M = 2131296414;

  public static int VIEW_N = 2131296415;

  public static int VIEW_O = 2131296416;

  public static int VIEW_P = 2131296417;

  public static int VIEW_Q = 2131296418;

  public static int VIEW_R = 2131296419;

  public static int VIEW_S = 2131296420;

  public static int VIEW_T = 2131296421;

  public static int VIEW_U = 2131296422;

  public static int VIEW_V = 2131296423;

  public static int VIEW_W = 2131296424;

  public static int VIEW_X = 2131296425;

  public static int VIEW_Y = 2131296426;

  public static int VIEW_Z = 2131296427;

  /**
   * This group drops back below the group above it: 2131296261 against 2131296385 for VIEW_A.
   * Range checks written as "between VIEW_A and VIEW_Z" do not cover these ids.
   */
  public static int VIEW_LA = 2131296261;

  public static int VIEW_LB = 2131296262;

  public static int VIEW_LC = 2131296263;

  public static int VIEW_LD = 2131296264;

  public static int VIEW_LE = 2131296266;

  public static int VIEW_LF = 2131296268;

  public static int VIEW_LG = 2131296278;

  public static int VIEW_LH = 2131296280;

  public static int VIEW_LI = 2131296367;

  public static int VIEW_LJ = 2131296368;

  public static int VIEW_LK = 2131296369;

  public static int VIEW_LL = 2131296370;

  public static int VIEW_LM = 2131296371;

  public static int VIEW_A0 = 2131296455;

  public static int VIEW_B0 = 2131296456;

  public static int VIEW_C0 = 2131296457;

  public static int VIEW_D0 = 2131296458;

  public static int VIEW_E0 = 2131296459;

  public static int VIEW_F0 = 2131296460;

  public static int VIEW_G0 = 2131296461;

  public static int VIEW_H0 = 2131296462;

  public static int VIEW_I0 = 2131296463;

  public static int VIEW_J0 = 2131296464;

  public static int VIEW_K0 = 2131296465;

  public static int VIEW_L0 = 2131296466;

  public static int VIEW_M0 = 2131296467;

  public static int VIEW_N0 = 2131296468;

  public static int VIEW_O0 = 2131296469;

  public static int VIEW_P0 = 2131296473;

  public static int VIEW_Q0 = 2131296483;

  public static int VIEW_R0 = 2131296485;

  public static int VIEW_S0 = 2131296486;

  public static int VIEW_T0 = 2131296487;

  public static int VIEW_U0 = 2131296488;

  public static int VIEW_V0 = 2131296489;

  public static int VIEW_W0 = 2131296490;

  public static int VIEW_X0 = 2131296491;

  public static int VIEW_Y0 = 2131296492;

  public static int VIEW_Z0 = 2131296493;

  /**
   * The VIEW_L*0 values (2131296428..2131296454) sit between VIEW_Z and VIEW_A0. That is another
   * sign that the name suffix does not track numeric order.
   */
  public static int VIEW_LA0 = 2131296428;

  public static int VIEW_LB0 = 2131296429;

  public static int VIEW_LC0 = 2131296430;

  public static int VIEW_LD0 = 2131296431;

  public static int VIEW_LE0 = 2131296432;

  public static int VIEW_LF0 = 2131296433;

  public static int VIEW_LG0 = 2131296434;

  public static int VIEW_LH0 = 2131296435;

  public static int VIEW_LI0 = 2131296437;

  public static int VIEW_LJ0 = 2131296438;

  public static int VIEW_LK0 = 2131296439;

  public static int VIEW_LL0 = 2131296440;

  public static int VIEW_LM0 = 2131296441;

  public static int VIEW_LN0 = 2131296442;

  public static int VIEW_LO0 = 2131296443;

  public static int VIEW_LP0 = 2131296444;

  public static int VIEW_LQ0 = 2131296445;

  public static int VIEW_LR0 = 2131296446;

  public static int VIEW_LS0 = 2131296447;

  public static int VIEW_LT0 = 2131296448;

  public static int VIEW_LU0 = 2131296449;

  public static int VIEW_LV0 = 2131296450;

  public static int VIEW_LW0 = 2131296451;

  public static int VIEW_LX0 = 2131296452;

  public static int VIEW_LY0 = 2131296453;

  public static int VIEW_LZ0 = 2131296454;

  public static int VIEW_A1 = 2131296556;

  public static int VIEW_B1 = 2131296557;

  public static int VIEW_C1 = 2131296599;

  public static int VIEW_D1 = 2131296600;

  public static int VIEW_E1 = 2131296601;

  public static int VIEW_F1 = 2131296602;

  public static int VIEW_G1 = 2131296603;

  public static int VIEW_H1 = 2131296604;

  public static int VIEW_I1 = 2131296605;

  public static int VIEW_J1 = 2131296606;

  public static int VIEW_K1 = 2131296607;

  public static int VIEW_L1 = 2131296617;

  public static int VIEW_M1 = 2131296618;

  public static int VIEW_N1 = 2131296619;

  public static int VIEW_O1 = 2131296620;

  public static int VIEW_P1 = 2131296621;

  public static int VIEW_Q1 = 2131296622;

  public static int VIEW_R1 = 2131296623;

  public static int VIEW_S1 = 2131296624;

  public static int VIEW_T1 = 2131296625;

  public static int VIEW_U1 = 2131296633;

  public static int VIEW_V1 = 2131296634;

  public static int VIEW_W1 = 2131296635;

  public static int VIEW_X1 = 2131296636;

  public static int VIEW_Y1 = 2131296637;

  public static int VIEW_Z1 = 2131296638;

  public static int VIEW_LA1 = 2131296494;

  public static int VIEW_LB1 = 2131296495;

  public static int VIEW_LC1 = 2131296496;

  public static int VIEW_LD1 = 2131296497;

  public static int VIEW_LE1 = 2131296498;

  public static int VIEW_LF1 = 2131296504;

  public static int VIEW_LG1 = 2131296505;

  public static int VIEW_LH1 = 2131296511;

  public static int VIEW_LI1 = 2131296512;

  public static int VIEW_LJ1 = 2131296513;

  public static int VIEW_LK1 = 2131296514;

  public static int VIEW_LL1 = 2131296515;

  public static int VIEW_LM1 = 2131296516;

  public static int VIEW_LN1 = 2131296517;

  public static int VIEW_LO1 = 2131296518;

  public static int VIEW_LP1 = 2131296519;

  public static int VIEW_LQ1 = 2131296520;

  public static int VIEW_LR1 = 2131296521;

  public static int VIEW_LS1 = 2131296522;

  public static int VIEW_LT1 = 2131296527;

  public static int VIEW_LU1 = 2131296528;

  public static int VIEW_LV1 = 2131296529;

  public static int VIEW_LW1 = 2131296531;

  public static int VIEW_LX1 = 2131296532;

  public static int VIEW_LY1 = 2131296537;

  public static int VIEW_LZ1 = 2131296555;

  public static int VIEW_A2 = 2131296705;

  public static int VIEW_B2 = 2131296706;

  public static int VIEW_C2 = 2131296707;

  public static int VIEW_D2 = 2131296711;

  public static int VIEW_E2 = 2131296712;

  public static int VIEW_F2 = 2131296713;

  public static int VIEW_G2 = 2131296714;

  public static int VIEW_H2 = 2131296715;

  public static int VIEW_I2 = 2131296717;

  public static int VIEW_J2 = 2131296718;

  public static int VIEW_K2 = 2131296719;

  public static int VIEW_L2 = 2131296720;

  public static int VIEW_M2 = 2131296721;

  public static int VIEW_N2 = 2131296722;

  public static int VIEW_O2 = 2131296723;

  public static int VIEW_P2 = 2131296724;

  public static int VIEW_Q2 = 2131296725;

  public static int VIEW_R2 = 2131296726;

  public static int VIEW_S2 = 2131296727;

  public static int VIEW_T2 = 2131296728;

  public static int VIEW_U2 = 2131296729;

  public static int VIEW_V2 = 2131296731;

  public static int VIEW_W2 = 2131296732;

  public static int VIEW_X2 = 2131296733;

  public static int VIEW_Y2 = 2131296734;

  public static int VIEW_Z2 = 2131296735;

  public static int VIEW_LA2 = 2131296639;

  public static int VIEW_LB2 = 2131296640;

  public static int VIEW_LC2 = 2131296641;

  public static int VIEW_LD2 = 2131296642;

  public static int VIEW_LE2 = 2131296643;

  public static int VIEW_LF2 = 2131296644;

  public static int VIEW_LG2 = 2131296645;

  public static int VIEW_LH2 = 2131296646;

  public static int VIEW_LI2 = 2131296647;

  public static int VIEW_LJ2 = 2131296648;

  public static int VIEW_LK2 = 2131296662;

  public static int VIEW_LL2 = 2131296663;

  public static int VIEW_LM2 = 2131296664;

  public static int VIEW_LN2 = 2131296665;

  public static int VIEW_LO2 = 2131296685;

  public static int VIEW_LP2 = 2131296686;

  public static int VIEW_LQ2 = 2131296688;

  public static int VIEW_LR2 = 2131296695;

  public static int VIEW_LS2 = 2131296696;

  public static int VIEW_LT2 = 2131296697;

  public static int VIEW_LU2 = 2131296698;

  public static int VIEW_LV2 = 2131296699;

  public static int VIEW_LW2 = 2131296700;

  public static int VIEW_LX2 = 2131296702;

  public static int VIEW_LY2 = 2131296703;

  public static int VIEW_LZ2 = 2131296704;

  public static int VIEW_A3 = 2131296789;

  public static int VIEW_B3 = 2131296790;

  public static int VIEW_C3 = 2131296791;

  public static int VIEW_D3 = 2131296792;

  public static int VIEW_E3 = 2131296793;

  public static int VIEW_F3 = 2131296794;

  public static int VIEW_G3 = 2131296795;

  public static int VIEW_H3 = 2131296796;

  public static int VIEW_I3 = 2131296797;

  public static int VIEW_J3 = 2131296798;

  public static int VIEW_K3 = 2131296799;

  public static int VIEW_L3 = 2131296800;

  public static int VIEW_M3 = 2131296801;

  public static int VIEW_N3 = 2131296802;

  public static int VIEW_O3 = 2131296803;

  public static int VIEW_P3 = 2131296804;

  public static int VIEW_Q3 = 2131296805;

  public static int VIEW_R3 = 2131296806;

  public static int VIEW_S3 = 2131296807;

  public static int VIEW_T3 = 2131296808;

  public static int VIEW_U3 = 2131296809;

  public static int VIEW_V3 = 2131296810;

  public static int VIEW_W3 = 2131296811;

  public static int VIEW_X3 = 2131296812;

  public static int VIEW_Y3 = 2131296823;

  public static int VIEW_Z3 = 2131296824;

  public static int VIEW_LA3 = 2131296736;

  public static int VIEW_LB3 = 2131296737;

  public static int VIEW_LC3 = 2131296742;

  public static int VIEW_LD3 = 2131296743;

  public static int VIEW_LE3 = 2131296744;

  public static int VIEW_LF3 = 2131296745;

  public static int VIEW_LG3 = 2131296747;

  public static int VIEW_LH3 = 2131296749;

  public static int VIEW_LI3 = 2131296750;

  public static int VIEW_LJ3 = 2131296751;

  public static int VIEW_LK3 = 2131296752;

  public static int VIEW_LL3 = 2131296753;

  public static int VIEW_LM3 = 2131296754;

  public static int VIEW_LN3 = 2131296755;

  public static int VIEW_LO3 = 2131296756;

  public static int VIEW_LP3 = 2131296757;

  public static int VIEW_LQ3 = 2131296758;

  public static int VIEW_LR3 = 2131296761;

  public static int VIEW_LS3 = 2131296763;

  public static int VIEW_LT3 = 2131296764;

  public static int VIEW_LU3 = 2131296774;

  public static int VIEW_LV3 = 2131296783;

  public static int VIEW_LW3 = 2131296784;

  public static int VIEW_LX3 = 2131296785;

  public static int VIEW_LY3 = 2131296786;

  public static int VIEW_LZ3 = 2131296788;

  public static int VIEW_A4 = 2131296865;

  public static int VIEW_B4 = 2131296866;

  public static int VIEW_C4 = 2131296870;

  public static int VIEW_D4 = 2131296873;

  public static int VIEW_E4 = 2131296874;

  public static int VIEW_F4 = 2131296875;

  public static int VIEW_G4 = 2131296876;

  public static int VIEW_H4 = 2131296877;

  public static int VIEW_I4 = 2131296878;

  public static int VIEW_J4 = 2131296879;

  public static int VIEW_K4 = 2131296880;

  public static int VIEW_L4 = 2131296909;

  public static int VIEW_M4 = 2131296917;

  public static int VIEW_N4 = 2131296954;

  public static int VIEW_O4 = 2131296957;

  public static int VIEW_P4 = 2131296958;

  public static int VIEW_Q4 = 2131296959;

  public static int VIEW_R4 = 2131296960;

  public static int VIEW_S4 = 2131296962;

  public static int VIEW_T4 = 2131296963;

  public static int VIEW_U4 = 2131296964;

  public static int VIEW_V4 = 2131296967;

  public static int VIEW_W4 = 2131296978;

  public static int VIEW_X4 = 2131296979;

  public static int VIEW_Y4 = 2131296989;

  public static int VIEW_Z4 = 2131296990;

  public static int VIEW_LA4 = 2131296825;

  public static int VIEW_LB4 = 2131296826;

  public static int VIEW_LC4 = 2131296827;

  public static int VIEW_LD4 = 2131296828;

  public static int VIEW_LE4 = 2131296829;

  public static int VIEW_LF4 = 2131296830;

  public static int VIEW_LG4 = 2131296831;

  public static int VIEW_LH4 = 2131296832;

  public static int VIEW_LI4 = 2131296833;

  public static int VIEW_LJ4 = 2131296834;

  public static int VIEW_LK4 = 2131296835;

  public static int VIEW_LL4 = 2131296836;

  public static int VIEW_LM4 = 2131296837;

  public static int VIEW_LN4 = 2131296838;

  public static int VIEW_LO4 = 2131296839;

  public static int VIEW_LP4 = 2131296840;

  public static int VIEW_LQ4 = 2131296841;

  public static int VIEW_LR4 = 2131296842;

  public static int VIEW_LS4 = 2131296843;

  public static int VIEW_LT4 = 2131296844;

  public static int VIEW_LU4 = 2131296850;

  public static int VIEW_LV4 = 2131296851;

  public static int VIEW_LW4 = 2131296852;

  public static int VIEW_LX4 = 2131296854;

  public static int VIEW_LY4 = 2131296862;

  public static int VIEW_LZ4 = 2131296864;

  public static int VIEW_A5 = 2131297113;

  public static int VIEW_B5 = 2131297114;

  public static int VIEW_C5 = 2131297115;

  public static int VIEW_D5 = 2131297160;

  public static int VIEW_E5 = 2131297188;

  public static int VIEW_F5 = 2131297190;

  public static int VIEW_G5 = 2131297191;

  public static int VIEW_H5 = 2131297192;

  public static int VIEW_I5 = 2131297193;

  public static int VIEW_J5 = 2131297196;

  public static int VIEW_K5 = 2131297197;

  public static int VIEW_L5 = 2131297198;

  public static int VIEW_M5 = 2131297203;

  public static int VIEW_N5 = 2131297232;

  public static int VIEW_O5 = 2131297234;

  public static int VIEW_P5 = 2131297238;

  public static int VIEW_Q5 = 2131297255;

  public static int VIEW_R5 = 2131297256;

  public static int VIEW_S5 = 2131297257;

  public static int VIEW_T5 = 2131297258;

  public static int VIEW_U5 = 2131297259;

  public static int VIEW_V5 = 2131297260;

  public static int VIEW_W5 = 2131297261;

  public static int VIEW_X5 = 2131297262;

  public static int VIEW_Y5 = 2131297263;

  public static int VIEW_Z5 = 2131297264;

  public static int VIEW_LA5 = 2131296991;

  public static int VIEW_LB5 = 2131296999;

  public static int VIEW_LC5 = 2131297000;

  public static int VIEW_LD5 = 2131297002;

  public static int VIEW_LE5 = 2131297006;

  public static int VIEW_LF5 = 2131297009;

  public static int VIEW_LG5 = 2131297023;

  public static int VIEW_LH5 = 2131297052;

  public static int VIEW_LI5 = 2131297053;

  public static int VIEW_LJ5 = 2131297054;

  public static int VIEW_LK5 = 2131297065;

  public static int VIEW_LL5 = 2131297069;

  public static int VIEW_LM5 = 2131297070;

  public static int VIEW_LN5 = 2131297071;

  public static int VIEW_LO5 = 2131297078;

  public static int VIEW_LP5 = 2131297087;

  public static int VIEW_LQ5 = 2131297101;

  public static int VIEW_LR5 = 2131297102;

  public static int VIEW_LS5 = 2131297104;

  public static int VIEW_LT5 = 2131297105;

  public static int VIEW_LU5 = 2131297106;

  public static int VIEW_LV5 = 2131297108;

  public static int VIEW_LW5 = 2131297109;

  public static int VIEW_LX5 = 2131297110;

  public static int VIEW_LY5 = 2131297111;

  public static int VIEW_LZ5 = 2131297112;

  public static int VIEW_A6 = 2131297293;

  public static int VIEW_B6 = 2131297294;

  public static int VIEW_C6 = 2131297295;

  public static int VIEW_D6 = 2131297296;

  public static int VIEW_E6 = 2131297297;

  public static int VIEW_F6 = 2131297298;

  public static int VIEW_G6 = 2131297299;

  public static int VIEW_H6 = 2131297300;

  public static int VIEW_I6 = 2131297301;

  public static int VIEW_J6 = 2131297302;

  public static int VIEW_K6 = 2131297303;

  public static int VIEW_L6 = 2131297304;

  public static int VIEW_M6 = 2131297305;

  public static int VIEW_N6 = 2131297306;

  public static int VIEW_O6 = 2131297307;

  public static int VIEW_P6 = 2131297308;

  public static int VIEW_Q6 = 2131297309;

  public static int VIEW_R6 = 2131297310;

  public static int VIEW_S6 = 2131297311;

  public static int VIEW_T6 = 2131297312;

  public static int VIEW_U6 = 2131297313;

  public static int VIEW_V6 = 2131297314;

  public static int VIEW_W6 = 2131297315;

  public static int VIEW_X6 = 2131297316;

  public static int VIEW_Y6 = 2131297317;

  public static int VIEW_Z6 = 2131297318;

  public static int VIEW_LA6 = 2131297265;

  public static int VIEW_LB6 = 2131297266;

  public static int VIEW_LC6 = 2131297267;

  public static int VIEW_LD6 = 2131297268;

  public static int VIEW_LE6 = 2131297269;

  public static int VIEW_LF6 = 2131297270;

  public static int VIEW_LG6 = 2131297271;

  public static int VIEW_LH6 = 2131297272;

  public static int VIEW_LI6 = 2131297273;

  public static int VIEW_LJ6 = 2131297274;

  public static int VIEW_LK6 = 2131297275;

  public static int VIEW_LL6 = 2131297276;

  public static int VIEW_LM6 = 2131297277;

  public static int VIEW_LN6 = 2131297278;

  public static int VIEW_LO6 = 2131297279;

  public static int VIEW_LP6 = 2131297280;

  public static int VIEW_LQ6 = 2131297281;

  public static int VIEW_LR6 = 2131297282;

  public static int VIEW_LS6 = 2131297285;

  public static int VIEW_LT6 = 2131297286;

  public static int VIEW_LU6 = 2131297287;

  public static int VIEW_LV6 = 2131297288;

  public static int VIEW_LW6 = 2131297289;

  public static int VIEW_LX6 = 2131297290;

  public static int VIEW_LY6 = 2131297291;

  public static int VIEW_LZ6 = 2131297292;

  public static int VIEW_A7 = 2131297347;

  public static int VIEW_B7 = 2131297348;

  public static int VIEW_C7 = 2131297349;

  public static int VIEW_D7 = 2131297350;

  public static int VIEW_E7 = 2131297351;

  public static int VIEW_F7 = 2131297352;

  public static int VIEW_G7 = 2131297353;

  public static int VIEW_H7 = 2131297354;

  public static int VIEW_I7 = 2131297355;

  public static int VIEW_J7 = 2131297356;

  public static int VIEW_K7 = 2131297357;

  public static int VIEW_L7 = 2131297358;

  public static int VIEW_M7 = 2131297359;

  public static int VIEW_N7 = 2131297360;

  public static int VIEW_O7 = 2131297361;

  public static int VIEW_P7 = 2131297362;

  public static int VIEW_Q7 = 2131297363;

  public static int VIEW_R7 = 2131297364;

  public static int VIEW_S7 = 2131297365;

  public static int VIEW_T7 = 2131297366;

  public static int VIEW_U7 = 2131297367;

  public static int VIEW_V7 = 2131297368;

  public static int VIEW_W7 = 2131297369;

  public static int VIEW_X7 = 2131297370;

  public static int VIEW_Y7 = 2131297371;

  public static int VIEW_Z7 = 2131297372;

  public static int VIEW_LA7 = 2131297319;

  public static int VIEW_LB7 = 2131297320;

  public static int VIEW_LC7 = 2131297321;

  public static int VIEW_LD7 = 2131297322;

  public static int VIEW_LE7 = 2131297323;

  public static int VIEW_LF7 = 2131297324;

  public static int VIEW_LG7 = 2131297325;

  public static int VIEW_LH7 = 2131297326;

  public static int VIEW_LI7 = 2131297327;

  public static int VIEW_LJ7 = 2131297328;

  public static int VIEW_LK7 = 2131297329;

  public static int VIEW_LL7 = 2131297330;

  public static int VIEW_LM7 = 2131297331;

  public static int VIEW_LN7 = 2131297332;

  public static int VIEW_LO7 = 2131297333;

  public static int VIEW_LP7 = 2131297335;

  public static int VIEW_LQ7 = 2131297336;

  public static int VIEW_LR7 = 2131297337;

  public static int VIEW_LS7 = 2131297338;

  public static int VIEW_LT7 = 2131297339;

  public static int VIEW_LU7 = 2131297340;

  public static int VIEW_LV7 = 2131297341;

  public static int VIEW_LW7 = 2131297343;

  public static int VIEW_LX7 = 2131297344;

  public static int VIEW_LY7 = 2131297345;

  public static int VIEW_LZ7 = 2131297346;

  /**
   * The VIEW_L*8 group stops at VIEW_LF8 and has no plain A8..Z8 counterpart. Code that loops over
   * a full letter series for each digit would not find the rest.
   */
  public static int VIEW_LA8 = 2131297381;

  public static int VIEW_LB8 = 2131297383;

  public static int VIEW_LC8 = 2131297384;

  public static int VIEW_LD8 = 2131297393;

  public static int VIEW_LE8 = 2131297394;

  public static int VIEW_LF8 = 2131297395;

  /**
   * The VIEW_LN..VIEW_LZ values (2131296372..2131296384) fill the numbers between VIEW_LM
   * (2131296371) and VIEW_A (2131296385), even though they are declared last. Moving them keeps
   * their values, because each value is spelled out.
   */
  public static int VIEW_LN = 2131296372;

  public static int VIEW_LO = 2131296373;

  public static int VIEW_LP = 2131296374;

  public static int VIEW_LQ = 2131296375;

  public static int VIEW_LR = 2131296376;

  public static int VIEW_LS = 2131296377;

  public static int VIEW_LT = 2131296378;

  public static int VIEW_LU = 2131296379;

  public static int VIEW_LV = 2131296380;

  public static int VIEW_LW = 2131296381;

  public static int VIEW_LX = 2131296382;

  public static int VIEW_LY = 2131296383;

  public static int VIEW_LZ = 2131296384;
}
