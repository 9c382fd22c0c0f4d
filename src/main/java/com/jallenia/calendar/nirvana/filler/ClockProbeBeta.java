/*
 * Collects independent helpers for printing a greeting, sampling the wall clock, producing Date
 * objects, raising a wrapped exception and running an empty counting loop. Nothing is stored in
 * fields, so calls need no order and leave no state behind. The time checks depend only on what
 * the system clock returns between reads.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeBeta {

    /**
     * Static and self-contained: prints "Hello" with a newline and never reads args.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date per call, so mutating one result does not affect another.
     */
    Date currentDateA() {
        return new Date();
    }

    /**
     * Uses the first reading as a fixed baseline. The two later comparisons each read the clock
     * again rather than reusing one value.
     */
    void checkTimeDirectionA() {
        long initial = System.currentTimeMillis();
        // True only when the clock reads lower than the baseline. Because currentTimeMillis
        // follows the wall clock, this can happen if the system time is set back between reads.
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original Exception is kept as the cause, so its "Failed" message and stack trace
            // survive inside the unchecked exception that leaves the method on every call.
            throw new RuntimeException(ex);
        }
    }

    Date currentDateC() {
        return new Date();
    }

    void throwWrappedFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateD() {
        return new Date();
    }

    Date currentDateE() {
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

    void checkTimeDirectionD() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirectionE() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeDirectionF() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    /**
     * Same three-way check as checkTimeDirectionA; each call prints once, in exactly one branch.
     */
    void checkTimeDirectionG() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateF() {
        return new Date();
    }

    /**
     * Iterates ten times, i from 0 to 9, with an empty body; it changes no state and returns
     * nothing.
     */
    void spinEmptyLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to spinEmptyLoopA, including the fixed bound of 10.
     */
    void spinEmptyLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
