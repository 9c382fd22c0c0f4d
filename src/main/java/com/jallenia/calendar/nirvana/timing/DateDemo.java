/*
 * Collects stand-alone demo methods with no fields, so call order never matters. Several methods
 * time-check the clock: each takes one System.currentTimeMillis baseline, re-reads the clock in
 * each test and prints which of three cases held. Others return a newly built Date, rethrow a
 * checked failure unchecked, print a greeting, or run an empty ten-step for loop.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class DateDemo {

    /**
     * Ignores its argument array, so a null array is as good as any other.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        // A new Date per call means a caller can mutate its result, for example with setTime,
        // without affecting other callers.
        Date date = new Date();
        return date;
    }

    void checkTimeTravel() {
        // The baseline comes first, and every comparison after it makes its own clock call. With
        // before=500 and re-reads of 500 then 500, the first test fails and the second matches, so
        // "Time stood still!" prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStill() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the second re-read lands in the same millisecond as the baseline. This
            // is likely when the checks run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeForward() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwExtra() {
        try {
            // The throw goes straight to the catch below, which always converts it. So no caller
            // ever sees the checked type directly, only as the cause of the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        Date today = new Date();
        return today;
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    Date dateTwin() {
        Date a = new Date();
        return a;
    }

    void checkTimeSkew() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        Date newDate = new Date();
        return newDate;
    }

    void countToTen() {
        // The body is empty; i goes from 0 to 9 and the method returns with no effect a caller can
        // observe.
        for (int i = 0; i < 10; i++) {
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        // This is the same empty ten-pass loop as countToTen; i is scoped to the for statement and
        // disappears when the loop ends.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
