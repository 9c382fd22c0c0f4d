/*
 * Independent methods that keep no state. Static printers emit a fixed line, Date factories
 * capture the current time, and clock checks classify how later System.currentTimeMillis readings
 * relate to a baseline. The throwing methods always surface a RuntimeException, and the loops run
 * ten empty iterations, so callers can use any member alone.
 */
package com.jallenia.calendar.nirvana.schedule;

import java.util.Date;

public class ScheduleTools {
  /**
   * Prints one greeting line regardless of what, if anything, args contains.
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

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date each time, set to the moment of the call with millisecond precision.
   */
  Date newDate11(){
    Date date = new Date();
    return date;
  }
  /**
   * The checked Exception is thrown and caught within the method, then rethrown as a
   * RuntimeException, so the method never completes normally.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  Date newDate12(){
    Date date = new Date();
    return date;
  }
  void throwFailed12(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  Date newDate13(){
    Date date = new Date();
    return date;
  }
  /**
   * Because the clock is read again for each test, the else-if can see a different value than the
   * less-than test did, for example baseline 1000, second read 1000, third read 1001 gives "Ok,
   * time still moving forward".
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
   * Reads the clock up to three times, and the printed message is the only outcome.
   */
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
   * With the body empty, i stops at 10 after ten increments and the method returns nothing.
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

  /**
   * Behaves the same as the loops above: bounded, with no side effects.
   */
  void loopTenTimes14(){
    for (int i = 0; i < 10; i++);
  }

}
