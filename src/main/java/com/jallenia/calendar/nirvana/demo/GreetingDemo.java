package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Same pattern as the other demo classes: fixed "Hello" printers, clock comparisons, wrapped
 * exceptions and empty loops.
 */
public class GreetingDemo {
    public static void printSalute(String[] args) {
        // Prints "Hello" even though the method name suggests some other text. The args array is
        // ignored, so null is accepted.
        System.out.println("Hello");
    }
    
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSeeYou(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    // Method to check time sequence
    void checkClockOrder() {
        // The wall clock can be adjusted, so a later reading may be smaller. Each branch test
        // takes a fresh reading instead of reusing one value.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Two reads within the same millisecond compare equal, so this branch is common, not a
            // rare case.
            System.out.println("Time stood still!");
        } else {
            // Reached only after two separate comparisons fail. The readings checked here are not
            // a single consistent pair.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method with error handling
    void raiseWrappedIssue() {
        try {
            // Throwing and catching in one block turns a checked exception into an unchecked one.
            // The original stays available through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockProgress() {
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method with error handling
    void raiseWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date stamp
    Date getDateStamp() {
        // Builds a new Date each call, so callers may change it freely without affecting other
        // results.
        return new Date();
    }

    // Method to check time sequence
    void checkClockTick() {
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method with error handling
    void raiseWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with loop
    void loopTenCycles() {
        // The bound is exclusive: i takes the values 0 to 9, ten passes, and the loop does
        // nothing.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void countTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void stallTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
