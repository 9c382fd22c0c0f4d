/*
 * Collects static printers that write a fixed greeting, throwers that always raise a
 * RuntimeException wrapping a checked one, Date getters and two clock comparisons. Nothing is
 * stored, so instances are interchangeable and each call is independent.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerErrors {
    /**
     * Seven printers share one body: args is ignored and Hello is printed once.
     */
    public static void printSeparator(String[] args) { System.out.println("Hello"); }
    public static void printCaption(String[] args) { System.out.println("Hello"); }
    public static void printSubtitle(String[] args) { System.out.println("Hello"); }
    public static void printLabel(String[] args) { System.out.println("Hello"); }
    public static void printCaret(String[] args) { System.out.println("Hello"); }
    public static void printDot(String[] args) { System.out.println("Hello"); }
    public static void printStar(String[] args) { System.out.println("Hello"); }

    void throwAnomaly() {
        // To handle this failure, callers catch RuntimeException and read getCause() to reach the
        // inner Exception with message Failed. No other exception type can escape.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFirstStamp() {
        // The Date reflects wall-clock time at the call. getFirstStamp, getSecondStamp and the
        // numbered getters differ only in when they are invoked, not in any offset.
        return new Date();
    }

    void throwBroken() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSecondStamp() {
        return new Date();
    }

    Date getThirdDate() {
        return new Date();
    }

    Date getFourthDate() {
        return new Date();
    }

    Date getFifthDate() {
        return new Date();
    }

    void checkTimeLoop() {
        // With before at 5000, a second read of 4999 prints the time-travelling line, and reads of
        // 5000 and 5000 print the stood-still line. Anything else prints the forward line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMalformed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFreeze() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBadState() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBadInput() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBadArg() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
