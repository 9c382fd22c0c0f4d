/*
 * An Android Activity whose only lifecycle work is setting its content view when the framework
 * creates it. The other members are standalone helpers that print, read the clock, build Dates,
 * throw or count without touching any Activity state. The static printers and the instance helpers
 * run only when called; onCreate runs as part of the activity lifecycle.
 */
package com.jallenia.calendar.nirvana.schedule;

import android.app.Activity;
import android.os.Bundle;

import com.csxx.flowcalendar.R;

import java.util.Date;

public class ScheduleActivity extends Activity {
  /**
   * Static and independent of any Activity instance; the argument is ignored.
   */
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  Date newDate11(){
    Date date = new Date();
    return date;
  }
  /**
   * The baseline comes from the first reading, and each comparison takes its own new reading, so
   * the result reflects clock movement across several calls.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate12(){
    Date date = new Date();
    return date;
  }
  void checkTimeFlow12(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate13(){
    Date date = new Date();
    return date;
  }
  void checkTimeFlow13(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate14(){
    Date date = new Date();
    return date;
  }

  /**
   * The framework calls this on creation; savedInstanceState is null on a first launch and holds
   * saved state when recreated.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The super call must come first, because the framework throws if an Activity subclass skips
    // it, and it also restores any saved view hierarchy state.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource referenced through the imported R class and makes it the window
    // content; it must follow super.onCreate.
    setContentView(R.layout.cssq_com_jallenia_calendar_nirvana_cghrxy24_activity_awgsfb1);

  }

  /**
   * Always throws an unchecked RuntimeException wrapping a checked Exception, so a caller on the
   * main thread would crash unless it catches it.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  void throwFailed12(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  void checkTimeFlow14(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow15(){
    final long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The empty body means the loop only increments a local counter to 10.
   */
  void loopTenTimes11(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes12(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes13(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes14(){
    for (int i = 0; i < 10; i++);
  }

  void loopTenTimes15(){
    for (int i = 0; i < 10; i++);
  }

}
