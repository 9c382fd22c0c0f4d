package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Package-private helpers plus static print methods. Nothing here takes parameters that affect the
 * result.
 */
public class ErrorTimeDemo {
    /**
     * Writes "Hello" to standard output. The args array is never read, so its length and contents
     * do not matter.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    // Method with error handling
    void raiseWrappedMistake() {
        try {
            // The checked exception exists only to be wrapped straight away. The resulting
            // RuntimeException always reaches the caller.
            throw new Exception("Failed");
        } catch (Exception e) {
            // This throw ends the method, so it never returns normally.
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockFlux() {
        // The first reading is saved, and every comparison reads the clock again. The outcome is
        // not reproducible between runs.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Equal readings are common when the code runs within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers any third reading that differs from first, later or earlier, as long as the
            // second reading was not earlier than first.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method returning date sample
    Date getDateSample() {
        // New Date taken at the time of the call, with millisecond resolution.
        return new Date();
    }

    // Method with error handling
    void raiseWrappedFiasco() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedBlunder() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockLapse() {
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
    void raiseWrappedGaffe() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date record
    Date getDateRecord() {
        return new Date();
    }

    // Method returning date log
    Date getDateLog() {
        return new Date();
    }

    // Method to check time sequence
    void checkClockShift() {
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
    void raiseWrappedDefect() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockAdvance() {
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
    void checkClockHold() {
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
    void checkClockSync() {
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
    void repeatTenTimes() {
        // Runs ten times with no body, so the method has no observable effect.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void tallyTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
