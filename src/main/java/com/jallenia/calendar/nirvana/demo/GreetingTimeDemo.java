package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Static print methods and instance helpers with no shared fields. Each call is independent of the
 * others.
 */
public class GreetingTimeDemo {
    /**
     * Prints "Hello", not a salutation chosen from args. The args array is never read.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    // Method returning date label
    Date getDateLabel() {
        // Returns a new Date each call, using wall-clock time, which can jump if the system clock
        // is changed.
        return new Date();
    }

    // Method with error handling
    void raiseWrappedHiccup() {
        try {
            // The checked Exception is created and caught in one place. Only the unchecked wrapper
            // escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller gets a RuntimeException with the original as its cause. The method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockRewind() {
        // Each branch test takes a new clock reading, so the backward check and the equality check
        // compare different instants against first.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // A millisecond-resolution clock often gives the same value, so this message is
            // common.
            System.out.println("Time stood still!");
        } else {
            // Any reading that differs from first reaches this branch, even if the clock was set
            // back after the first comparison.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method to check time sequence
    void checkClockNudge() {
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
    void raiseWrappedSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date tag
    Date getDateTag() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedBreakdown() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockTwist() {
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

    // Method to check time sequence
    void checkClockWobble() {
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

    // Method to check time sequence
    void checkClockSlide() {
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

    // Method returning date handle
    Date getDateHandle() {
        return new Date();
    }

    // Method using for loops
    void pulseTenTimes() {
        // Ten empty passes with no side effects. The method does not pause or wait.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void waitTenTicks() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void flickerTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void rollTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void bounceTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void throbTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
