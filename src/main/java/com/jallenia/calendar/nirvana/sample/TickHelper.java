/*
 * Holds stateless helpers around the system clock. Tick-order checks compare
 * System.currentTimeMillis readings and print which way time seemed to move. Other methods return
 * a new Date, spin loops of ten empty passes, or always throw an unchecked wrapper around a
 * checked Exception. Each call stands alone: there are no fields, and the static print methods
 * need no instance.
 */
package com.jallenia.calendar.nirvana.sample;

import java.util.Date;

public class TickHelper {

    void checkTickOrder() {

        // start is the reference point; each later comparison re-reads the clock rather than
        // reusing one second sample.
        long start = System.currentTimeMillis();

        // Only a backward step of the wall clock between the two reads, such as a manual or
        // network time change, can make this branch true.
        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            // Reached when the read in the else-if equals start, which is common because both
            // calls often fall within the same millisecond.
            System.out.println("Time stood still!");

        } else {

            // Also reached when the first re-read equals start but the one in the else-if has
            // moved on, for example start 500, then 500, then 501.
            System.out.println("Ok, time still moving forward");

        }

    }

    void spinStepTwo() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void verifyTickSpan() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void spinStepFive() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void rethrowError() {

        try {

            // The caught exception becomes the cause, so its message Failed and its stack trace
            // stay visible through the wrapper.
            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void wrapError() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void spinStepFour() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void raiseError() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    void spinStepThree() {

        for (int i = 0; i < 10; i++) {

        }

    }

    void propagateError() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    /**
     * Builds a new Date per call, so a caller that changes the returned object affects no other
     * caller.
     */
    Date currentEpoch() {

        return new Date();

    }

    void compareTicks() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void validateTicks() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void spinStepOne() {

        // Ten passes with i from 0 to 9; nothing is stored or returned.
        for (int i = 0; i < 10; i++) {

        }

    }

    Date presentDate() {

        return new Date();

    }

    void monitorTicks() {

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {

            System.out.println("Time stood still!");

        } else {

            System.out.println("Ok, time still moving forward");

        }

    }

    void escalateError() {

        try {

            throw new Exception("Failed");

        } catch (Exception exception) {

            throw new RuntimeException(exception);

        }

    }

    /**
     * Takes a String array like a main method, but prints "Hello" whatever args holds.
     */
    public static void printSpinStepFive(String[] args) {

        System.out.println("Hello");

    }

    public static void printHeader(String[] args) {

        System.out.println("Hello");

    }

    public static void printBreak(String[] args) {

        System.out.println("Hello");

    }

}
