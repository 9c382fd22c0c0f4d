/*
 * Contains independent helpers that print a greeting, wrap a checked exception, compare clock
 * readings, make Date objects and spin empty loops. No fields exist, so the methods share nothing
 * and can be called in any order.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeGamma {

    /**
     * Prints "Hello" and a newline; args is unused, so any array or null works.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Yields a new Date per call, fixed at the time it was created.
     */
    Date currentDateA() {
        return new Date();
    }

    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Throws on every call: the checked "Failed" Exception becomes the cause of an
            // unchecked one, so callers need no catch or throws. The five variants below behave
            // the same.
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionA() {
        long initial = System.currentTimeMillis();
        // The < test uses a second clock read and the == test a third. A second read below the
        // baseline prints the travelling message; otherwise a third read equal to the baseline
        // prints the stood-still message, and a larger one prints the forward message.
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionB() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateB() {
        return new Date();
    }

    Date currentDateC() {
        return new Date();
    }

    void checkTimeDirectionC() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateD() {
        return new Date();
    }

    Date currentDateE() {
        return new Date();
    }

    void spinEmptyLoopA() {
        // Counts 0 through 9 with an empty body; B to D below are the same.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEmptyLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
