/*
 * Collects helpers that keep no state and do not call one another. There are empty counted loops
 * and static greeters that print one fixed line. Getters return a fresh Date for the current
 * instant, some methods always throw an unchecked exception wrapping a checked one, and clock
 * checks print how a later System.currentTimeMillis reading compares with an earlier one.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class LoopFiller {
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrap turns a checked Exception into an unchecked one, so the method compiles
            // without a throws clause while still ending abruptly on every call.
            throw new RuntimeException(ex);
        }
    }

    void checkTimeTick() {
        // Readings are milliseconds since the epoch, so two reads within the same millisecond are
        // equal and the == branch prints.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    void stallCycle() {
        // Ten passes over an empty body. The counter j is local, so nothing outside the method
        // changes.
        for (int j = 0; j < 10; j++) {
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTodayDate() {
        // Builds the Date on each call, so the result reflects the moment of that call, not the
        // moment the object was created.
        return new Date();
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    void sleepCount() {
        for (int m = 0; m < 10; m++) {
        }
    }

    Date getLastDate() {
        return new Date();
    }

    void delayTicks() {
        for (int n = 0; n < 10; n++) {
        }
    }

    Date getStampValue() {
        return new Date();
    }

    void holdLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitTicks() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void waitRound() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void checkTimeRace() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseRound() {
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinLoop() {
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

}
