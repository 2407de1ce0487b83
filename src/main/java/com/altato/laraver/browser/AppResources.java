/*
 * Declares the app's resource identifiers as fixed int constants, split into eight nested groups:
 * attributes, colors, drawables, layouts, view ids, animators, integers and styles. Within each
 * group the values rise by exactly one per field in declaration order, and the names run a..z,
 * A..Z, aa..az, aA..aZ, ba and onward, so any field's value equals its group's first value plus
 * its zero-based position. The eight groups occupy separate, non-overlapping numeric ranges, so no
 * value appears twice anywhere in the file. There are no methods, no mutable state and no call
 * order: other classes only read these compile-time constants.
 */
package com.altato.laraver.browser;

import android.support.annotation.aj;
import android.support.annotation.f;
import android.support.annotation.h;
import android.support.annotation.l;
import android.support.annotation.m;
import android.support.annotation.o;
import android.support.annotation.r;
import android.support.annotation.u;

/**
 * Resource ids of the app, grouped by resource type.
 */
public final class AppResources {

    /**
     * Attribute resource ids.
     */
    public static final class AttrResources {

        /**
         * First attribute entry, and the base for this group. Every later attribute field holds
         * this value plus its zero-based position, so h, the eighth name, is 2130968577 + 7 =
         * 2130968584. Because the field is static final int with a constant initializer, it is a
         * compile-time constant. Its value is copied into any class that uses it, may appear in
         * switch case labels there, and a change only reaches those classes after they are
         * recompiled.
         */
        @f
        public static final int a = 2130968577;
        /**
         * Second entry, one above the base (2130968577 + 1). The strict one-step rise is what
         * keeps every value in the group distinct, which any switch over these constants relies
         * on, because Java rejects duplicate case labels.
         */
        @f
        public static final int b = 2130968578;
        @f
        public static final int c = 2130968579;
        @f
        public static final int d = 2130968580;
        @f
        public static final int e = 2130968581;
        @f
        public static final int f = 2130968582;
        @f
        public static final int g = 2130968583;
        @f
        public static final int h = 2130968584;
        @f
        public static final int i = 2130968585;
        @f
        public static final int j = 2130968586;
        @f
        public static final int k = 2130968587;
        @f
        public static final int l = 2130968588;
        /**
         * m is the thirteenth name, so its value is 2130968577 + 12 = 2130968589. Counting a
         * name's place in the a..z, A..Z order and adding it to the base is the quickest way to
         * check any single-letter entry.
         */
        @f
        public static final int m = 2130968589;
        @f
        public static final int n = 2130968590;
        @f
        public static final int o = 2130968591;
        @f
        public static final int p = 2130968592;
        @f
        public static final int q = 2130968593;
        @f
        public static final int r = 2130968594;
        @f
        public static final int s = 2130968595;
        @f
        public static final int t = 2130968596;
        @f
        public static final int u = 2130968597;
        @f
        public static final int v = 2130968598;
        @f
        public static final int w = 2130968599;
        @f
        public static final int x = 2130968600;
        @f
        public static final int y = 2130968601;
        /**
         * z ends the lowercase run at position 26, with value 2130968577 + 25 = 2130968602. The
         * uppercase run follows with no gap, so A in the next field is position 27 with value
         * 2130968603.
         */
        @f
        public static final int z = 2130968602;
        @f
        public static final int A = 2130968603;
        @f
        public static final int B = 2130968604;
        @f
        public static final int C = 2130968605;
        @f
        public static final int D = 2130968606;
        @f
        public static final int E = 2130968607;
        @f
        public static final int F = 2130968608;
        @f
        public static final int G = 2130968609;
        @f
        public static final int H = 2130968610;
        @f
        public static final int I = 2130968611;
        @f
        public static final int J = 2130968612;
        @f
        public static final int K = 2130968613;
        @f
        public static final int L = 2130968614;
        /**
         * M is position 26 + 13 = 39, so its value is 2130968577 + 38 = 2130968615. Uppercase
         * names come after all the lowercase ones rather than mixed in with them, and each
         * uppercase letter's offset is 26 more than its lowercase partner's.
         */
        @f
        public static final int M = 2130968615;
        @f
        public static final int N = 2130968616;
        @f
        public static final int O = 2130968617;
        @f
        public static final int P = 2130968618;
        @f
        public static final int Q = 2130968619;
        @f
        public static final int R = 2130968620;
        @f
        public static final int S = 2130968621;
        @f
        public static final int T = 2130968622;
        @f
        public static final int U = 2130968623;
        @f
        public static final int V = 2130968624;
        @f
        public static final int W = 2130968625;
        @f
        public static final int X = 2130968626;
        @f
        public static final int Y = 2130968627;
        /**
         * Z closes the single-letter names at position 52, with value 2130968577 + 51 =
         * 2130968628. From the next field on, names gain a leading letter, starting the first
         * 52-name block at aa.
         */
        @f
        public static final int Z = 2130968628;
        /**
         * aa is position 53 (26 lowercase, plus 26 uppercase, plus 1), so its value is 2130968577
         * + 52 = 2130968629. Each later block, such as ba..bZ or ca..cZ, repeats the same order of
         * a lowercase run followed by an uppercase run under a new leading letter.
         */
        @f
        public static final int aa = 2130968629;
        @f
        public static final int ab = 2130968630;
        @f
        public static final int ac = 2130968631;
        @f
        public static final int ad = 2130968632;
        @f
        public static final int ae = 2130968633;
        @f
        public static final int af = 2130968634;
        @f
        public static final int ag = 2130968635;
        @f
        public static final int ah = 2130968636;
        @f
        public static final int ai = 2130968637;
        @f
        public static final int aj = 2130968638;
        @f
        public static final int ak = 2130968639;
        @f
        public static final int al = 2130968640;
        @f
        public static final int am = 2130968641;
        @f
        public static final int an = 2130968642;
        @f
        public static final int ao = 2130968643;
        @f
        public static final int ap = 2130968644;
        @f
        public static final int aq = 2130968645;
        @f
        public static final int ar = 2130968646;
        @f
        public static final int as = 2130968647;
        @f
        public static final int at = 2130968648;
        @f
        public static final int au = 2130968649;
        @f
        public static final int av = 2130968650;
        @f
        public static final int aw = 2130968651;
        @f
        public static final int ax = 2130968652;
        @f
        public static final int ay = 2130968653;
        @f
        public static final int az = 2130968654;
        /**
         * aA starts the uppercase half of the a-block at position 52 + 26 + 1 = 79, giving
         * 2130968577 + 78 = 2130968655. Within each block the uppercase half begins 26 slots after
         * the lowercase half.
         */
        @f
        public static final int aA = 2130968655;
        @f
        public static final int aB = 2130968656;
        @f
        public static final int aC = 2130968657;
        @f
        public static final int aD = 2130968658;
        @f
        public static final int aE = 2130968659;
        @f
        public static final int aF = 2130968660;
        @f
        public static final int aG = 2130968661;
        @f
        public static final int aH = 2130968662;
        @f
        public static final int aI = 2130968663;
        @f
        public static final int aJ = 2130968664;
        @f
        public static final int aK = 2130968665;
        @f
        public static final int aL = 2130968666;
        @f
        public static final int aM = 2130968667;
        @f
        public static final int aN = 2130968668;
        @f
        public static final int aO = 2130968669;
        @f
        public static final int aP = 2130968670;
        @f
        public static final int aQ = 2130968671;
        @f
        public static final int aR = 2130968672;
        @f
        public static final int aS = 2130968673;
        @f
        public static final int aT = 2130968674;
        @f
        public static final int aU = 2130968675;
        @f
        public static final int aV = 2130968676;
        @f
        public static final int aW = 2130968677;
        @f
        public static final int aX = 2130968678;
        @f
        public static final int aY = 2130968679;
        @f
        public static final int aZ = 2130968680;
        /**
         * ba opens the second two-letter block at position 105, giving 2130968577 + 104 =
         * 2130968681. The values run on without gaps, so a field inserted in the middle without
         * renumbering would break the one-step pattern. Changing an existing value also changes
         * what every class compiled against it receives.
         */
        @f
        public static final int ba = 2130968681;
        @f
        public static final int bb = 2130968682;
        @f
        public static final int bc = 2130968683;
        @f
        public static final int bd = 2130968684;
        @f
        public static final int be = 2130968685;
        @f
        public static final int bf = 2130968686;
        @f
        public static final int bg = 2130968687;
        @f
        public static final int bh = 2130968688;
        @f
        public static final int bi = 2130968689;
        @f
        public static final int bj = 2130968690;
        @f
        public static final int bk = 2130968691;
        @f
        public static final int bl = 2130968692;
        @f
        public static final int bm = 2130968693;
        @f
        public static final int bn = 2130968694;
        @f
        public static final int bo = 2130968695;
        @f
        public static final int bp = 2130968696;
        @f
        public static final int bq = 2130968697;
        @f
        public static final int br = 2130968698;
        @f
        public static final int bs = 2130968699;
        @f
        public static final int bt = 2130968700;
        @f
        public static final int bu = 2130968701;
        @f
        public static final int bv = 2130968702;
        @f
        public static final int bw = 2130968703;
        @f
        public static final int bx = 2130968704;
        @f
        public static final int by = 2130968705;
        @f
        public static final int bz = 2130968706;
        /**
         * bA is position 105 + 26 = 131, so its value is 2130968577 + 130 = 2130968707. This
         * matches the rule that the uppercase half of a block starts 26 after the block's first
         * name.
         */
        @f
        public static final int bA = 2130968707;
        @f
        public static final int bB = 2130968708;
        @f
        public static final int bC = 2130968709;
        @f
        public static final int bD = 2130968710;
        @f
        public static final int bE = 2130968711;
        @f
        public static final int bF = 2130968712;
        @f
        public static final int bG = 2130968713;
        @f
        public static final int bH = 2130968714;
        @f
        public static final int bI = 2130968715;
        @f
        public static final int bJ = 2130968716;
        @f
        public static final int bK = 2130968717;
        @f
        public static final int bL = 2130968718;
        @f
        public static final int bM = 2130968719;
        @f
        public static final int bN = 2130968720;
        @f
        public static final int bO = 2130968721;
        @f
        public static final int bP = 2130968722;
        @f
        public static final int bQ = 2130968723;
        @f
        public static final int bR = 2130968724;
        @f
        public static final int bS = 2130968725;
        @f
        public static final int bT = 2130968726;
        @f
        public static final int bU = 2130968727;
        @f
        public static final int bV = 2130968728;
        @f
        public static final int bW = 2130968729;
        @f
        public static final int bX = 2130968730;
        @f
        public static final int bY = 2130968731;
        @f
        public static final int bZ = 2130968732;
        /**
         * ca starts the third two-letter block at position 157 (three full 52-name runs after the
         * base), giving 2130968577 + 156 = 2130968733.
         */
        @f
        public static final int ca = 2130968733;
        @f
        public static final int cb = 2130968734;
        @f
        public static final int cc = 2130968735;
        @f
        public static final int cd = 2130968736;
        @f
        public static final int ce = 2130968737;
        @f
        public static final int cf = 2130968738;
        @f
        public static final int cg = 2130968739;
        @f
        public static final int ch = 2130968740;
        @f
        public static final int ci = 2130968741;
        @f
        public static final int cj = 2130968742;
        @f
        public static final int ck = 2130968743;
        @f
        public static final int cl = 2130968744;
        @f
        public static final int cm = 2130968745;
        @f
        public static final int cn = 2130968746;
        @f
        public static final int co = 2130968747;
        @f
        public static final int cp = 2130968748;
        @f
        public static final int cq = 2130968749;
        @f
        public static final int cr = 2130968750;
        @f
        public static final int cs = 2130968751;
        @f
        public static final int ct = 2130968752;
        @f
        public static final int cu = 2130968753;
        @f
        public static final int cv = 2130968754;
        @f
        public static final int cw = 2130968755;
        @f
        public static final int cx = 2130968756;
        @f
        public static final int cy = 2130968757;
        @f
        public static final int cz = 2130968758;
        /**
         * cA is position 157 + 26 = 183, so its value is 2130968577 + 182 = 2130968759.
         */
        @f
        public static final int cA = 2130968759;
        @f
        public static final int cB = 2130968760;
        @f
        public static final int cC = 2130968761;
        @f
        public static final int cD = 2130968762;
        @f
        public static final int cE = 2130968763;
        @f
        public static final int cF = 2130968764;
        @f
        public static final int cG = 2130968765;
        @f
        public static final int cH = 2130968766;
        @f
        public static final int cI = 2130968767;
        @f
        public static final int cJ = 2130968768;
        @f
        public static final int cK = 2130968769;
        @f
        public static final int cL = 2130968770;
        @f
        public static final int cM = 2130968771;
        @f
        public static final int cN = 2130968772;
        @f
        public static final int cO = 2130968773;
        @f
        public static final int cP = 2130968774;
        @f
        public static final int cQ = 2130968775;
        @f
        public static final int cR = 2130968776;
        @f
        public static final int cS = 2130968777;
        @f
        public static final int cT = 2130968778;
        @f
        public static final int cU = 2130968779;
        @f
        public static final int cV = 2130968780;
        @f
        public static final int cW = 2130968781;
        @f
        public static final int cX = 2130968782;
        @f
        public static final int cY = 2130968783;
        @f
        public static final int cZ = 2130968784;
        /**
         * da opens the fourth two-letter block at position 209, giving 2130968577 + 208 =
         * 2130968785.
         */
        @f
        public static final int da = 2130968785;
        @f
        public static final int db = 2130968786;
        @f
        public static final int dc = 2130968787;
        @f
        public static final int dd = 2130968788;
        @f
        public static final int de = 2130968789;
        @f
        public static final int df = 2130968790;
        @f
        public static final int dg = 2130968791;
        @f
        public static final int dh = 2130968792;
        @f
        public static final int di = 2130968793;
        @f
        public static final int dj = 2130968794;
        @f
        public static final int dk = 2130968795;
        @f
        public static final int dl = 2130968796;
        @f
        public static final int dm = 2130968797;
        @f
        public static final int dn = 2130968798;
        /**
         * dDo holds the slot between dn and dp, at position 209 + 14 = 223. Its value, 2130968577
         * + 222 = 2130968799, keeps the one-step run unbroken. A name at this slot is spelled dDo
         * in every group that reaches it, so code referring to that slot must use this spelling.
         */
        @f
        public static final int dDo = 2130968799;
        @f
        public static final int dp = 2130968800;
        @f
        public static final int dq = 2130968801;
        @f
        public static final int dr = 2130968802;
        @f
        public static final int ds = 2130968803;
        @f
        public static final int dt = 2130968804;
        @f
        public static final int du = 2130968805;
        @f
        public static final int dv = 2130968806;
        @f
        public static final int dw = 2130968807;
        @f
        public static final int dx = 2130968808;
        @f
        public static final int dy = 2130968809;
        @f
        public static final int dz = 2130968810;
        /**
         * dA is position 209 + 26 = 235, so its value is 2130968577 + 234 = 2130968811.
         */
        @f
        public static final int dA = 2130968811;
        @f
        public static final int dB = 2130968812;
        @f
        public static final int dC = 2130968813;
        @f
        public static final int dD = 2130968814;
        @f
        public static final int dE = 2130968815;
        @f
        public static final int dF = 2130968816;
        @f
        public static final int dG = 2130968817;
        @f
        public static final int dH = 2130968818;
        @f
        public static final int dI = 2130968819;
        @f
        public static final int dJ = 2130968820;
        @f
        public static final int dK = 2130968821;
        @f
        public static final int dL = 2130968822;
        @f
        public static final int dM = 2130968823;
        @f
        public static final int dN = 2130968824;
        @f
        public static final int dO = 2130968825;
        @f
        public static final int dP = 2130968826;
        @f
        public static final int dQ = 2130968827;
        @f
        public static final int dR = 2130968828;
        @f
        public static final int dS = 2130968829;
        @f
        public static final int dT = 2130968830;
        @f
        public static final int dU = 2130968831;
        @f
        public static final int dV = 2130968832;
        @f
        public static final int dW = 2130968833;
        @f
        public static final int dX = 2130968834;
        @f
        public static final int dY = 2130968835;
        @f
        public static final int dZ = 2130968836;
        /**
         * ea opens the next block at position 261, giving 2130968577 + 260 = 2130968837.
         */
        @f
        public static final int ea = 2130968837;
        @f
        public static final int eb = 2130968838;
        @f
        public static final int ec = 2130968839;
        @f
        public static final int ed = 2130968840;
        @f
        public static final int ee = 2130968841;
        @f
        public static final int ef = 2130968842;
        @f
        public static final int eg = 2130968843;
        @f
        public static final int eh = 2130968844;
        @f
        public static final int ei = 2130968845;
        @f
        public static final int ej = 2130968846;
        @f
        public static final int ek = 2130968847;
        @f
        public static final int el = 2130968848;
        @f
        public static final int em = 2130968849;
        @f
        public static final int en = 2130968850;
        @f
        public static final int eo = 2130968851;
        @f
        public static final int ep = 2130968852;
        @f
        public static final int eq = 2130968853;
        @f
        public static final int er = 2130968854;
        @f
        public static final int es = 2130968855;
        @f
        public static final int et = 2130968856;
        @f
        public static final int eu = 2130968857;
        @f
        public static final int ev = 2130968858;
        @f
        public static final int ew = 2130968859;
        @f
        public static final int ex = 2130968860;
        @f
        public static final int ey = 2130968861;
        @f
        public static final int ez = 2130968862;
        /**
         * eA is position 261 + 26 = 287, so its value is 2130968577 + 286 = 2130968863.
         */
        @f
        public static final int eA = 2130968863;
        @f
        public static final int eB = 2130968864;
        @f
        public static final int eC = 2130968865;
        @f
        public static final int eD = 2130968866;
        @f
        public static final int eE = 2130968867;
        @f
        public static final int eF = 2130968868;
        @f
        public static final int eG = 2130968869;
        @f
        public static final int eH = 2130968870;
        @f
        public static final int eI = 2130968871;
        @f
        public static final int eJ = 2130968872;
        @f
        public static final int eK = 2130968873;
        @f
        public static final int eL = 2130968874;
        @f
        public static final int eM = 2130968875;
        @f
        public static final int eN = 2130968876;
        @f
        public static final int eO = 2130968877;
        @f
        public static final int eP = 2130968878;
        @f
        public static final int eQ = 2130968879;
        @f
        public static final int eR = 2130968880;
        @f
        public static final int eS = 2130968881;
        @f
        public static final int eT = 2130968882;
        @f
        public static final int eU = 2130968883;
        @f
        public static final int eV = 2130968884;
        @f
        public static final int eW = 2130968885;
        @f
        public static final int eX = 2130968886;
        @f
        public static final int eY = 2130968887;
        @f
        public static final int eZ = 2130968888;
        /**
         * fa opens its block at position 313, giving 2130968577 + 312 = 2130968889.
         */
        @f
        public static final int fa = 2130968889;
        @f
        public static final int fb = 2130968890;
        @f
        public static final int fc = 2130968891;
        @f
        public static final int fd = 2130968892;
        @f
        public static final int fe = 2130968893;
        @f
        public static final int ff = 2130968894;
        @f
        public static final int fg = 2130968895;
        @f
        public static final int fh = 2130968896;
        @f
        public static final int fi = 2130968897;
        @f
        public static final int fj = 2130968898;
        @f
        public static final int fk = 2130968899;
        @f
        public static final int fl = 2130968900;
        @f
        public static final int fm = 2130968901;
        @f
        public static final int fn = 2130968902;
        @f
        public static final int fo = 2130968903;
        @f
        public static final int fp = 2130968904;
        @f
        public static final int fq = 2130968905;
        @f
        public static final int fr = 2130968906;
        @f
        public static final int fs = 2130968907;
        @f
        public static final int ft = 2130968908;
        @f
        public static final int fu = 2130968909;
        @f
        public static final int fv = 2130968910;
        @f
        public static final int fw = 2130968911;
        @f
        public static final int fx = 2130968912;
        @f
        public static final int fy = 2130968913;
        @f
        public static final int fz = 2130968914;
        /**
         * fA is position 313 + 26 = 339, so its value is 2130968577 + 338 = 2130968915.
         */
        @f
        public static final int fA = 2130968915;
        @f
        public static final int fB = 2130968916;
        @f
        public static final int fC = 2130968917;
        @f
        public static final int fD = 2130968918;
        @f
        public static final int fE = 2130968919;
        @f
        public static final int fF = 2130968920;
        @f
        public static final int fG = 2130968921;
        @f
        public static final int fH = 2130968922;
        @f
        public static final int fI = 2130968923;
        @f
        public static final int fJ = 2130968924;
        @f
        public static final int fK = 2130968925;
        @f
        public static final int fL = 2130968926;
        @f
        public static final int fM = 2130968927;
        @f
        public static final int fN = 2130968928;
        @f
        public static final int fO = 2130968929;
        @f
        public static final int fP = 2130968930;
        @f
        public static final int fQ = 2130968931;
        @f
        public static final int fR = 2130968932;
        @f
        public static final int fS = 2130968933;
        @f
        public static final int fT = 2130968934;
        @f
        public static final int fU = 2130968935;
        @f
        public static final int fV = 2130968936;
        @f
        public static final int fW = 2130968937;
        @f
        public static final int fX = 2130968938;
        @f
        public static final int fY = 2130968939;
        @f
        public static final int fZ = 2130968940;
        /**
         * ga opens its block at position 365, giving 2130968577 + 364 = 2130968941.
         */
        @f
        public static final int ga = 2130968941;
        @f
        public static final int gb = 2130968942;
        @f
        public static final int gc = 2130968943;
        @f
        public static final int gd = 2130968944;
        @f
        public static final int ge = 2130968945;
        @f
        public static final int gf = 2130968946;
        @f
        public static final int gg = 2130968947;
        @f
        public static final int gh = 2130968948;
        @f
        public static final int gi = 2130968949;
        @f
        public static final int gj = 2130968950;
        @f
        public static final int gk = 2130968951;
        @f
        public static final int gl = 2130968952;
        @f
        public static final int gm = 2130968953;
        @f
        public static final int gn = 2130968954;
        @f
        public static final int go = 2130968955;
        @f
        public static final int gp = 2130968956;
        @f
        public static final int gq = 2130968957;
        @f
        public static final int gr = 2130968958;
        @f
        public static final int gs = 2130968959;
        @f
        public static final int gt = 2130968960;
        @f
        public static final int gu = 2130968961;
        @f
        public static final int gv = 2130968962;
        @f
        public static final int gw = 2130968963;
        @f
        public static final int gx = 2130968964;
        @f
        public static final int gy = 2130968965;
        @f
        public static final int gz = 2130968966;
        /**
         * gA is position 365 + 26 = 391, so its value is 2130968577 + 390 = 2130968967.
         */
        @f
        public static final int gA = 2130968967;
        @f
        public static final int gB = 2130968968;
        @f
        public static final int gC = 2130968969;
        @f
        public static final int gD = 2130968970;
        @f
        public static final int gE = 2130968971;
        @f
        public static final int gF = 2130968972;
        @f
        public static final int gG = 2130968973;
        @f
        public static final int gH = 2130968974;
        @f
        public static final int gI = 2130968975;
        @f
        public static final int gJ = 2130968976;
        @f
        public static final int gK = 2130968977;
        @f
        public static final int gL = 2130968978;
        @f
        public static final int gM = 2130968979;
        @f
        public static final int gN = 2130968980;
        @f
        public static final int gO = 2130968981;
        @f
        public static final int gP = 2130968982;
        @f
        public static final int gQ = 2130968983;
        @f
        public static final int gR = 2130968984;
        @f
        public static final int gS = 2130968985;
        @f
        public static final int gT = 2130968986;
        @f
        public static final int gU = 2130968987;
        @f
        public static final int gV = 2130968988;
        @f
        public static final int gW = 2130968989;
        @f
        public static final int gX = 2130968990;
        @f
        public static final int gY = 2130968991;
        @f
        public static final int gZ = 2130968992;
        /**
         * ha opens the last, partial block at position 417, giving 2130968577 + 416 = 2130968993.
         * Only ha, hb and hc follow in this group.
         */
        @f
        public static final int ha = 2130968993;
        @f
        public static final int hb = 2130968994;
        /**
         * hc is the final attribute entry, at position 419. Its value, 2130968577 + 418 =
         * 2130968995, shows the group holds 419 constants. That top value stays well below
         * 2131034113, the lowest value in AnimatorResources, so no attribute value coincides with
         * a value from another group.
         */
        @f
        public static final int hc = 2130968995;
    }


    /**
     * Color resource ids.
     */
    public static final class ColorResources {

        @l
        public static final int a = 2131099649;
        @l
        public static final int b = 2131099650;
        @l
        public static final int c = 2131099651;
        @l
        public static final int d = 2131099652;
        @l
        public static final int e = 2131099653;
        @l
        public static final int f = 2131099654;
        @l
        public static final int g = 2131099655;
        @l
        public static final int h = 2131099656;
        @l
        public static final int i = 2131099657;
        @l
        public static final int j = 2131099658;
        @l
        public static final int k = 2131099659;
        @l
        public static final int l = 2131099660;
        @l
        public static final int m = 2131099661;
        @l
        public static final int n = 2131099662;
        @l
        public static final int o = 2131099663;
        @l
        public static final int p = 2131099664;
        @l
        public static final int q = 2131099665;
        @l
        public static final int r = 2131099666;
        @l
        public static final int s = 2131099667;
        @l
        public static final int t = 2131099668;
        @l
        public static final int u = 2131099669;
        @l
        public static final int v = 2131099670;
        @l
        public static final int w = 2131099671;
        @l
        public static final int x = 2131099672;
        @l
        public static final int y = 2131099673;
        @l
        public static final int z = 2131099674;
        /**
         * A is position 27, so its value is 2131099649 + 26 = 2131099675. The order a..z, A..Z is
         * the same as in the attribute group, so the same offsets apply.
         */
        @l
        public static final int A = 2131099675;
        @l
        public static final int B = 2131099676;
        @l
        public static final int C = 2131099677;
        @l
        public static final int D = 2131099678;
        @l
        public static final int E = 2131099679;
        @l
        public static final int F = 2131099680;
        @l
        public static final int G = 2131099681;
        @l
        public static final int H = 2131099682;
        @l
        public static final int I = 2131099683;
        @l
        public static final int J = 2131099684;
        @l
        public static final int K = 2131099685;
        @l
        public static final int L = 2131099686;
        @l
        public static final int M = 2131099687;
        /**
         * N is position 26 + 14 = 40, so its value is 2131099649 + 39 = 2131099688.
         */
        @l
        public static final int N = 2131099688;
        @l
        public static final int O = 2131099689;
        @l
        public static final int P = 2131099690;
        @l
        public static final int Q = 2131099691;
        @l
        public static final int R = 2131099692;
        @l
        public static final int S = 2131099693;
        @l
        public static final int T = 2131099694;
        @l
        public static final int U = 2131099695;
        @l
        public static final int V = 2131099696;
        @l
        public static final int W = 2131099697;
        @l
        public static final int X = 2131099698;
        @l
        public static final int Y = 2131099699;
        @l
        public static final int Z = 2131099700;
        /**
         * aa is position 53, so its value is 2131099649 + 52 = 2131099701. This is the same offset
         * aa has in every group long enough to reach it.
         */
        @l
        public static final int aa = 2131099701;
        @l
        public static final int ab = 2131099702;
        @l
        public static final int ac = 2131099703;
        @l
        public static final int ad = 2131099704;
        @l
        public static final int ae = 2131099705;
        @l
        public static final int af = 2131099706;
        @l
        public static final int ag = 2131099707;
        @l
        public static final int ah = 2131099708;
        @l
        public static final int ai = 2131099709;
        @l
        public static final int aj = 2131099710;
        @l
        public static final int ak = 2131099711;
        @l
        public static final int al = 2131099712;
        @l
        public static final int am = 2131099713;
        @l
        public static final int an = 2131099714;
        @l
        public static final int ao = 2131099715;
        @l
        public static final int ap = 2131099716;
        @l
        public static final int aq = 2131099717;
        @l
        public static final int ar = 2131099718;
        @l
        public static final int as = 2131099719;
        @l
        public static final int at = 2131099720;
        @l
        public static final int au = 2131099721;
        @l
        public static final int av = 2131099722;
        @l
        public static final int aw = 2131099723;
        @l
        public static final int ax = 2131099724;
        @l
        public static final int ay = 2131099725;
        @l
        public static final int az = 2131099726;
        /**
         * aA is position 79, so its value is 2131099649 + 78 = 2131099727.
         */
        @l
        public static final int aA = 2131099727;
        @l
        public static final int aB = 2131099728;
        @l
        public static final int aC = 2131099729;
        @l
        public static final int aD = 2131099730;
        @l
        public static final int aE = 2131099731;
        @l
        public static final int aF = 2131099732;
        @l
        public static final int aG = 2131099733;
        @l
        public static final int aH = 2131099734;
        @l
        public static final int aI = 2131099735;
        @l
        public static final int aJ = 2131099736;
        @l
        public static final int aK = 2131099737;
        @l
        public static final int aL = 2131099738;
        @l
        public static final int aM = 2131099739;
        @l
        public static final int aN = 2131099740;
        @l
        public static final int aO = 2131099741;
        @l
        public static final int aP = 2131099742;
        @l
        public static final int aQ = 2131099743;
        @l
        public static final int aR = 2131099744;
        @l
        public static final int aS = 2131099745;
        @l
        public static final int aT = 2131099746;
        @l
        public static final int aU = 2131099747;
        @l
        public static final int aV = 2131099748;
        @l
        public static final int aW = 2131099749;
        @l
        public static final int aX = 2131099750;
        @l
        public static final int aY = 2131099751;
        @l
        public static final int aZ = 2131099752;
        /**
         * ba opens the color group's last block at position 105, giving 2131099649 + 104 =
         * 2131099753. Only ba through bu follow, so the block stops partway through its lowercase
         * run.
         */
        @l
        public static final int ba = 2131099753;
        @l
        public static final int bb = 2131099754;
        @l
        public static final int bc = 2131099755;
        @l
        public static final int bd = 2131099756;
        @l
        public static final int be = 2131099757;
        @l
        public static final int bf = 2131099758;
        @l
        public static final int bg = 2131099759;
        @l
        public static final int bh = 2131099760;
        @l
        public static final int bi = 2131099761;
        @l
        public static final int bj = 2131099762;
        @l
        public static final int bk = 2131099763;
        @l
        public static final int bl = 2131099764;
        @l
        public static final int bm = 2131099765;
        @l
        public static final int bn = 2131099766;
        @l
        public static final int bo = 2131099767;
        @l
        public static final int bp = 2131099768;
        @l
        public static final int bq = 2131099769;
        @l
        public static final int br = 2131099770;
        @l
        public static final int bs = 2131099771;
        @l
        public static final int bt = 2131099772;
        /**
         * bu, the last color entry, sits at position 105 + 20 = 125, with value 2131099649 + 124 =
         * 2131099773. This confirms 125 constants in the group.
         */
        @l
        public static final int bu = 2131099773;
    }


    /**
     * Drawable resource ids.
     */
    public static final class DrawableResources {

        @m
        public static final int a = 2131230721;
        @m
        public static final int b = 2131230722;
        @m
        public static final int c = 2131230723;
        @m
        public static final int d = 2131230724;
        @m
        public static final int e = 2131230725;
        @m
        public static final int f = 2131230726;
        @m
        public static final int g = 2131230727;
        @m
        public static final int h = 2131230728;
        @m
        public static final int i = 2131230729;
        @m
        public static final int j = 2131230730;
        @m
        public static final int k = 2131230731;
        @m
        public static final int l = 2131230732;
        @m
        public static final int m = 2131230733;
        @m
        public static final int n = 2131230734;
        @m
        public static final int o = 2131230735;
        @m
        public static final int p = 2131230736;
        @m
        public static final int q = 2131230737;
        @m
        public static final int r = 2131230738;
        @m
        public static final int s = 2131230739;
        @m
        public static final int t = 2131230740;
        @m
        public static final int u = 2131230741;
        @m
        public static final int v = 2131230742;
        @m
        public static final int w = 2131230743;
        @m
        public static final int x = 2131230744;
        @m
        public static final int y = 2131230745;
        @m
        public static final int z = 2131230746;
        /**
         * A is position 27, so its value is 2131230721 + 26 = 2131230747.
         */
        @m
        public static final int A = 2131230747;
        @m
        public static final int B = 2131230748;
        @m
        public static final int C = 2131230749;
        @m
        public static final int D = 2131230750;
        @m
        public static final int E = 2131230751;
        @m
        public static final int F = 2131230752;
        @m
        public static final int G = 2131230753;
        @m
        public static final int H = 2131230754;
        @m
        public static final int I = 2131230755;
        @m
        public static final int J = 2131230756;
        @m
        public static final int K = 2131230757;
        @m
        public static final int L = 2131230758;
        @m
        public static final int M = 2131230759;
        @m
        public static final int N = 2131230760;
        @m
        public static final int O = 2131230761;
        @m
        public static final int P = 2131230762;
        @m
        public static final int Q = 2131230763;
        @m
        public static final int R = 2131230764;
        @m
        public static final int S = 2131230765;
        @m
        public static final int T = 2131230766;
        @m
        public static final int U = 2131230767;
        @m
        public static final int V = 2131230768;
        @m
        public static final int W = 2131230769;
        @m
        public static final int X = 2131230770;
        @m
        public static final int Y = 2131230771;
        @m
        public static final int Z = 2131230772;
        /**
         * aa is position 53, so its value is 2131230721 + 52 = 2131230773.
         */
        @m
        public static final int aa = 2131230773;
        @m
        public static final int ab = 2131230774;
        @m
        public static final int ac = 2131230775;
        @m
        public static final int ad = 2131230776;
        @m
        public static final int ae = 2131230777;
        @m
        public static final int af = 2131230778;
        @m
        public static final int ag = 2131230779;
        @m
        public static final int ah = 2131230780;
        @m
        public static final int ai = 2131230781;
        @m
        public static final int aj = 2131230782;
        @m
        public static final int ak = 2131230783;
        @m
        public static final int al = 2131230784;
        @m
        public static final int am = 2131230785;
        @m
        public static final int an = 2131230786;
        @m
        public static final int ao = 2131230787;
        @m
        public static final int ap = 2131230788;
        @m
        public static final int aq = 2131230789;
        @m
        public static final int ar = 2131230790;
        @m
        public static final int as = 2131230791;
        @m
        public static final int at = 2131230792;
        @m
        public static final int au = 2131230793;
        @m
        public static final int av = 2131230794;
        @m
        public static final int aw = 2131230795;
        @m
        public static final int ax = 2131230796;
        @m
        public static final int ay = 2131230797;
        @m
        public static final int az = 2131230798;
        /**
         * aA is position 79, so its value is 2131230721 + 78 = 2131230799.
         */
        @m
        public static final int aA = 2131230799;
        @m
        public static final int aB = 2131230800;
        @m
        public static final int aC = 2131230801;
        @m
        public static final int aD = 2131230802;
        @m
        public static final int aE = 2131230803;
        @m
        public static final int aF = 2131230804;
        @m
        public static final int aG = 2131230805;
        @m
        public static final int aH = 2131230806;
        @m
        public static final int aI = 2131230807;
        @m
        public static final int aJ = 2131230808;
        @m
        public static final int aK = 2131230809;
        @m
        public static final int aL = 2131230810;
        @m
        public static final int aM = 2131230811;
        @m
        public static final int aN = 2131230812;
        @m
        public static final int aO = 2131230813;
        @m
        public static final int aP = 2131230814;
        @m
        public static final int aQ = 2131230815;
        @m
        public static final int aR = 2131230816;
        @m
        public static final int aS = 2131230817;
        @m
        public static final int aT = 2131230818;
        @m
        public static final int aU = 2131230819;
        @m
        public static final int aV = 2131230820;
        @m
        public static final int aW = 2131230821;
        @m
        public static final int aX = 2131230822;
        @m
        public static final int aY = 2131230823;
        @m
        public static final int aZ = 2131230824;
        /**
         * ba is position 105, so its value is 2131230721 + 104 = 2131230825.
         */
        @m
        public static final int ba = 2131230825;
        @m
        public static final int bb = 2131230826;
        @m
        public static final int bc = 2131230827;
        @m
        public static final int bd = 2131230828;
        @m
        public static final int be = 2131230829;
        @m
        public static final int bf = 2131230830;
        @m
        public static final int bg = 2131230831;
        @m
        public static final int bh = 2131230832;
        @m
        public static final int bi = 2131230833;
        @m
        public static final int bj = 2131230834;
        @m
        public static final int bk = 2131230835;
        @m
        public static final int bl = 2131230836;
        @m
        public static final int bm = 2131230837;
        @m
        public static final int bn = 2131230838;
        @m
        public static final int bo = 2131230839;
        @m
        public static final int bp = 2131230840;
        @m
        public static final int bq = 2131230841;
        @m
        public static final int br = 2131230842;
        @m
        public static final int bs = 2131230843;
        @m
        public static final int bt = 2131230844;
        @m
        public static final int bu = 2131230845;
        @m
        public static final int bv = 2131230846;
        @m
        public static final int bw = 2131230847;
        @m
        public static final int bx = 2131230848;
        @m
        public static final int by = 2131230849;
        @m
        public static final int bz = 2131230850;
        /**
         * bA is position 131, so its value is 2131230721 + 130 = 2131230851.
         */
        @m
        public static final int bA = 2131230851;
        @m
        public static final int bB = 2131230852;
        @m
        public static final int bC = 2131230853;
        @m
        public static final int bD = 2131230854;
        @m
        public static final int bE = 2131230855;
        @m
        public static final int bF = 2131230856;
        @m
        public static final int bG = 2131230857;
        @m
        public static final int bH = 2131230858;
        @m
        public static final int bI = 2131230859;
        @m
        public static final int bJ = 2131230860;
        @m
        public static final int bK = 2131230861;
        @m
        public static final int bL = 2131230862;
        @m
        public static final int bM = 2131230863;
        @m
        public static final int bN = 2131230864;
        @m
        public static final int bO = 2131230865;
        @m
        public static final int bP = 2131230866;
        @m
        public static final int bQ = 2131230867;
        @m
        public static final int bR = 2131230868;
        @m
        public static final int bS = 2131230869;
        @m
        public static final int bT = 2131230870;
        @m
        public static final int bU = 2131230871;
        @m
        public static final int bV = 2131230872;
        @m
        public static final int bW = 2131230873;
        @m
        public static final int bX = 2131230874;
        @m
        public static final int bY = 2131230875;
        @m
        public static final int bZ = 2131230876;
        /**
         * ca opens the drawable group's last block at position 157, giving 2131230721 + 156 =
         * 2131230877.
         */
        @m
        public static final int ca = 2131230877;
        @m
        public static final int cb = 2131230878;
        @m
        public static final int cc = 2131230879;
        @m
        public static final int cd = 2131230880;
        @m
        public static final int ce = 2131230881;
        @m
        public static final int cf = 2131230882;
        @m
        public static final int cg = 2131230883;
        @m
        public static final int ch = 2131230884;
        @m
        public static final int ci = 2131230885;
        @m
        public static final int cj = 2131230886;
        @m
        public static final int ck = 2131230887;
        @m
        public static final int cl = 2131230888;
        @m
        public static final int cm = 2131230889;
        @m
        public static final int cn = 2131230890;
        @m
        public static final int co = 2131230891;
        @m
        public static final int cp = 2131230892;
        @m
        public static final int cq = 2131230893;
        @m
        public static final int cr = 2131230894;
        @m
        public static final int cs = 2131230895;
        @m
        public static final int ct = 2131230896;
        @m
        public static final int cu = 2131230897;
        @m
        public static final int cv = 2131230898;
        /**
         * cw, the last drawable entry, is at position 157 + 22 = 179, with value 2131230721 + 178
         * = 2131230899. This confirms 179 constants.
         */
        @m
        public static final int cw = 2131230899;
    }


    /**
     * Layout resource ids.
     */
    public static final class LayoutResources {

        @r
        public static final int a = 2131492865;
        @r
        public static final int b = 2131492866;
        @r
        public static final int c = 2131492867;
        @r
        public static final int d = 2131492868;
        @r
        public static final int e = 2131492869;
        @r
        public static final int f = 2131492870;
        @r
        public static final int g = 2131492871;
        @r
        public static final int h = 2131492872;
        @r
        public static final int i = 2131492873;
        @r
        public static final int j = 2131492874;
        @r
        public static final int k = 2131492875;
        @r
        public static final int l = 2131492876;
        @r
        public static final int m = 2131492877;
        @r
        public static final int n = 2131492878;
        @r
        public static final int o = 2131492879;
        @r
        public static final int p = 2131492880;
        @r
        public static final int q = 2131492881;
        @r
        public static final int r = 2131492882;
        @r
        public static final int s = 2131492883;
        @r
        public static final int t = 2131492884;
        @r
        public static final int u = 2131492885;
        @r
        public static final int v = 2131492886;
        @r
        public static final int w = 2131492887;
        @r
        public static final int x = 2131492888;
        @r
        public static final int y = 2131492889;
        @r
        public static final int z = 2131492890;
        /**
         * A is position 27, so its value is 2131492865 + 26 = 2131492891.
         */
        @r
        public static final int A = 2131492891;
        @r
        public static final int B = 2131492892;
        @r
        public static final int C = 2131492893;
        @r
        public static final int D = 2131492894;
        @r
        public static final int E = 2131492895;
        @r
        public static final int F = 2131492896;
        @r
        public static final int G = 2131492897;
        @r
        public static final int H = 2131492898;
        @r
        public static final int I = 2131492899;
        @r
        public static final int J = 2131492900;
        @r
        public static final int K = 2131492901;
        @r
        public static final int L = 2131492902;
        @r
        public static final int M = 2131492903;
        @r
        public static final int N = 2131492904;
        @r
        public static final int O = 2131492905;
        @r
        public static final int P = 2131492906;
        @r
        public static final int Q = 2131492907;
        @r
        public static final int R = 2131492908;
        @r
        public static final int S = 2131492909;
        @r
        public static final int T = 2131492910;
        @r
        public static final int U = 2131492911;
        @r
        public static final int V = 2131492912;
        @r
        public static final int W = 2131492913;
        @r
        public static final int X = 2131492914;
        @r
        public static final int Y = 2131492915;
        @r
        public static final int Z = 2131492916;
        /**
         * aa is position 53, so its value is 2131492865 + 52 = 2131492917.
         */
        @r
        public static final int aa = 2131492917;
        @r
        public static final int ab = 2131492918;
        @r
        public static final int ac = 2131492919;
        @r
        public static final int ad = 2131492920;
        @r
        public static final int ae = 2131492921;
        @r
        public static final int af = 2131492922;
        @r
        public static final int ag = 2131492923;
        @r
        public static final int ah = 2131492924;
        @r
        public static final int ai = 2131492925;
        @r
        public static final int aj = 2131492926;
        @r
        public static final int ak = 2131492927;
        @r
        public static final int al = 2131492928;
        @r
        public static final int am = 2131492929;
        @r
        public static final int an = 2131492930;
        @r
        public static final int ao = 2131492931;
        @r
        public static final int ap = 2131492932;
        @r
        public static final int aq = 2131492933;
        @r
        public static final int ar = 2131492934;
        @r
        public static final int as = 2131492935;
        @r
        public static final int at = 2131492936;
        @r
        public static final int au = 2131492937;
        @r
        public static final int av = 2131492938;
        @r
        public static final int aw = 2131492939;
        @r
        public static final int ax = 2131492940;
        @r
        public static final int ay = 2131492941;
        @r
        public static final int az = 2131492942;
        /**
         * aA is position 79, so its value is 2131492865 + 78 = 2131492943.
         */
        @r
        public static final int aA = 2131492943;
        @r
        public static final int aB = 2131492944;
        @r
        public static final int aC = 2131492945;
        @r
        public static final int aD = 2131492946;
        @r
        public static final int aE = 2131492947;
        @r
        public static final int aF = 2131492948;
        @r
        public static final int aG = 2131492949;
        @r
        public static final int aH = 2131492950;
        @r
        public static final int aI = 2131492951;
        @r
        public static final int aJ = 2131492952;
        @r
        public static final int aK = 2131492953;
        @r
        public static final int aL = 2131492954;
        @r
        public static final int aM = 2131492955;
        @r
        public static final int aN = 2131492956;
        @r
        public static final int aO = 2131492957;
        @r
        public static final int aP = 2131492958;
        @r
        public static final int aQ = 2131492959;
        @r
        public static final int aR = 2131492960;
        @r
        public static final int aS = 2131492961;
        @r
        public static final int aT = 2131492962;
        @r
        public static final int aU = 2131492963;
        @r
        public static final int aV = 2131492964;
        @r
        public static final int aW = 2131492965;
        @r
        public static final int aX = 2131492966;
        @r
        public static final int aY = 2131492967;
        @r
        public static final int aZ = 2131492968;
        /**
         * ba is position 105, so its value is 2131492865 + 104 = 2131492969.
         */
        @r
        public static final int ba = 2131492969;
        @r
        public static final int bb = 2131492970;
        @r
        public static final int bc = 2131492971;
        @r
        public static final int bd = 2131492972;
        @r
        public static final int be = 2131492973;
        @r
        public static final int bf = 2131492974;
        @r
        public static final int bg = 2131492975;
        @r
        public static final int bh = 2131492976;
        @r
        public static final int bi = 2131492977;
        @r
        public static final int bj = 2131492978;
        @r
        public static final int bk = 2131492979;
        @r
        public static final int bl = 2131492980;
        @r
        public static final int bm = 2131492981;
        @r
        public static final int bn = 2131492982;
        @r
        public static final int bo = 2131492983;
        @r
        public static final int bp = 2131492984;
        @r
        public static final int bq = 2131492985;
        @r
        public static final int br = 2131492986;
        @r
        public static final int bs = 2131492987;
        @r
        public static final int bt = 2131492988;
        @r
        public static final int bu = 2131492989;
        @r
        public static final int bv = 2131492990;
        @r
        public static final int bw = 2131492991;
        @r
        public static final int bx = 2131492992;
        @r
        public static final int by = 2131492993;
        @r
        public static final int bz = 2131492994;
        @r
        public static final int bA = 2131492995;
        @r
        public static final int bB = 2131492996;
        @r
        public static final int bC = 2131492997;
        @r
        public static final int bD = 2131492998;
        @r
        public static final int bE = 2131492999;
        @r
        public static final int bF = 2131493000;
        @r
        public static final int bG = 2131493001;
        @r
        public static final int bH = 2131493002;
        @r
        public static final int bI = 2131493003;
        @r
        public static final int bJ = 2131493004;
        @r
        public static final int bK = 2131493005;
        @r
        public static final int bL = 2131493006;
        @r
        public static final int bM = 2131493007;
        @r
        public static final int bN = 2131493008;
        @r
        public static final int bO = 2131493009;
        @r
        public static final int bP = 2131493010;
        @r
        public static final int bQ = 2131493011;
        @r
        public static final int bR = 2131493012;
        @r
        public static final int bS = 2131493013;
        @r
        public static final int bT = 2131493014;
        @r
        public static final int bU = 2131493015;
        @r
        public static final int bV = 2131493016;
        @r
        public static final int bW = 2131493017;
        @r
        public static final int bX = 2131493018;
        @r
        public static final int bY = 2131493019;
        @r
        public static final int bZ = 2131493020;
        /**
         * ca is position 157, so its value is 2131492865 + 156 = 2131493021.
         */
        @r
        public static final int ca = 2131493021;
        @r
        public static final int cb = 2131493022;
        @r
        public static final int cc = 2131493023;
        @r
        public static final int cd = 2131493024;
        @r
        public static final int ce = 2131493025;
        @r
        public static final int cf = 2131493026;
        @r
        public static final int cg = 2131493027;
        @r
        public static final int ch = 2131493028;
        @r
        public static final int ci = 2131493029;
        @r
        public static final int cj = 2131493030;
        @r
        public static final int ck = 2131493031;
        @r
        public static final int cl = 2131493032;
        @r
        public static final int cm = 2131493033;
        @r
        public static final int cn = 2131493034;
        @r
        public static final int co = 2131493035;
        @r
        public static final int cp = 2131493036;
        @r
        public static final int cq = 2131493037;
        @r
        public static final int cr = 2131493038;
        @r
        public static final int cs = 2131493039;
        @r
        public static final int ct = 2131493040;
        @r
        public static final int cu = 2131493041;
        @r
        public static final int cv = 2131493042;
        @r
        public static final int cw = 2131493043;
        @r
        public static final int cx = 2131493044;
        @r
        public static final int cy = 2131493045;
        @r
        public static final int cz = 2131493046;
        @r
        public static final int cA = 2131493047;
        @r
        public static final int cB = 2131493048;
        @r
        public static final int cC = 2131493049;
        @r
        public static final int cD = 2131493050;
        @r
        public static final int cE = 2131493051;
        @r
        public static final int cF = 2131493052;
        @r
        public static final int cG = 2131493053;
        @r
        public static final int cH = 2131493054;
        @r
        public static final int cI = 2131493055;
        @r
        public static final int cJ = 2131493056;
        @r
        public static final int cK = 2131493057;
        @r
        public static final int cL = 2131493058;
        @r
        public static final int cM = 2131493059;
        @r
        public static final int cN = 2131493060;
        @r
        public static final int cO = 2131493061;
        @r
        public static final int cP = 2131493062;
        @r
        public static final int cQ = 2131493063;
        @r
        public static final int cR = 2131493064;
        @r
        public static final int cS = 2131493065;
        @r
        public static final int cT = 2131493066;
        @r
        public static final int cU = 2131493067;
        @r
        public static final int cV = 2131493068;
        @r
        public static final int cW = 2131493069;
        @r
        public static final int cX = 2131493070;
        @r
        public static final int cY = 2131493071;
        @r
        public static final int cZ = 2131493072;
        /**
         * da is position 209, so its value is 2131492865 + 208 = 2131493073.
         */
        @r
        public static final int da = 2131493073;
        @r
        public static final int db = 2131493074;
        @r
        public static final int dc = 2131493075;
        @r
        public static final int dd = 2131493076;
        @r
        public static final int de = 2131493077;
        @r
        public static final int df = 2131493078;
        @r
        public static final int dg = 2131493079;
        @r
        public static final int dh = 2131493080;
        @r
        public static final int di = 2131493081;
        @r
        public static final int dj = 2131493082;
        @r
        public static final int dk = 2131493083;
        @r
        public static final int dl = 2131493084;
        @r
        public static final int dm = 2131493085;
        @r
        public static final int dn = 2131493086;
        /**
         * dDo holds position 223 here as well, so its value is 2131492865 + 222 = 2131493087. That
         * is exactly 222 above this group's base, as the attribute and view-id groups' dDo is
         * above theirs.
         */
        @r
        public static final int dDo = 2131493087;
        @r
        public static final int dp = 2131493088;
        @r
        public static final int dq = 2131493089;
        @r
        public static final int dr = 2131493090;
        @r
        public static final int ds = 2131493091;
        @r
        public static final int dt = 2131493092;
        @r
        public static final int du = 2131493093;
        @r
        public static final int dv = 2131493094;
        @r
        public static final int dw = 2131493095;
        @r
        public static final int dx = 2131493096;
        @r
        public static final int dy = 2131493097;
        @r
        public static final int dz = 2131493098;
        /**
         * dA is position 235, so its value is 2131492865 + 234 = 2131493099.
         */
        @r
        public static final int dA = 2131493099;
        @r
        public static final int dB = 2131493100;
        @r
        public static final int dC = 2131493101;
        @r
        public static final int dD = 2131493102;
        @r
        public static final int dE = 2131493103;
        @r
        public static final int dF = 2131493104;
        @r
        public static final int dG = 2131493105;
        @r
        public static final int dH = 2131493106;
        @r
        public static final int dI = 2131493107;
        @r
        public static final int dJ = 2131493108;
        @r
        public static final int dK = 2131493109;
        @r
        public static final int dL = 2131493110;
        @r
        public static final int dM = 2131493111;
        @r
        public static final int dN = 2131493112;
        @r
        public static final int dO = 2131493113;
        @r
        public static final int dP = 2131493114;
        @r
        public static final int dQ = 2131493115;
        @r
        public static final int dR = 2131493116;
        @r
        public static final int dS = 2131493117;
        @r
        public static final int dT = 2131493118;
        @r
        public static final int dU = 2131493119;
        @r
        public static final int dV = 2131493120;
        @r
        public static final int dW = 2131493121;
        @r
        public static final int dX = 2131493122;
        @r
        public static final int dY = 2131493123;
        @r
        public static final int dZ = 2131493124;
        /**
         * ea opens the layout group's final block at position 261, giving 2131492865 + 260 =
         * 2131493125.
         */
        @r
        public static final int ea = 2131493125;
        @r
        public static final int eb = 2131493126;
        @r
        public static final int ec = 2131493127;
        @r
        public static final int ed = 2131493128;
        @r
        public static final int ee = 2131493129;
        @r
        public static final int ef = 2131493130;
        @r
        public static final int eg = 2131493131;
        @r
        public static final int eh = 2131493132;
        @r
        public static final int ei = 2131493133;
        @r
        public static final int ej = 2131493134;
        @r
        public static final int ek = 2131493135;
        @r
        public static final int el = 2131493136;
        @r
        public static final int em = 2131493137;
        @r
        public static final int en = 2131493138;
        @r
        public static final int eo = 2131493139;
        @r
        public static final int ep = 2131493140;
        @r
        public static final int eq = 2131493141;
        @r
        public static final int er = 2131493142;
        /**
         * es, the last layout entry, is at position 261 + 18 = 279, with value 2131492865 + 278 =
         * 2131493143. This confirms 279 constants.
         */
        @r
        public static final int es = 2131493143;
    }


    /**
     * View id resource ids.
     */
    public static final class IdResources {

        @o
        public static final int a = 2131296257;
        @o
        public static final int b = 2131296258;
        @o
        public static final int c = 2131296259;
        @o
        public static final int d = 2131296260;
        @o
        public static final int e = 2131296261;
        @o
        public static final int f = 2131296262;
        @o
        public static final int g = 2131296263;
        @o
        public static final int h = 2131296264;
        @o
        public static final int i = 2131296265;
        @o
        public static final int j = 2131296266;
        @o
        public static final int k = 2131296267;
        @o
        public static final int l = 2131296268;
        @o
        public static final int m = 2131296269;
        @o
        public static final int n = 2131296270;
        @o
        public static final int o = 2131296271;
        @o
        public static final int p = 2131296272;
        @o
        public static final int q = 2131296273;
        @o
        public static final int r = 2131296274;
        @o
        public static final int s = 2131296275;
        @o
        public static final int t = 2131296276;
        @o
        public static final int u = 2131296277;
        @o
        public static final int v = 2131296278;
        @o
        public static final int w = 2131296279;
        @o
        public static final int x = 2131296280;
        @o
        public static final int y = 2131296281;
        @o
        public static final int z = 2131296282;
        /**
         * A is position 27, so its value is 2131296257 + 26 = 2131296283.
         */
        @o
        public static final int A = 2131296283;
        @o
        public static final int B = 2131296284;
        @o
        public static final int C = 2131296285;
        @o
        public static final int D = 2131296286;
        @o
        public static final int E = 2131296287;
        @o
        public static final int F = 2131296288;
        @o
        public static final int G = 2131296289;
        @o
        public static final int H = 2131296290;
        @o
        public static final int I = 2131296291;
        @o
        public static final int J = 2131296292;
        @o
        public static final int K = 2131296293;
        @o
        public static final int L = 2131296294;
        @o
        public static final int M = 2131296295;
        @o
        public static final int N = 2131296296;
        @o
        public static final int O = 2131296297;
        @o
        public static final int P = 2131296298;
        @o
        public static final int Q = 2131296299;
        @o
        public static final int R = 2131296300;
        @o
        public static final int S = 2131296301;
        @o
        public static final int T = 2131296302;
        @o
        public static final int U = 2131296303;
        @o
        public static final int V = 2131296304;
        @o
        public static final int W = 2131296305;
        @o
        public static final int X = 2131296306;
        @o
        public static final int Y = 2131296307;
        @o
        public static final int Z = 2131296308;
        /**
         * aa is position 53, so its value is 2131296257 + 52 = 2131296309.
         */
        @o
        public static final int aa = 2131296309;
        @o
        public static final int ab = 2131296310;
        @o
        public static final int ac = 2131296311;
        @o
        public static final int ad = 2131296312;
        @o
        public static final int ae = 2131296313;
        @o
        public static final int af = 2131296314;
        @o
        public static final int ag = 2131296315;
        @o
        public static final int ah = 2131296316;
        @o
        public static final int ai = 2131296317;
        @o
        public static final int aj = 2131296318;
        @o
        public static final int ak = 2131296319;
        @o
        public static final int al = 2131296320;
        @o
        public static final int am = 2131296321;
        @o
        public static final int an = 2131296322;
        @o
        public static final int ao = 2131296323;
        @o
        public static final int ap = 2131296324;
        @o
        public static final int aq = 2131296325;
        @o
        public static final int ar = 2131296326;
        @o
        public static final int as = 2131296327;
        @o
        public static final int at = 2131296328;
        @o
        public static final int au = 2131296329;
        @o
        public static final int av = 2131296330;
        @o
        public static final int aw = 2131296331;
        @o
        public static final int ax = 2131296332;
        @o
        public static final int ay = 2131296333;
        @o
        public static final int az = 2131296334;
        @o
        public static final int aA = 2131296335;
        @o
        public static final int aB = 2131296336;
        @o
        public static final int aC = 2131296337;
        @o
        public static final int aD = 2131296338;
        @o
        public static final int aE = 2131296339;
        @o
        public static final int aF = 2131296340;
        @o
        public static final int aG = 2131296341;
        @o
        public static final int aH = 2131296342;
        @o
        public static final int aI = 2131296343;
        @o
        public static final int aJ = 2131296344;
        @o
        public static final int aK = 2131296345;
        @o
        public static final int aL = 2131296346;
        @o
        public static final int aM = 2131296347;
        @o
        public static final int aN = 2131296348;
        @o
        public static final int aO = 2131296349;
        @o
        public static final int aP = 2131296350;
        @o
        public static final int aQ = 2131296351;
        @o
        public static final int aR = 2131296352;
        @o
        public static final int aS = 2131296353;
        @o
        public static final int aT = 2131296354;
        @o
        public static final int aU = 2131296355;
        @o
        public static final int aV = 2131296356;
        @o
        public static final int aW = 2131296357;
        @o
        public static final int aX = 2131296358;
        @o
        public static final int aY = 2131296359;
        @o
        public static final int aZ = 2131296360;
        /**
         * ba is position 105, so its value is 2131296257 + 104 = 2131296361.
         */
        @o
        public static final int ba = 2131296361;
        @o
        public static final int bb = 2131296362;
        @o
        public static final int bc = 2131296363;
        @o
        public static final int bd = 2131296364;
        @o
        public static final int be = 2131296365;
        @o
        public static final int bf = 2131296366;
        @o
        public static final int bg = 2131296367;
        @o
        public static final int bh = 2131296368;
        @o
        public static final int bi = 2131296369;
        @o
        public static final int bj = 2131296370;
        @o
        public static final int bk = 2131296371;
        @o
        public static final int bl = 2131296372;
        @o
        public static final int bm = 2131296373;
        @o
        public static final int bn = 2131296374;
        @o
        public static final int bo = 2131296375;
        @o
        public static final int bp = 2131296376;
        @o
        public static final int bq = 2131296377;
        @o
        public static final int br = 2131296378;
        @o
        public static final int bs = 2131296379;
        @o
        public static final int bt = 2131296380;
        @o
        public static final int bu = 2131296381;
        @o
        public static final int bv = 2131296382;
        @o
        public static final int bw = 2131296383;
        @o
        public static final int bx = 2131296384;
        @o
        public static final int by = 2131296385;
        @o
        public static final int bz = 2131296386;
        @o
        public static final int bA = 2131296387;
        @o
        public static final int bB = 2131296388;
        @o
        public static final int bC = 2131296389;
        @o
        public static final int bD = 2131296390;
        @o
        public static final int bE = 2131296391;
        @o
        public static final int bF = 2131296392;
        @o
        public static final int bG = 2131296393;
        @o
        public static final int bH = 2131296394;
        @o
        public static final int bI = 2131296395;
        @o
        public static final int bJ = 2131296396;
        @o
        public static final int bK = 2131296397;
        @o
        public static final int bL = 2131296398;
        @o
        public static final int bM = 2131296399;
        @o
        public static final int bN = 2131296400;
        @o
        public static final int bO = 2131296401;
        @o
        public static final int bP = 2131296402;
        @o
        public static final int bQ = 2131296403;
        @o
        public static final int bR = 2131296404;
        @o
        public static final int bS = 2131296405;
        @o
        public static final int bT = 2131296406;
        @o
        public static final int bU = 2131296407;
        @o
        public static final int bV = 2131296408;
        @o
        public static final int bW = 2131296409;
        @o
        public static final int bX = 2131296410;
        @o
        public static final int bY = 2131296411;
        @o
        public static final int bZ = 2131296412;
        /**
         * ca is position 157, so its value is 2131296257 + 156 = 2131296413.
         */
        @o
        public static final int ca = 2131296413;
        @o
        public static final int cb = 2131296414;
        @o
        public static final int cc = 2131296415;
        @o
        public static final int cd = 2131296416;
        @o
        public static final int ce = 2131296417;
        @o
        public static final int cf = 2131296418;
        @o
        public static final int cg = 2131296419;
        @o
        public static final int ch = 2131296420;
        @o
        public static final int ci = 2131296421;
        @o
        public static final int cj = 2131296422;
        @o
        public static final int ck = 2131296423;
        @o
        public static final int cl = 2131296424;
        @o
        public static final int cm = 2131296425;
        @o
        public static final int cn = 2131296426;
        @o
        public static final int co = 2131296427;
        @o
        public static final int cp = 2131296428;
        @o
        public static final int cq = 2131296429;
        @o
        public static final int cr = 2131296430;
        @o
        public static final int cs = 2131296431;
        @o
        public static final int ct = 2131296432;
        @o
        public static final int cu = 2131296433;
        @o
        public static final int cv = 2131296434;
        @o
        public static final int cw = 2131296435;
        @o
        public static final int cx = 2131296436;
        @o
        public static final int cy = 2131296437;
        @o
        public static final int cz = 2131296438;
        @o
        public static final int cA = 2131296439;
        @o
        public static final int cB = 2131296440;
        @o
        public static final int cC = 2131296441;
        @o
        public static final int cD = 2131296442;
        @o
        public static final int cE = 2131296443;
        @o
        public static final int cF = 2131296444;
        @o
        public static final int cG = 2131296445;
        @o
        public static final int cH = 2131296446;
        @o
        public static final int cI = 2131296447;
        @o
        public static final int cJ = 2131296448;
        @o
        public static final int cK = 2131296449;
        @o
        public static final int cL = 2131296450;
        @o
        public static final int cM = 2131296451;
        @o
        public static final int cN = 2131296452;
        @o
        public static final int cO = 2131296453;
        @o
        public static final int cP = 2131296454;
        @o
        public static final int cQ = 2131296455;
        @o
        public static final int cR = 2131296456;
        @o
        public static final int cS = 2131296457;
        @o
        public static final int cT = 2131296458;
        @o
        public static final int cU = 2131296459;
        @o
        public static final int cV = 2131296460;
        @o
        public static final int cW = 2131296461;
        @o
        public static final int cX = 2131296462;
        @o
        public static final int cY = 2131296463;
        @o
        public static final int cZ = 2131296464;
        /**
         * da is position 209, so its value is 2131296257 + 208 = 2131296465.
         */
        @o
        public static final int da = 2131296465;
        @o
        public static final int db = 2131296466;
        @o
        public static final int dc = 2131296467;
        @o
        public static final int dd = 2131296468;
        @o
        public static final int de = 2131296469;
        @o
        public static final int df = 2131296470;
        @o
        public static final int dg = 2131296471;
        @o
        public static final int dh = 2131296472;
        @o
        public static final int di = 2131296473;
        @o
        public static final int dj = 2131296474;
        @o
        public static final int dk = 2131296475;
        @o
        public static final int dl = 2131296476;
        @o
        public static final int dm = 2131296477;
        @o
        public static final int dn = 2131296478;
        /**
         * dDo sits at position 223, so its value is 2131296257 + 222 = 2131296479. This keeps the
         * same slot and spelling as in the attribute and layout groups.
         */
        @o
        public static final int dDo = 2131296479;
        @o
        public static final int dp = 2131296480;
        @o
        public static final int dq = 2131296481;
        @o
        public static final int dr = 2131296482;
        @o
        public static final int ds = 2131296483;
        @o
        public static final int dt = 2131296484;
        @o
        public static final int du = 2131296485;
        @o
        public static final int dv = 2131296486;
        @o
        public static final int dw = 2131296487;
        @o
        public static final int dx = 2131296488;
        @o
        public static final int dy = 2131296489;
        @o
        public static final int dz = 2131296490;
        @o
        public static final int dA = 2131296491;
        @o
        public static final int dB = 2131296492;
        @o
        public static final int dC = 2131296493;
        @o
        public static final int dD = 2131296494;
        @o
        public static final int dE = 2131296495;
        @o
        public static final int dF = 2131296496;
        @o
        public static final int dG = 2131296497;
        /**
         * dH, the last view-id entry, is at position 209 + 26 + 7 = 242, with value 2131296257 +
         * 241 = 2131296498. This confirms 242 constants.
         */
        @o
        public static final int dH = 2131296498;
    }


    /**
     * Animator resource ids.
     */
    public static final class AnimatorResources {

        @h
        public static final int a = 2131034113;
        @h
        public static final int b = 2131034114;
        @h
        public static final int c = 2131034115;
        @h
        public static final int d = 2131034116;
        @h
        public static final int e = 2131034117;
        @h
        public static final int f = 2131034118;
        @h
        public static final int g = 2131034119;
        @h
        public static final int h = 2131034120;
        /**
         * i is the ninth and last animator entry, with value 2131034113 + 8 = 2131034121.
         */
        @h
        public static final int i = 2131034121;
    }


    /**
     * Integer resource ids.
     */
    public static final class IntegerResources {

        @u
        public static final int a = 2131558401;
        @u
        public static final int b = 2131558402;
        @u
        public static final int c = 2131558403;
        @u
        public static final int d = 2131558404;
        @u
        public static final int e = 2131558405;
        @u
        public static final int f = 2131558406;
        /**
         * g is the seventh name, so its value is 2131558401 + 6 = 2131558407.
         */
        @u
        public static final int g = 2131558407;
        @u
        public static final int h = 2131558408;
        @u
        public static final int i = 2131558409;
        @u
        public static final int j = 2131558410;
        @u
        public static final int k = 2131558411;
        @u
        public static final int l = 2131558412;
        /**
         * m is the thirteenth and last integer entry, with value 2131558401 + 12 = 2131558413.
         */
        @u
        public static final int m = 2131558413;
    }


    /**
     * Style resource ids.
     */
    public static final class StyleResources {

        @aj
        public static final int a = 2132082689;
        @aj
        public static final int b = 2132082690;
        @aj
        public static final int c = 2132082691;
        @aj
        public static final int d = 2132082692;
        @aj
        public static final int e = 2132082693;
        @aj
        public static final int f = 2132082694;
        @aj
        public static final int g = 2132082695;
        @aj
        public static final int h = 2132082696;
        @aj
        public static final int i = 2132082697;
        @aj
        public static final int j = 2132082698;
        @aj
        public static final int k = 2132082699;
        @aj
        public static final int l = 2132082700;
        @aj
        public static final int m = 2132082701;
        @aj
        public static final int n = 2132082702;
        @aj
        public static final int o = 2132082703;
        @aj
        public static final int p = 2132082704;
        @aj
        public static final int q = 2132082705;
        @aj
        public static final int r = 2132082706;
        @aj
        public static final int s = 2132082707;
        @aj
        public static final int t = 2132082708;
        @aj
        public static final int u = 2132082709;
        @aj
        public static final int v = 2132082710;
        @aj
        public static final int w = 2132082711;
        @aj
        public static final int x = 2132082712;
        @aj
        public static final int y = 2132082713;
        @aj
        public static final int z = 2132082714;
        /**
         * A is position 27, so its value is 2132082689 + 26 = 2132082715.
         */
        @aj
        public static final int A = 2132082715;
        @aj
        public static final int B = 2132082716;
        @aj
        public static final int C = 2132082717;
        @aj
        public static final int D = 2132082718;
        @aj
        public static final int E = 2132082719;
        @aj
        public static final int F = 2132082720;
        @aj
        public static final int G = 2132082721;
        @aj
        public static final int H = 2132082722;
        @aj
        public static final int I = 2132082723;
        @aj
        public static final int J = 2132082724;
        @aj
        public static final int K = 2132082725;
        @aj
        public static final int L = 2132082726;
        @aj
        public static final int M = 2132082727;
        @aj
        public static final int N = 2132082728;
        @aj
        public static final int O = 2132082729;
        @aj
        public static final int P = 2132082730;
        @aj
        public static final int Q = 2132082731;
        @aj
        public static final int R = 2132082732;
        @aj
        public static final int S = 2132082733;
        @aj
        public static final int T = 2132082734;
        @aj
        public static final int U = 2132082735;
        @aj
        public static final int V = 2132082736;
        @aj
        public static final int W = 2132082737;
        @aj
        public static final int X = 2132082738;
        @aj
        public static final int Y = 2132082739;
        @aj
        public static final int Z = 2132082740;
        /**
         * aa is position 53, so its value is 2132082689 + 52 = 2132082741.
         */
        @aj
        public static final int aa = 2132082741;
        @aj
        public static final int ab = 2132082742;
        @aj
        public static final int ac = 2132082743;
        @aj
        public static final int ad = 2132082744;
        @aj
        public static final int ae = 2132082745;
        /**
         * af, the last style entry, is at position 53 + 5 = 58, with value 2132082689 + 57 =
         * 2132082746. This confirms 58 constants and ends the highest of the eight ranges.
         */
        @aj
        public static final int af = 2132082746;
    }
}
