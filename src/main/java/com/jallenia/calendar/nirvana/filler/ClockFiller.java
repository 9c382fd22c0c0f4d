/*
 * Holds helpers that keep no fields and never call one another. Date getters each return a new
 * java.util.Date for the instant of the call, and static methods print one fixed line to standard
 * output. Some loops have empty bodies, some methods end by throwing an unchecked exception, and
 * clock checks read System.currentTimeMillis twice and print how the later reading compares with
 * the first. With no shared state, any method can be called in any order.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockFiller {
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // Each call builds a fresh Date, so two calls yield separate objects, and changing one
        // through setTime leaves later results untouched.
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    void spinWait() {
        // The body is empty, so the loop just counts n from 0 to 9 and returns with no visible
        // effect.
        for (int n = 0; n < 10; n++) {
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause, and the original stays reachable through getCause().
            throw new RuntimeException(exc);
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void checkTimeState() {
        // Each test re-reads the clock, so the two comparisons can see different values. With
        // sample 1000, a re-read of 1000 fails the < test, and a later re-read of 1001 fails ==,
        // so the last message prints.
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getDateValue() {
        return new Date();
    }

    void pauseCycle() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getClockDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    void checkTimeFlow() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void idleTicks() {
        for (int k = 0; k < 10; k++) {
        }
    }
}
