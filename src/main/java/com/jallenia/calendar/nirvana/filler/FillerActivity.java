/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, where it sets its screen
 * content from a layout resource. The rest of the class is helpers that keep no state and do not
 * call each other. They return a new Date for the current instant, print a fixed greeting to
 * standard output, run empty counted loops, throw a RuntimeException wrapping a checked one, or
 * compare two readings of the system clock and print the result. None of them is reached from
 * onCreate, so what the activity shows depends only on the layout resource.
 */
package com.jallenia.calendar.nirvana.filler;

import android.app.Activity;
import android.os.Bundle;

import com.csxx.flowcalendar.R;

import java.util.Date;

public class FillerActivity extends Activity {
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // The checked exception is caught right after it is thrown and rethrown as unchecked,
            // so the method always ends abruptly and callers need no try block or throws clause.
            throw new RuntimeException(err);
        }
    }

    Date getNowDate() {
        // Returns a new Date set to the time of the call, as read from the system clock in
        // milliseconds.
        return new Date();
    }

    void spinIdle() {
        // An empty body leaves only the counter update, so the loop finishes after ten passes with
        // no side effect.
        for (int m = 0; m < 10; m++) {
        }
    }

    Date getCreatedDate() {
        return new Date();
    }

    public static void printHello(String[] args) {
        // Static, so it needs no Activity instance and can be called before the activity is
        // created. It writes one line to System.out, which Android routes to the system log.
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void compareSystemTime() {
        // The first reading is stored so each branch can test a fresh reading against it. The <
        // branch runs only if the wall clock went backwards between reads, for example after a
        // manual time change.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTenTimes() {
        for (int k = 0; k < 10; k++) {
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getSnapshotDate() {
        return new Date();
    }

    void checkClockTicks() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeProgress() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        return new Date();
    }

    void checkTimeOrder() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        return new Date();
    }

    void pauseLoop() {
        for (int l = 0; l < 10; l++) {
        }
    }

    Date getCurrentDate() {
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void throwWrappedException() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first: Activity checks that subclasses call through and throws
        // SuperNotCalledException if they skip it. The call also restores saved state from
        // savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the named layout from the generated R class and makes it the activity's whole
        // view. Views in it can only be looked up after this call.
        setContentView(R.layout.cssq_com_jallenia_calendar_nirvana_mwtihc2_activity_yzpdea0);
    }

    /**
     * Single-line static helpers like this one print the same fixed greeting, ignore args, and
     * need no instance.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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
     * Like the other loop helpers in this class, runs ten empty passes and returns without
     * touching any state.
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
