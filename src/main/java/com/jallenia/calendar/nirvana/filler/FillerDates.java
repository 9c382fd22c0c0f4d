/*
 * Holds more members of the same stateless kinds: five static printers, Date getters, clock
 * comparisons, wrapping throwers and empty counting loops. There are no fields, so each method
 * works only on its locals and the system clock, and no call order is needed.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerDates {
    /**
     * All five static printers print Hello and never read args, so passing null or an empty array
     * behaves the same.
     */
    public static void printPrefix(String[] args) { System.out.println("Hello"); }
    public static void printSuffix(String[] args) { System.out.println("Hello"); }
    public static void printRule(String[] args) { System.out.println("Hello"); }
    public static void printPadding(String[] args) { System.out.println("Hello"); }
    public static void printMargin(String[] args) { System.out.println("Hello"); }

    Date getFirstDate() {
        return new Date();
    }

    Date getSecondDate() {
        // Consecutive calls to getFirstDate and getSecondDate may return equal or different times,
        // depending on whether the millisecond changed between them.
        return new Date();
    }

    void checkTimeDrift() {
        // The equality branch needs the third read to equal before, so two reads within the same
        // millisecond are not enough. At coarse clock resolution the stood-still message is
        // common; with finer ticks the forward one is.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOverflow() {
        // Throwing and catching inside the same method turns a checked Exception into an unchecked
        // one, so the call always fails with RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnderflow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMidDate() {
        return new Date();
    }

    Date getTailDate() {
        return new Date();
    }

    void throwNullRef() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSpin() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeakDate() {
        return new Date();
    }

    void checkTimeWrap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOddity() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void burnLoop() {
        // Ten empty passes with no side effects.
        for (int i = 0; i < 10; i++) { }
    }

    void chimeLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
