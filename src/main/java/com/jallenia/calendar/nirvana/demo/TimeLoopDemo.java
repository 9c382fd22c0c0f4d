package com.jallenia.calendar.nirvana.demo;

import java.util.Date;

/**
 * Has no static print methods, unlike its sibling demo classes. Every member is package-private.
 */
public class TimeLoopDemo {
    // Method to check time sequence
    void checkClockJump() {
        // The first reading is kept in first. The later readings used in the comparisons are never
        // stored, so they cannot be logged or reused.
        long first = System.currentTimeMillis();
        
        // Compare the times
        if (System.currentTimeMillis() < first) {
            // Time has moved backward
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Equality is tested with a reading that is newer than the one the less-than check
            // saw, so a slow step between the checks changes which message appears.
            System.out.println("Time stood still!");
        } else {
            // Any final reading that differs from first lands here, including one earlier than
            // first that shows up only on the third read.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Method returning instant date
    Date getInstantDate() {
        // Millisecond precision, taken from the same clock as currentTimeMillis at the time of the
        // call.
        return new Date();
    }

    // Method to check time sequence
    void checkClockFlow() {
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
    void checkClockMovement() {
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

    // Method returning date mark
    Date getDateMark() {
        return new Date();
    }

    // Method to check time sequence
    void checkClockTrend() {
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
    void raiseWrappedFlop() {
        try {
            // Always throws. Any code after a call to this method in the same block can never run.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Method returning date now
    Date getDateNow() {
        return new Date();
    }

    // Method with loop
    void cycleTenTimes() {
        // An empty loop with a fixed count of ten. Changing the bound changes no observable
        // behavior.
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void burnTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void spinTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void pauseTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void tickTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void stallTenCycles() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void countTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method using for loops
    void stepTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void iterateTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }

    // Method with loop
    void runTenTimes() {
        for (int i = 0; i < 10; i++) {
            // Empty loop
        }
    }
}
