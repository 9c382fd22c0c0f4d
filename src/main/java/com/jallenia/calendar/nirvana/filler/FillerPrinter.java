/*
 * Offers seven static printers that all emit Hello, together with Date getters, clock comparisons,
 * wrapping throwers and three empty loops. There is no shared state, so calls can be made in any
 * order from any instance.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class FillerPrinter {
    /**
     * Same body as the other printers: one println of Hello, with args unread.
     */
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printDivider(String[] args) { System.out.println("Hello"); }
    public static void printBreak(String[] args) { System.out.println("Hello"); }
    public static void printFlag(String[] args) { System.out.println("Hello"); }
    public static void printTag(String[] args) { System.out.println("Hello"); }

    Date getLastDate() {
        return new Date();
    }

    void checkTimeBalance() {
        // Example: before 2000, second read 2000 and third read 2000 prints the stood-still line,
        // while second read 2000 and third read 2001 prints the forward line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwStop() {
        try {
            // Because the exception is created and caught here, both its stack trace and the
            // wrapper's trace from the rethrow point into this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getOpenDate() {
        return new Date();
    }

    void checkTimeAlign() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCloseDate() {
        // The returned Date is mutable and is not retained by this class.
        return new Date();
    }

    Date getWindowDate() {
        return new Date();
    }

    Date getReleaseDate() {
        return new Date();
    }

    void padLoop() {
        // Ten iterations, no body, nothing returned.
        for (int i = 0; i < 10; i++) { }
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void tailLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
