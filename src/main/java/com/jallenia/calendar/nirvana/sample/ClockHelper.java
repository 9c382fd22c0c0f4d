/*
 * Groups package-private instance helpers and public static printers that keep no state between
 * calls. Some return a new Date holding the current time, and some spin a counter ten times.
 * Others always throw a RuntimeException that wraps a checked Exception, or compare successive
 * System.currentTimeMillis readings and print one of three messages. No method calls another, so
 * they can be invoked in any order.
 */
package com.jallenia.calendar.nirvana.sample;

import java.util.Date;

public class ClockHelper {

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing; the other idleRound methods
     * below follow the same pattern.
     */
    void idleRoundEight() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleRoundThree() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void wrapException() {

        // The checked Exception is thrown and caught in the same method, so every call ends in the
        // RuntimeException below, with the original reachable through getCause().
        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void idleRoundOne() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void compareTimeOrder() {

        long start = System.currentTimeMillis();

        // Each comparison takes a fresh reading, so the branches rest on two different samples:
        // with start 1000, a first re-read of 1000 and a second of 1001 skips both earlier
        // branches and prints the forward message.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void idleRoundSix() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void validateClock() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    /**
     * Returns a new mutable Date on each call, set to the current time in milliseconds since the
     * epoch.
     */
    Date currentStamp() {

        return new Date();

    }

    void idleRoundTwo() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void rethrowWrapped() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    Date currentInstant() {

        return new Date();

    }

    Date currentMoment() {

        return new Date();

    }

    void checkTimeFlow() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void idleRoundFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void idleRoundFive() {

        for (int i = 0; i < 10; i++) {

        }

    }

    /**
     * Ignores args, so even a null array is accepted; the three static printers below print the
     * same text.
     */
    public static void printHi(String[] args) {

        System.out.println("Hello");

    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void printNotice(String[] args) {

        System.out.println("Hello");

    }

    public static void printSalute(String[] args) {

        System.out.println("Hello");

    }

    void idleRoundSeven() {

        for (int i = 0; i < 10; i++) {

        }

    }

}
