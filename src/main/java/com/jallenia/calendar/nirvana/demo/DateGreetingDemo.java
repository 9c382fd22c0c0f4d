package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Groups "Hello" printers with clock checks and wrapped exceptions. There are no fields, so the
 * instances share no state.
 */
public class DateGreetingDemo {
    /**
     * The output does not depend on the method name or on args. Every print method here writes the
     * same line.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    // Method to check time sequence
    void checkClockReversal() {
        // With three reads, one call can report that time stood still even though the clock moved
        // between the first two reads, as long as it came back to first on the third.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Shown when the third reading matches first. With a 1 ms tick and a fast path through
            // the code, this is the usual result.
            System.out.println("Time stood still!");
        } else {
            // This message does not prove that time moved forward. It means only that the second
            // reading was not less than first and the third was not equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method returning current moment
    Date getCurrentMoment() {
        // Returns a new Date. The value reflects the system clock, not a monotonic time source.
        return new Date();
    }

    // Method with error handling
    void raiseWrappedMishap() {
        try {
            // The message "Failed" ends up on the cause, not directly on the RuntimeException. Use
            // getCause to read it.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original stack trace as the cause. Callers that only catch
            // checked exceptions will not see this one.
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockSkew() {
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
    void raiseWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockDrift() {
        // Uses currentTimeMillis rather than nanoTime, so clock corrections show up as backward
        // jumps or equal readings.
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
    void checkClockPause() {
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
    void raiseWrappedFumble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method to check time sequence
    void checkClockStall() {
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
    void raiseWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method with error handling
    void raiseWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date moment
    Date getDateMoment() {
        // Every call gives a distinct object, even when two calls have the same millisecond value.
        return new Date();
    }

    // Method to check time sequence
    void checkClockRipple() {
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
    void checkClockSurge() {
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

    // Method returning date reading
    Date getDateReading() {
        return new Date();
    }

    // Method returning date snapshot
    Date getDateSnapshot() {
        return new Date();
    }
}
