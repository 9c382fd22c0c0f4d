package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Wraps checked failures into RuntimeExceptions, returns new Date values, and compares clock
 * readings.
 */
public class DateErrorDemo {
    /**
     * The args parameter is unused. The method always prints "Hello".
     */
    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    // Method with error handling
    void raiseWrappedFallout() {
        try {
            // The try block always throws, so the catch always runs and the method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original "Failed" exception becomes the cause, so stack traces show both the
            // wrapper and the original.
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedUpset() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning current snapshot
    Date getCurrentSnapshot() {
        // Each call makes a new Date from the current system time. Results are not cached.
        return new Date();
    }

    // Method to check time sequence
    void checkClockPeriod() {
        // The readings after first are not stored. The else-if reads the clock once more instead
        // of reusing the second value.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Reached only if the third reading equals first. An earlier second reading would
            // already have taken the backward branch.
            System.out.println("Time stood still!");
        } else {
            // The default branch, taken whenever neither comparison holds.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method returning date span
    Date getDateSpan() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedFlub() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date frame
    Date getDateFrame() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date window
    Date getDateWindow() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedStumble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockBalance() {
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

    // Method returning date interval
    Date getDateInterval() {
        return new Date();
    }

    // Method returning date offset
    Date getDateOffset() {
        return new Date();
    }

    // Method with error handling
    void raiseWrappedMisstep() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockDelta() {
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
    void checkClockGap() {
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

    // Method with loop
    void sweepTenTimes() {
        // Loops from 0 through 9 with an empty body and has no side effects.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void ringTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void buzzTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
