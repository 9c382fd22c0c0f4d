/*
 * Holds self-contained methods for printing a greeting, checking clock direction, raising a
 * wrapped exception, building Date objects and running empty loops. With no fields, nothing passes
 * between methods, so each call stands alone.
 */
package com.jallenia.calendar.nirvana.filler;

import java.util.Date;

public class ClockProbeZeta {

    /**
     * Sends "Hello" plus a newline to standard output; args is not read. B and C do the same.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Records a baseline reading, then prints one message chosen by two later reads, taken
     * separately for the < and == tests.
     */
    void checkTimeDirectionA() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureA() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always exits by throwing: the RuntimeException carries the checked "Failed"
            // Exception as its cause, visible through getCause().
            throw new RuntimeException(ex);
        }
    }

    void spinEmptyLoopA() {
        // Ten iterations with an empty body; the loop variable is local and nothing survives the
        // call.
        for (int i = 0; i < 10; i++) {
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

    /**
     * Creates a distinct Date for the current instant each time, so returned objects can be
     * changed without affecting later calls.
     */
    Date currentDateA() {
        return new Date();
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

    Date currentDateB() {
        return new Date();
    }

    Date currentDateC() {
        return new Date();
    }

    void throwWrappedFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeDirectionC() {
        long initial = System.currentTimeMillis();
        // With baseline 3000, a second read of 3000 and a third of 3000, the stood-still message
        // prints; if the third read were 3001, the forward message would print instead.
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

    void checkTimeDirectionD() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initial)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateE() {
        return new Date();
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
