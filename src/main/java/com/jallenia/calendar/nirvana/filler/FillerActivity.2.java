package com.jallenia.calendar.nirvana.filler;

import android.app.Activity;
import android.os.Bundle;

import com.csxx.flowcalendar.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is showing its layout; the other members repeat the patterns
 * in FillerUtils and are not used by onCreate.
 */
public class FillerActivity extends Activity {
    /**
     * Same as the FillerUtils print helpers: args is ignored and the output is always "Hello".
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printAlert(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed".
     */
    void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A fresh Date for the current moment on every call.
     */
    Date getStartDate() {
        return new Date();
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndDate() {
        return new Date();
    }

    Date getCreatedDate() {
        return new Date();
    }

    /**
     * Takes before first, then reads the clock again separately for each comparison, so the two
     * tests can see different times; the first branch runs only if the wall clock was moved back.
     */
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

    /**
     * The base onCreate must run before setContentView, since the platform requires the superclass
     * call and reports an error when it is left out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the R class of the com.csxx.flowcalendar package and not this one,
        // so renaming that resource breaks compilation here.
        setContentView(R.layout.cssq_com_jallenia_calendar_nirvana_rrograb26_activity_fiptnb1);
    }

    void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeState() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        return new Date();
    }

    void throwBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedDate() {
        return new Date();
    }

    /**
     * Ten empty iterations that do nothing observable.
     */
    void repeatLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void cycleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    void runLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
