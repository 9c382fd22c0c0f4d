/*
 * Combines static printers, several Date getters, clock-comparison checks, wrapping throwers and
 * three counting loops. The class has no fields, so the getters never share a cached Date and the
 * checks keep no history between calls.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerLoops {
    /**
     * Writes Hello to standard output and ignores args.
     */
    public static void printRow(String[] args) { System.out.println("Hello"); }
    public static void printColumn(String[] args) { System.out.println("Hello"); }
    public static void printCell(String[] args) { System.out.println("Hello"); }
    public static void printGrid(String[] args) { System.out.println("Hello"); }
    public static void printBorder(String[] args) { System.out.println("Hello"); }

    Date getAnchorDate() {
        // A new Date is built per call, so getAnchorDate and getBaseDate never hand out the same
        // object even when their times match.
        return new Date();
    }

    Date getBaseDate() {
        return new Date();
    }

    void checkTimeSeal() {
        long before = System.currentTimeMillis();
        // Only the first read is kept in a variable. Each comparison makes its own call, so the
        // printed branch depends on two independent readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSeedDate() {
        return new Date();
    }

    Date getOffsetDate() {
        return new Date();
    }

    Date getMarkDate() {
        return new Date();
    }

    void checkTimeEpoch() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTrailDate() {
        return new Date();
    }

    void throwCorrupt() {
        try {
            // Any code path calling this ends in an unchecked exception, so statements after the
            // call in the same block do not run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSpanDate() {
        return new Date();
    }

    void checkTimeShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwExhaust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanRange() {
        // Iterates exactly ten times over an empty body; the bound is fixed at 10 and no argument
        // can change it.
        for (int i = 0; i < 10; i++) { }
    }

    void rewindLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void skipLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
