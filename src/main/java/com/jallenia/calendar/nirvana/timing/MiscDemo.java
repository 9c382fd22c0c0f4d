/*
 * Contains unrelated demo routines with no fields, so they can run in any order. Clock checks
 * compare a baseline currentTimeMillis value with fresh reads and print a verdict. Other methods
 * run local counters up to ten, wrap a thrown Exception in a RuntimeException, or return a new
 * Date. Six static methods print "Hello" regardless of their argument.
 */
package com.jallenia.calendar.nirvana.timing;

import java.util.Date;

public class MiscDemo {

    /**
     * The args parameter is never read, so any array, or null, produces the same output.
     */
    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOne() {
        // The baseline is read once; the two tests below each read the clock again. A verdict of
        // "stood still" therefore means the second re-read matched the baseline.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopFour() {
        // j climbs from 0 to 10 over ten passes and is dropped on return.
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    void checkTimeTwo() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void throwOne() {
        try {
            // It always exits by throwing a RuntimeException whose cause is the Exception with
            // message "Failed" raised just above.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopFive() {
        int k = 0;
        while (k < 10) {
            k++;
        }
    }

    Date dateOne() {
        // This gives a new Date per call, so a caller may change it, for example with setTime,
        // without affecting others.
        Date d0 = new Date();
        return d0;
    }

    void loopSix() {
        int m = 0;
        while (m < 10) {
            m++;
        }
    }

    Date dateTwo() {
        Date d1 = new Date();
        return d1;
    }

    void loopSeven() {
        int p = 0;
        while (p < 10) {
            p++;
        }
    }

    void throwTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopEight() {
        int q = 0;
        while (q < 10) {
            q++;
        }
    }

    void checkTimeThree() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopNine() {
        int r = 0;
        while (r < 10) {
            r++;
        }
    }

    /**
     * This is one of several static greeters here with the same body; each prints "Hello" and
     * ignores args.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiDear(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }
}
