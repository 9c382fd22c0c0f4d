/*
 * Defines an Android Activity that shows a layout from the app's resources in onCreate. Its other
 * methods keep no state, are never called from onCreate, and do not call one another. They return
 * new Date objects for the current instant, print a fixed greeting, loop ten times with an empty
 * body, throw a RuntimeException wrapping a checked Exception, or compare successive
 * System.currentTimeMillis readings and print the result.
 */
package com.jallenia.calendar.nirvana.padding;

import android.app.Activity;
import android.os.Bundle;

import com.csxx.flowcalendar.R;

import java.util.Date;

public class PaddingActivity extends Activity {
    void spinLoop() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void pauseRound() {
        for (int l = 0; l < 10; l++) {
        }
    }

    Date getDateValue() {
        return new Date();
    }

    void checkTimeSkew() {
        // Only the first reading is saved. Each test below reads the clock again, so the branch
        // taken depends on when each test runs.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        return new Date();
    }

    Date getCreatedDate() {
        return new Date();
    }

    void idleCycle() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void checkTimeOrder() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastDate() {
        return new Date();
    }

    void checkTimeFlow() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHolla(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        return new Date();
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getStartDate() {
        return new Date();
    }

    Date getNowDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super.onCreate first lets Activity restore saved state and satisfies its check
        // that subclasses call through. savedInstanceState is null on a fresh start.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and sets it as the activity's content; views in it can only be
        // looked up after this line.
        setContentView(R.layout.cssq_com_jallenia_calendar_nirvana_oakxde4_activity_awgglb1);
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

}
