/*
 * Bundles demo methods without fields: static greeters, methods that convert a thrown Exception to
 * a RuntimeException, methods that return a new Date, while loops that count a local to ten, and
 * clock checks. A clock check prints one message chosen by comparing a baseline currentTimeMillis
 * reading with later readings. No method calls another, so each can be used on its own.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class LoopDemo {

    public static void sayHelp(String[] args) {
        System.out.println("Hello");
    }

    void throwAlpha() {
        try {
            // The checked Exception never escapes as itself; the catch always rethrows it wrapped,
            // and the method declares no checked exceptions.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAlpha() {
        // Every call allocates a fresh Date, so returned objects are never shared between calls.
        Date value = new Date();
        return value;
    }

    void loopOne() {
        // count goes 0 to 10 in ten passes and is discarded on return.
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    Date dateBeta() {
        return new Date();
    }

    void checkClockNine() {
        // Each condition calls currentTimeMillis again rather than reusing one later value. For
        // example, readings of 300 (baseline), 300 and 301 fail both tests, so the forward message
        // prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelpAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelpNow(String[] args) {
        System.out.println("Hello");
    }

    void throwBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTwo() {
        // This is the same counting pattern with i. The loop stops once i reaches 10, and nothing
        // depends on it afterward.
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void throwGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateGamma() {
        Date a = new Date();
        return a;
    }

    void checkClockEleven() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelpSoon(String[] args) {
        System.out.println("Hello");
    }

    Date dateDelta() {
        Date b = new Date();
        return b;
    }

    /**
     * The time-travelling branch needs the wall clock to move backward between the baseline and
     * the first re-read.
     */
    void checkClockTwelve() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelpLater(String[] args) {
        System.out.println("Hello");
    }

    Date dateEpsilon() {
        Date c = new Date();
        return c;
    }

    /**
     * Ends with i at 10 after ten increments, with no effect outside the method.
     */
    void loopThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
