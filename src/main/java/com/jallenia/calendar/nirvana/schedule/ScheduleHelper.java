/*
 * Unrelated helpers with no fields and no calls between them. Static printers ignore their
 * argument and write one line. Clock checks compare a baseline against later clock readings, Date
 * factories return the current time, and the throwing methods always end in a RuntimeException.
 * The methods may run in any order.
 */
package com.jallenia.calendar.nirvana.schedule;

import java.util.Date;

public class ScheduleHelper {
  /**
   * Output is always a single "Hello" line; args is never used.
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

  /**
   * Builds and returns a new Date for the current instant rather than a shared instance.
   */
  Date newDate11(){
    Date date = new Date();
    return date;
  }
  /**
   * The catch takes the Exception thrown just above and rethrows it unchecked, keeping it as the
   * cause for stack traces.
   */
  void throwFailed11(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  /**
   * Only the first reading is stored; the less-than test and the equality test each call
   * currentTimeMillis anew.
   */
  void checkTimeFlow11(){
    final long startTime = System.currentTimeMillis();
    // Possible only when the system clock is moved back between the two reads.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailed12(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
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

  Date newDate12(){
    Date date = new Date();
    return date;
  }

  Date newDate13(){
    Date date = new Date();
    return date;
  }

  Date newDate14(){
    Date date = new Date();
    return date;
  }
  /**
   * No normal return is possible; every call ends with a RuntimeException whose cause message is
   * "Failed".
   */
  void throwFailed13(){
    try {
      throw new Exception("Failed") ;
    } catch (Exception e) {
      throw new RuntimeException(e) ;
    }
  }

  Date newDate15(){
    Date date = new Date();
    return date;
  }
  void throwFailed14(){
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

  Date newDate16(){
    Date date = new Date();
    return date;
  }

  Date newDate17(){
    Date date = new Date();
    return date;
  }

  Date newDate18(){
    Date date = new Date();
    return date;
  }
  /**
   * If neither later reading is at or before the baseline, the else branch reports forward
   * movement, which is the usual result once a millisecond has passed.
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

}
