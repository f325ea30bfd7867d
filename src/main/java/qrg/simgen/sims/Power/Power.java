package qrg.simgen.sims.Power;

import java.io.File;

import qrg.simgen.runtime.List;
import qrg.simgen.runtime.ListElement;
import qrg.simgen.runtime.OneDTable;
import qrg.simgen.runtime.SelfExplanatorySimulator;
import qrg.simgen.runtime.SimMath;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Symbol;
import qrg.simgen.runtime.strexes.SimgenStrex;

public final class Power extends SelfExplanatorySimulator {

    public void initializer(SimgenStrex realStrex, State state, double tolerance) {
        realStrex.getTableOffset();
    }

    public Power() {
        super("compiled compiled-power",
               "Power",
               new StringBuffer("qrg")
                        .append(File.separator)
                        .append("simgen").append(File.separator)
                        .append("sims").append(File.separator)
                        .append("Power").append(File.separator).toString(),
               44,
               43,
               38,
               4,
               483,
               0
        );


        // A step of 72000 seconds is 20 hours. The final time of 4.8384E7 seconds is 80 weeks (80
        // × 7 × 86400).
        preferredDT                    = 72000.0;
        preferredFinalTime             = 4.8384E7;
        preferredTolerance             = 1.0E-4;
        preferredTimeFuzz              = 1.0E-32;
        preferredDataSampleRate        = 1.0E-6;
        preferredIntegrationMethod     = 300;
        preferredMajorUnits            = "weeks";
        preferredMinorUnits            = "days";
        preferredBaseUnits             = "seconds";
        preferredMinorDTConversion = 1000000;
        // These conversions chain weeks to days (7) and days to seconds (86400).
        preferredMajorMinorConversion  = 7.0;
        preferredMinorBaseConversion   = 86400.0;
        // This must run before resetMonitoredParams, which reads entries of strexTable.
        resetStrexes();
        resetPropSets();
        resetMonitoredParams();
        resetControlledParams();
        reset1DTables();
    }

    /**
     * Fills seven monitored slots from fixed strexTable indices; the slot order is the order the
     * entries are stored in.
     */
    private void resetMonitoredParams() {
        monitoredStrexes = new SimgenStrex[7];
        monitoredStrexes[0] = strexTable[46];
        monitoredStrexes[1] = strexTable[148];
        monitoredStrexes[2] = strexTable[208];
        monitoredStrexes[3] = strexTable[211];
        monitoredStrexes[4] = strexTable[19];
        monitoredStrexes[5] = strexTable[25];
        monitoredStrexes[6] = strexTable[106];
    }

    public void indirectInfluenceUpdater(State sa0, State sa1, double h, double tolerance) {
        double[] dn0 = sa0.dynamicNumbers;
        double[] dn1 = sa1.dynamicNumbers;
        double[] sn0 = sa0.staticNumbers;
        double[] sn1 = sa1.staticNumbers;
        boolean[] db0 = sa0.dynamicBooleans;
        boolean[] db1 = sa1.dynamicBooleans;
        boolean[] sb0 = sa0.staticBooleans;
        boolean[] sb1 = sa1.staticBooleans;
        OneDTable[] t1D = tableCache;
        // If neither flag is set, dn1[36] keeps whatever value sa1 already held. db1[27] and
        // db1[28] come from opposite tests on dn1[22] in booleanUpdater.
        if(notNullOrFalse(db1[28])) {
            dn1[36] = 0.0;
        }
        if(notNullOrFalse(db1[27])) {
            dn1[36] = sn1[18];
        }
        // Each odd-numbered partner holds the change from sa0 to sa1, so it must follow the
        // assignment of its value.
        dn1[37] = dn1[36] - dn0[36];
        if(notNullOrFalse(db1[29])) {
            dn1[38] = 0.0;
        }
        if(notNullOrFalse(sb1[3])) {
            dn1[38] = sn1[30] * 5.5E2 * 0.065 * (1.0 - dn1[30]);
        }
        dn1[39] = dn1[38] - dn0[38];
        // Example: dn1[22] = 3.6E6 gives 3.6E6 / 3600 / 1000 × 0.45 = 0.45.
        dn1[20] = dn1[22] / 3.6E3 / 1.0E3 * 4.5E-1;
        dn1[21] = dn1[20] - dn0[20];
        if(notNullOrFalse(db1[26])) {
            dn1[32] = 0.0;
        }
        if(notNullOrFalse(sb1[0])) {
            dn1[32] = 2.6E3 * SimMath.expt(6.67E-12 * dn1[18], -1.65) * (1.0 - dn1[26]);
        }
        dn1[33] = dn1[32] - dn0[32];
        // Absolute distance of dn1[18] from each of sn1[0] to sn1[8]. booleanUpdater compares
        // these against sn1[34] to sn1[42].
        dn1[10] = Math.abs(dn1[18] - sn1[5]);
        dn1[11] = dn1[10] - dn0[10];
        dn1[14] = Math.abs(dn1[18] - sn1[7]);
        dn1[15] = dn1[14] - dn0[14];
        dn1[8] = Math.abs(dn1[18] - sn1[4]);
        dn1[9] = dn1[8] - dn0[8];
        dn1[12] = Math.abs(dn1[18] - sn1[6]);
        dn1[13] = dn1[12] - dn0[12];
        dn1[2] = Math.abs(dn1[18] - sn1[1]);
        dn1[3] = dn1[2] - dn0[2];
        dn1[4] = Math.abs(dn1[18] - sn1[2]);
        dn1[5] = dn1[4] - dn0[4];
        dn1[0] = Math.abs(dn1[18] - sn1[0]);
        dn1[1] = dn1[0] - dn0[0];
        dn1[16] = Math.abs(dn1[18] - sn1[8]);
        dn1[17] = dn1[16] - dn0[16];
        dn1[6] = Math.abs(dn1[18] - sn1[3]);
        dn1[7] = dn1[6] - dn0[6];
        if(notNullOrFalse(sb1[1])) {
            // This reads dn1[38], dn1[36] and dn1[32], so it must stay after they are set. When
            // sb1[1] is false, dn1[42] keeps its old value, but dn1[43] is still recomputed.
            dn1[42] = dn1[38] + dn1[36] + dn1[32];
        }
        dn1[43] = dn1[42] - dn0[42];
        if(notNullOrFalse(db1[34])) {
            dn1[34] = 0.0;
        }
        if(notNullOrFalse(db1[36])) {
            // This is the excess of dn1[42] over sn1[19], clamped at zero. Example: 120 against
            // 100 gives 20.
            dn1[34] = notNullOrFalse(dn1[42] > sn1[19]) ? dn1[42] - sn1[19] : 0.0;
        }
        dn1[35] = dn1[34] - dn0[34];
        if(notNullOrFalse(db1[33])) {
            dn1[40] = 0.0;
        }
        if(notNullOrFalse(db1[32])) {
            // Example: dn1[34] = 275 gives about 4.0E-5.
            dn1[40] = dn1[34] * 3.9999999999999996E-5 / 2.75E2;
        }
        dn1[41] = dn1[40] - dn0[40];
    }

    public void booleanUpdater(State sa0, State sa1, double h, double tolerance) {
        double[] dn0 = sa0.dynamicNumbers;
        double[] dn1 = sa1.dynamicNumbers;
        double[] sn0 = sa0.staticNumbers;
        double[] sn1 = sa1.staticNumbers;
        boolean[] db0 = sa0.dynamicBooleans;
        boolean[] db1 = sa1.dynamicBooleans;
        boolean[] sb0 = sa0.staticBooleans;
        boolean[] sb1 = sa1.staticBooleans;
        OneDTable[] t1D = tableCache;
        db1[37] = SimMath.lessThan(dn1[6], sn1[37], tolerance);
        // Entries 0–16 come in pairs of lessThan and greaterThanEqual on the same operands.
        db1[0] = SimMath.lessThan(dn1[16], sn1[42], tolerance);
        db1[1] = SimMath.lessThan(dn1[0], sn1[34], tolerance);
        db1[2] = SimMath.lessThan(dn1[4], sn1[36], tolerance);
        db1[3] = SimMath.lessThan(dn1[2], sn1[35], tolerance);
        db1[4] = SimMath.lessThan(dn1[12], sn1[40], tolerance);
        db1[5] = SimMath.lessThan(dn1[8], sn1[38], tolerance);
        db1[6] = SimMath.lessThan(dn1[14], sn1[41], tolerance);
        db1[7] = SimMath.lessThan(dn1[10], sn1[39], tolerance);
        db1[8] = SimMath.greaterThanEqual(dn1[6], sn1[37], tolerance);
        db1[9] = SimMath.greaterThanEqual(dn1[16], sn1[42], tolerance);
        db1[10] = SimMath.greaterThanEqual(dn1[0], sn1[34], tolerance);
        db1[11] = SimMath.greaterThanEqual(dn1[4], sn1[36], tolerance);
        db1[12] = SimMath.greaterThanEqual(dn1[2], sn1[35], tolerance);
        db1[13] = SimMath.greaterThanEqual(dn1[12], sn1[40], tolerance);
        db1[14] = SimMath.greaterThanEqual(dn1[8], sn1[38], tolerance);
        db1[15] = SimMath.greaterThanEqual(dn1[14], sn1[41], tolerance);
        db1[16] = SimMath.greaterThanEqual(dn1[10], sn1[39], tolerance);
        db1[17] = SimMath.greaterThanEqual(dn1[18], sn1[3], tolerance);
        db1[18] = SimMath.greaterThanEqual(dn1[18], sn1[8], tolerance);
        db1[19] = SimMath.greaterThanEqual(dn1[18], sn1[0], tolerance);
        db1[20] = SimMath.greaterThanEqual(dn1[18], sn1[2], tolerance);
        db1[21] = SimMath.greaterThanEqual(dn1[18], sn1[1], tolerance);
        db1[22] = SimMath.greaterThanEqual(dn1[18], sn1[6], tolerance);
        db1[23] = SimMath.greaterThanEqual(dn1[18], sn1[4], tolerance);
        db1[24] = SimMath.greaterThanEqual(dn1[18], sn1[7], tolerance);
        db1[25] = SimMath.greaterThanEqual(dn1[18], sn1[5], tolerance);
        db1[26] = (!sb1[0]);
        db1[27] = sb1[2] && (SimMath.greaterThan(dn1[22], 0.0, tolerance));
        db1[28] = (!sb1[2]) || SimMath.lessThanEqual(dn1[22], 0.0, tolerance);
        db1[29] = (!sb1[3]);
        db1[30] = sb1[1] && SimMath.lessThanEqual(sn1[19], dn1[42], tolerance);
        db1[31] = sb1[1] && SimMath.greaterThan(sn1[19], dn1[42], tolerance);
        db1[32] = sb1[1] && SimMath.lessThan(sn1[20], dn1[42], tolerance);
        db1[33] = sb1[1] && SimMath.greaterThanEqual(sn1[20], dn1[42], tolerance);
        db1[34] = (!sb1[1]);
        // This reads db1[30], so it must come after line 180.
        db1[36] = sb1[1] && db1[30];
        db1[35] = db1[30];

    }

    private Object[] prepareTFValues(Symbol val, Symbol same,
        ListElement exceptions) {
        Object[] result = new Object[3];
        result[0] = val;
        result[1] = same;
        // A null exceptions argument yields an empty List, so result[2] is never null.
        if(exceptions == null) {
            result[2] = new List();
        } else {
            result[2] = new List(exceptions);
        }
        return result;
    }
}
