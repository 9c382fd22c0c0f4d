/*
 * Independent utility methods with no fields and no calls between them. Greeting printers, clock
 * checks and Date factories each read only standard output or the system clock. The throwing
 * methods always raise a RuntimeException that wraps a checked "Failed" Exception. A single loop
 * counts ten steps with no effect, so no call order matters.
 */
package com.jallenia.calendar.nirvana.clock;

import java.util.Date;

public class ClockUtils {
  /**
   * The args array is never inspected; every call produces exactly one "Hello" line.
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

  Date newDate12(){
    Date date = new Date();
    return date;
  }

  /**
   * Three clock readings happen here: the baseline, one for the less-than test, and one more for
   * the equality test if the first test fails.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    // Wall-clock time can move backwards, for example after a system time adjustment, which is the
    // only way this branch is taken.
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

  /**
   * The checked Exception cannot leave the method without a throws clause, so the catch converts
   * it; callers see a RuntimeException whose cause carries the message "Failed".
   */
  void throwFailed11(){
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

  void throwFailed12(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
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

  /**
   * A new Date is created on each call from the current millisecond time.
   */
  Date newDate14(){
    Date date = new Date();
    return date;
  }

  void throwFailed13(){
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

  void throwFailed14(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  /**
   * Like the other throwing methods, this one has no path that returns normally.
   */
  void throwFailed15(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  void throwFailed16(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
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
   * Counts i from 0 while i is below 10, so the condition is checked eleven times and the empty
   * body runs ten times.
   */
  void loopTenTimes11(){
    for (int i = 0; i < 10; i++);
  }

}
